/*
 * Binds a list of withdrawal records into rows of the with_draw_content_item layout, one row per
 * record. onBindViewHolder picks each row's label text, its colour and the time caption from the
 * record's pay status and type, and getItemCount reports the list size. The list is held as passed
 * in, so changes to it appear only after the owner notifies this adapter.
 */
package com.velritro.project.adapter.withdraw;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.model.WithDrawModel;

import java.util.List;

class WithDrawContentAdapter extends RecyclerView.Adapter<WithDrawContentAdapter.WithDrawContentViewHolder> {

    /**
     * Held by reference; a null list gives zero rows instead of an error.
     */
    private List<WithDrawModel.DataBean.ListBean> list;

    public WithDrawContentAdapter(List<WithDrawModel.DataBean.ListBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public WithDrawContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WithDrawContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.with_draw_content_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WithDrawContentViewHolder holder, int position) {
        WithDrawModel.DataBean.ListBean listBean = list.get(position);
        // Status picks one of three looks: 0 and 2 prefix the time with the application-time
        // caption, 1 with the arrival-time caption. Status 2 also turns the label red (#fc3430),
        // while 0 and 1 use dark grey (#202020). Any other status matches no case, so a recycled
        // holder keeps the text and colour of the row it last showed.
        switch (listBean.getPayStatus()) {
            case 0:
                holder.account.setTextColor(Color.parseColor("#202020"));
                // A types value of 1 picks the first account label; every other value, 0 included,
                // gets the second.
                if (listBean.getTypes() == 1) {
                    holder.account.setText("余额提现到支付宝账户(审核中)");
                } else {
                    holder.account.setText("余额提现到微信账户(审核中)");
                }
                holder.time.setText("申请时间" + listBean.getShowtime());
                break;
            case 1:
                holder.account.setTextColor(Color.parseColor("#202020"));
                if (listBean.getTypes() == 1) {
                    holder.account.setText("余额提现到支付宝账户");
                } else {
                    holder.account.setText("余额提现到微信账户");
                }
                holder.time.setText("到账时间" + listBean.getShowtime());
                break;
            case 2:
                holder.account.setTextColor(Color.parseColor("#fc3430"));
                if (listBean.getTypes() == 1) {
                    holder.account.setText("余额提现到支付宝账户(未通过)");
                } else {
                    holder.account.setText("余额提现到微信账户(未通过)");
                }
                holder.time.setText("申请时间" + listBean.getShowtime());
                break;
        }

        if (listBean.getPayStatus() == 0 || listBean.getPayStatus() == 1) {
        } else {
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Looks up the row's text views once, when the holder is created, so binding does no repeated
     * findViewById calls.
     */
    public class WithDrawContentViewHolder extends RecyclerView.ViewHolder {

        TextView account;
        TextView time;
        TextView price;

        public WithDrawContentViewHolder(@NonNull View itemView) {
            super(itemView);

            account = itemView.findViewById(R.id.tv_withdraw_account);
            time = itemView.findViewById(R.id.tv_withdraw_time);
            price = itemView.findViewById(R.id.tv_withdraw_price);
        }
    }
}
