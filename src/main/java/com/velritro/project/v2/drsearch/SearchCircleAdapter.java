/*
 * Lists news search hits as rows with an image, a title and a type name, built from the
 * dr_search_news_item layout. setData copies the given list into the adapter's own list and
 * refreshes it. Tapping a row opens that item's id in a web activity through Navigation.
 */
package com.velritro.project.v2.drsearch;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.base.BaseAdapter;
import com.velritro.project.model.DrSearchModel;
import com.velritro.project.utils.Navigation;

import java.util.ArrayList;
import java.util.List;

public class SearchCircleAdapter extends BaseAdapter<SearchCircleAdapter.MySeachNewsViewHolder> {
    List<DrSearchModel.DataBean.NewsListBean> newsList = new ArrayList<>();

    @NonNull
    @Override
    public MySeachNewsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new MySeachNewsViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dr_search_news_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MySeachNewsViewHolder viewHolder, int position) {
        // The position indexes newsList directly, which is valid because getItemCount returns its
        // size.
        DrSearchModel.DataBean.NewsListBean bean = newsList.get(position);
        setImage(viewHolder.itemView.getContext(), bean.getImgUrl(), viewHolder.icon, R.mipmap.ic_launcher);
        viewHolder.title.setText(bean.getTitle());
        // The view named time shows the item's type name.
        viewHolder.time.setText(bean.getTypename());
        // The lambda captures this bind's bean, and every bind sets a new listener, so a recycled
        // row opens the id of the item it now shows.
        viewHolder.itemView.setOnClickListener(v -> Navigation.getInstance().startWebActivity(viewHolder.itemView.getContext(),bean.getId()));

    }

    @Override
    public int getItemCount() {
        return newsList != null ? newsList.size() : 0;
    }

    public void setData(List<DrSearchModel.DataBean.NewsListBean> list) {
        // The adapter's list is emptied and refilled in place rather than replaced; the argument
        // must not be null, because ArrayList.addAll throws on a null collection.
        newsList.clear();
        newsList.addAll(list);
        notifyDataSetChanged();
    }

    public class MySeachNewsViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        TextView time;
        /**
         * item is looked up, but the click listener is attached to itemView.
         */
        LinearLayout item;

        public MySeachNewsViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_artical_icon_item);
            title = itemView.findViewById(R.id.tv_artical_name_item);
            time = itemView.findViewById(R.id.tv_artical_time_item);
            item = itemView.findViewById(R.id.ll_search_news);
        }
    }
}
