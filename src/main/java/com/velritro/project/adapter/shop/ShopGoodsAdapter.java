/*
 * Lists the shop's goods with edit, delete and, optionally, take-down buttons. Each button reports
 * an action code and the holder's current adapter position to OnAction; the adapter makes no
 * change itself. The caller looks the row up with get(). After removing an item on the server it
 * calls remove(), which drops the row and animates only that item.
 */
package com.velritro.project.adapter.shop;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.base.BaseAdapter;
import com.velritro.project.model.GoodsListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's own goods or services: picture, name, price and the actions 下架 (when allowed), 编辑, 删除.
 */
public class ShopGoodsAdapter extends BaseAdapter<ShopGoodsAdapter.Holder> {
    /**
     * The action codes passed to OnAction.
     */
    public static final int DOWN = 0, EDIT = 1, DELETE = 2;

    public interface OnAction {
        void onAction(int action, int position);
    }

    /**
     * A private copy that setRows refills; get() and remove() index into it.
     */
    private final List<GoodsListModel.DataBean.ListBean> rows = new ArrayList<>();
    private final boolean canDown;
    private final OnAction onAction;

    public ShopGoodsAdapter(boolean canDown, OnAction onAction) {
        this.canDown = canDown;
        this.onAction = onAction;
    }

    /**
     * Copies the list, which must not be null.
     */
    public void setRows(List<? extends GoodsListModel.DataBean.ListBean> list) {
        rows.clear();
        rows.addAll(list);
        notifyDataSetChanged();
    }

    public GoodsListModel.DataBean.ListBean get(int position) {
        return rows.get(position);
    }

    /**
     * notifyItemRemoved keeps the other rows in place, which is why the click handlers read the
     * position at tap time.
     */
    public void remove(int position) {
        rows.remove(position);
        notifyItemRemoved(position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.myshop_goods_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        GoodsListModel.DataBean.ListBean row = rows.get(position);
        setImage(holder.itemView.getContext(), row.getImgUrl(), holder.img, R.drawable.image_holder);
        holder.name.setText(row.getName());
        holder.price.setText("¥" + row.getPrice());
        // canDown is fixed at construction and hides the take-down button on every row.
        holder.down.setVisibility(canDown ? View.VISIBLE : View.GONE);
        // getAdapterPosition() gives the row's index at the time of the tap, so rows below a
        // removed item report their new index. During a pending layout change it can return
        // RecyclerView.NO_POSITION (-1).
        holder.down.setOnClickListener(v -> onAction.onAction(DOWN, holder.getAdapterPosition()));
        holder.edit.setOnClickListener(v -> onAction.onAction(EDIT, holder.getAdapterPosition()));
        holder.delete.setOnClickListener(v -> onAction.onAction(DELETE, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView img;
        final TextView name, price, down, edit, delete;

        Holder(@NonNull View v) {
            super(v);
            img = v.findViewById(R.id.iv_myshop_goods_img);
            name = v.findViewById(R.id.tv_myshop_goods_name);
            price = v.findViewById(R.id.tv_myshop_goods_price);
            down = v.findViewById(R.id.tv_myshop_goods_down);
            edit = v.findViewById(R.id.tv_myshop_goods_edit);
            delete = v.findViewById(R.id.tv_myshop_goods_delete);
        }
    }
}
