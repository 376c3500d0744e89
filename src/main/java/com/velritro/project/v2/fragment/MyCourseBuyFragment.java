/*
 * Shows the signed-in user's courses. initView reads user_id from SpUtils and asks
 * MyCoursePresenter for that user's courses. The presenter answers through onMyCourseSuccess or
 * onMyCourseFailed. A non-empty result shows the list with a new MyCourseAdapter; an empty one
 * hides the list and shows a message in the empty view. Tapping a course opens the class course
 * screen when it has a class id, and the course detail screen when it does not.
 */
package com.velritro.project.v2.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.velritro.project.R;
import com.velritro.project.base.XFragment;
import com.velritro.project.model.MyCourseModel;
import com.velritro.project.ui.presenter.MyCoursePresenter;
import com.velritro.project.ui.view.IMyCourseView;
import com.velritro.project.utils.Navigation;
import com.velritro.project.utils.SpUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class MyCourseBuyFragment extends XFragment<MyCoursePresenter> implements IMyCourseView {
    @BindView(R.id.rv_load_more)
    SwipeMenuRecyclerView course;
    @BindView(R.id.tv_empty_collect)
    TextView empty;

    @Override
    public void initView() {
        super.initView();
        // The stored value is cast to String, with "" as the fallback when no user_id has been
        // saved.
        String user = (String) SpUtils.get(getContext(), "user_id", "");
        mPresenter.myCourse(user);
    }

    @Override
    protected void attachView() {

    }

    @Override
    protected MyCoursePresenter createPresenter() {
        return new MyCoursePresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.rv_iv_loadmore;
    }

    @Override
    public void onMyCourseSuccess(List<MyCourseModel.DataBean> data) {
        // data must not be null, since size() is called on it.
        if (data.size() != 0) {
            course.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
            // Every successful load sets a new layout manager and adapter on the list.
            course.setLayoutManager(new LinearLayoutManager(getContext()));
            course.setAdapter(new MyCourseAdapter(data));
        } else {
            course.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
            empty.setText("您尚未开课哦");
        }
    }

    /**
     * A failure changes nothing, so both views keep whatever visibility they already had.
     */
    @Override
    public void onMyCourseFailed() {

    }

    /**
     * Holds the list reference it is given, without copying it.
     */
    private class MyCourseAdapter extends RecyclerView.Adapter<MyCourseAdapter.MyCourseViewHolder> {
        private List<MyCourseModel.DataBean> data;

        public MyCourseAdapter(List<MyCourseModel.DataBean> data) {
            this.data = data;
        }

        @NonNull
        @Override
        public MyCourseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new MyCourseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.free_course_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyCourseViewHolder viewHolder, int i) {
            MyCourseModel.DataBean bean = data.get(i);
            viewHolder.name.setText(bean.getCourseName());
            // Concatenating with "" turns addtime into text whatever its type.
            viewHolder.des.setText("" + bean.getAddtime());
            // The count text is cleared on every bind, so a recycled row shows no leftover count.
            viewHolder.count.setText("");
            Glide.with(viewHolder.itemView.getContext()).load(bean.getCourseImgUrl()).into(viewHolder.cover);
            viewHolder.itemView.setOnClickListener(v -> {
                // A non-null, non-empty class id opens the course screen with that id and the
                // argument 1; otherwise the whole bean goes to the course detail screen.
                if (bean.getClassId() != null&&!bean.getClassId().equals("")) {
                    Navigation.getInstance().startCoursesActivity(viewHolder.itemView.getContext(), bean.getClassId(),1);
                } else {
                    Navigation.getInstance().startMyCourseDesActivity(viewHolder.itemView.getContext(), bean);
                }


            });
        }

        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }

        public class MyCourseViewHolder extends RecyclerView.ViewHolder {
            ImageView cover;
            TextView name;
            TextView des;
            TextView count;

            public MyCourseViewHolder(View itemView) {
                super(itemView);
                cover = itemView.findViewById(R.id.iv_course_cover_item);
                name = itemView.findViewById(R.id.tv_course_title_item);
                des = itemView.findViewById(R.id.tv_course_des_item);
                count = itemView.findViewById(R.id.tv_course_count_item);
            }
        }
    }
}
