/*
 * Binds course rows into the shared free_course_item layout. A tap on a row opens the course
 * screen with the course id and the mode value 1.
 */
package com.velritro.project.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.base.BaseAdapter;
import com.velritro.project.model.CourseListModel;
import com.velritro.project.utils.Navigation;

import java.util.List;

/**
 * Rows of paid college courses; a tap opens the course screen.
 */
public class MyCollegeListAdapter extends BaseAdapter<MyCollegeListAdapter.CourseViewHolder> {
    /**
     * Null until setData is called, and shown as zero rows while it stays null.
     */
    private List<CourseListModel.DataBean> data;

    /**
     * Keeps the caller's list by reference and redraws every row.
     */
    public void setData(List<CourseListModel.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CourseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.free_course_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        CourseListModel.DataBean bean = data.get(position);
        holder.name.setText(bean.getCourseName());
        holder.des.setText(bean.getTeachers());
        // The price is concatenated as it stands, with no rounding.
        holder.count.setText("¥ " + bean.getPrice());
        setImage(holder.itemView.getContext(), bean.getImgUrl(), holder.cover, R.mipmap.holder_cover);
        // The bean is captured at bind time, so each row opens its own course.
        holder.itemView.setOnClickListener(v -> Navigation.getInstance().startCoursesActivity(v.getContext(), bean.getId(), 1));
    }

    @Override
    public int getItemCount() {
        // No rows before data arrives.
        return data != null ? data.size() : 0;
    }

    static class CourseViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView name, des, count;

        CourseViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_course_cover_item);
            name = itemView.findViewById(R.id.tv_course_title_item);
            des = itemView.findViewById(R.id.tv_course_des_item);
            count = itemView.findViewById(R.id.tv_course_count_item);
        }
    }
}
