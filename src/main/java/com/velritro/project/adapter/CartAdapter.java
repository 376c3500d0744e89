/*
 * Lays the cart out as one flat list in which each shop row is followed by that shop's goods rows.
 * The position-to-slot mapping is recomputed from the groups on every call, so any change to the
 * groups or their goods lists must be followed by a notify call before the list is used again.
 * Check-box taps and the plus and minus buttons only report the group and child index to the two
 * callbacks; the adapter itself never changes a count or a checked flag.
 */
package com.velritro.project.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.model.CartModel;
import com.velritro.project.ui.view.CheckInterface;
import com.velritro.project.ui.view.ModifyCountInterface;

import java.util.List;

/**
 * The cart grouped by shop: a shop row, then its goods rows; the check boxes and the -/+ counts are
 * reported to the screen through CheckInterface and ModifyCountInterface.
 */
public class CartAdapter extends RecyclerView.Adapter<CartAdapter.Holder> {
    /**
     * The caller's list, held without copying; the row count and positions follow its contents.
     */
    private final List<CartModel.DataBean> groups;
    private final CheckInterface checkInterface;
    private final ModifyCountInterface modifyCountInterface;

    public CartAdapter(List<CartModel.DataBean> groups, CheckInterface checkInterface, ModifyCountInterface modifyCountInterface) {
        this.groups = groups;
        this.checkInterface = checkInterface;
        this.modifyCountInterface = modifyCountInterface;
    }

    /** {group, child} of a row; child is -1 for the shop row. */
    private int[] locate(int position) {
        // Walks the groups and subtracts each group's span of one shop row plus its goods rows
        // until the position falls inside a group.
        for (int g = 0; g < groups.size(); g++) {
            int size = groups.get(g).getDrugList().size();
            // Position 0 of a group is its shop row, so child position - 1 is -1 there; positions
            // 1..size are goods 0..size-1.
            if (position <= size) {
                return new int[]{g, position - 1};
            }
            // Example with groups of 2 and 3 goods: position 4 fails 4 <= 2, becomes 4 - 3 = 1,
            // then in group 1 gives {1, 0}.
            position -= size + 1;
        }
        // Reached only for a position at or past getItemCount().
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
        // One shop row plus one row per goods item, for each group.
        int count = 0;
        for (CartModel.DataBean group : groups) {
            count += 1 + group.getDrugList().size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is a shop row and 1 is a goods row.
        return locate(position)[1] < 0 ? 0 : 1;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(viewType == 0 ? R.layout.mall_item_cart_shop : R.layout.mall_item_cart_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        int[] at = locate(position);
        CartModel.DataBean group = groups.get(at[0]);
        if (at[1] < 0) {
            holder.check.setText(group.getShopName());
            holder.check.setChecked(group.isChecked());
            // A CheckBox toggles before its click listener runs, so isChecked() here is the state
            // after the tap.
            holder.check.setOnClickListener(v -> checkInterface.checkGroup(at[0], holder.check.isChecked()));
            return;
        }
        CartModel.DataBean.DrugListBean goods = group.getDrugList().get(at[1]);
        holder.check.setText(goods.getDrugName());
        holder.check.setChecked(goods.isChecked());
        holder.check.setOnClickListener(v -> checkInterface.checkChild(at[0], at[1], holder.check.isChecked()));
        // Two decimals in the default locale; for example, 12.5 is shown as ¥12.50.
        holder.price.setText(String.format("¥%.2f", goods.getPrice()));
        holder.count.setText(String.valueOf(goods.getCount()));
        // The group and child indexes are those captured at bind time, while the checked flag is
        // read from the bean at the moment of the tap.
        holder.plus.setOnClickListener(v -> modifyCountInterface.doIncrease(at[0], at[1], goods.isChecked()));
        holder.minus.setOnClickListener(v -> modifyCountInterface.doDecrease(at[0], at[1], goods.isChecked()));
    }

    static class Holder extends RecyclerView.ViewHolder {
        CheckBox check;
        TextView price, count;
        View plus, minus;

        Holder(View v) {
            super(v);
            check = v.findViewById(R.id.mall_cart_check);
            price = v.findViewById(R.id.mall_cart_price);
            count = v.findViewById(R.id.mall_cart_count);
            plus = v.findViewById(R.id.mall_cart_plus);
            minus = v.findViewById(R.id.mall_cart_minus);
        }
    }
}
