/*
 * Builds a mixed search list from a sequence of section codes, in the order the codes are given.
 * Each row is stored as a plain object, and its runtime class decides the view type. A list of
 * strings becomes the history tags, a string becomes a title line, and anything else becomes a
 * goods row. History is read from SearchHistoryDataBase on every rebuild. A tap on a history tag
 * goes to the listener, and a tap on a goods row opens its detail screen.
 */
package com.velritro.project.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velritro.project.R;
import com.velritro.project.db.SearchHistoryDataBase;
import com.velritro.project.model.MallModel;
import com.velritro.project.model.SearchResultModel;
import com.velritro.project.utils.Navigation;
import com.velritro.project.widget.LabelsView;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods search list in sections chosen by type codes: 0 search history tags, 1 recommended goods,
 * 2 search results, 3 nothing found.
 */
public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Holds List<String> history, String titles, and goods beans together; getItemViewType tells
     * them apart.
     */
    private final List<Object> rows = new ArrayList<>();
    private ISearchClickListener listener;

    public SearchAdapter(Context context) {
        this.context = context;
    }

    public interface ISearchClickListener {
        void hisTag(String his);
    }

    public void setListener(ISearchClickListener listener) {
        this.listener = listener;
    }

    /** Shows the sections of type with no goods yet. */
    public void setType(List<Integer> type) {
        // A newly built DataBean stands in for search results, so any goods come only from what
        // that bean holds.
        setSearchData(type, new SearchResultModel.DataBean());
    }

    public void setSearchData(List<Integer> type, SearchResultModel.DataBean data) {
        // Rebuilds every row from scratch, so each call fully replaces the previous sections.
        rows.clear();
        for (int t : type) {
            if (t == 0) {
                List<String> history = new SearchHistoryDataBase(context).list();
                // Empty history adds no row at all, not even an empty tag row.
                if (!history.isEmpty()) {
                    rows.add(history);
                }
            } else if (t == 3) {
                // The "nothing found" text is a String row and is therefore drawn in the title
                // layout.
                rows.add("没有找到相关商品");
            } else {
                // Every code other than 0 and 3 adds the goods. Code 1 also puts a title first, so
                // [0, 1] gives history tags, a title, and then the goods.
                if (t == 1) {
                    rows.add("为你推荐");
                }
                if (data.getShopVo() != null) {
                    rows.addAll(data.getShopVo());
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        Object row = rows.get(position);
        // Both kinds of string rows get view type 1; only the history list gets type 0.
        return row instanceof List ? 0 : row instanceof String ? 1 : 2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Goods rows use their own holder. The other two types share an anonymous holder and are
        // bound by checking the row's class.
        if (viewType == 2) {
            return new GoodsHolder(parent);
        }
        View v = LayoutInflater.from(context).inflate(viewType == 0 ? R.layout.mall_item_history : R.layout.mall_item_title, parent, false);
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        if (holder instanceof GoodsHolder) {
            ((GoodsHolder) holder).bind((MallModel.GoodsBean) row);
        } else if (row instanceof String) {
            ((TextView) holder.itemView).setText((String) row);
        } else {
            LabelsView labels = holder.itemView.findViewById(R.id.mall_history_labels);
            labels.setLabels((List<String>) row);
            // The tag views are the children that setLabels left in the labels view, and each must
            // be a TextView. The tag's text is read at tap time and reported.
            for (int i = 0; i < labels.getChildCount(); i++) {
                TextView tag = (TextView) labels.getChildAt(i);
                tag.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.hisTag(tag.getText().toString());
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /** One goods row: picture, name and price; a tap opens the goods detail. */
    public static class GoodsHolder extends RecyclerView.ViewHolder {
        private final ImageView img;
        private final TextView name;
        private final TextView price;

        public GoodsHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.mall_item_goods, parent, false));
            img = itemView.findViewById(R.id.mall_goods_img);
            name = itemView.findViewById(R.id.mall_goods_name);
            price = itemView.findViewById(R.id.mall_goods_price);
        }

        /**
         * Called on every bind, so the click target and the picture always match the current
         * goods.
         */
        public void bind(MallModel.GoodsBean goods) {
            name.setText(goods.getDrugName());
            // The price is concatenated as it stands, with no formatting.
            price.setText("¥" + goods.getPrice());
            Glide.with(itemView.getContext()).load(goods.getImg())
                    .apply(new RequestOptions().placeholder(R.drawable.image_holder).error(R.drawable.image_holder)).into(img);
            itemView.setOnClickListener(v -> Navigation.getInstance().startGoodsDesActivity(v.getContext(), goods.getId()));
        }
    }
}
