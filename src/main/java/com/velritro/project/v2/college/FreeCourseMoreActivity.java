/*
 * Shows a paged list of free courses for the subclass name passed in the launching intent, and
 * opens the player when a course is tapped. initView sets up the list and asks FreeCoursePresenter
 * for page 1. Each scroll to the bottom increments pager and requests the next page with isload
 * true. The presenter answers through the IFreeCourseView callbacks: onFreeCourseSuccess merges
 * pages into dataContent. A course tap asks for a play ID, and onPlaySuccess then starts the
 * player with the name and image saved at tap time.
 */
package com.velritro.project.v2.college;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.velritro.project.R;
import com.velritro.project.adapter.course.MyFreeCourseAdapter;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.CoursesType;
import com.velritro.project.model.FreeCourseModel;
import com.velritro.project.model.FreeCoursePlayModel;
import com.velritro.project.model.bean.CourseListBean;
import com.velritro.project.ui.presenter.FreeCoursePresenter;
import com.velritro.project.ui.view.IFreeCourseView;
import com.velritro.project.utils.Navigation;
import com.velritro.project.utils.SpUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FreeCourseMoreActivity extends XActivity<FreeCoursePresenter> implements IFreeCourseView {

    @BindView(R.id.rv_free_content)SwipeMenuRecyclerView content;
    @BindView(R.id.tv_title_name)TextView title;
    private MyFreeCourseAdapter collegeListAdapter;
    /**
     * Set on each course tap and read in onPlaySuccess, because the play reply does not carry the
     * course name or cover image; a second tap before the reply arrives overwrites them.
     */
    private String shareImg,shareName;
    /**
     * 1-based page number; incremented before each load-more request and never decremented, so a
     * failed or empty page is not re-requested.
     */
    private int pager = 1;
    private String type = "";
    /**
     * Every page loaded so far, in arrival order; the adapter receives a copy of it.
     */
    private List<FreeCourseModel.DataBean> dataContent = new ArrayList<>();
    /**
     * type is the course subclass name to filter by; an empty string shows the 全部 title and sends
     * no filter.
     */
    public static Intent createIntent(Context context, String type) {
        Intent intent = new Intent(context, FreeCourseMoreActivity.class);
        intent.putExtra("TYPE", type);
        return intent;
    }
    @Override
    protected int getLayoutID() {
        return R.layout.free_course_fragment;
    }

    @Override
    protected void initView() {

        type = getIntent().getStringExtra("TYPE");
        // getStringExtra returns null when the extra is absent, so this line needs an intent built
        // by createIntent.
        title.setText(type.equals("")?"全部":type);
        content.setLayoutManager(new LinearLayoutManager(this));
        content.useDefaultLoadMore();
        content.setLoadMoreListener(()->{
            pager++;
            getFreeList(true);
        });
        collegeListAdapter = new MyFreeCourseAdapter();
        content.setAdapter(collegeListAdapter);
        // The play ID is requested with the stored upload_address value (empty if unset); the
        // answer arrives in onPlaySuccess or onPlayFailed.
        collegeListAdapter.setCourseClick((courseId, courseName, imgUrl) -> {
            shareImg = imgUrl;
            shareName = courseName;
            mvpPresenter.getFreePlayID(courseId,SpUtils.getString(this,"upload_address",""));
        });
        getFreeList(false);
    }
    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected FreeCoursePresenter createPresenter() {
        return new FreeCoursePresenter(this);
    }

    @Override
    public void onCourseTypeSuccess(List<CoursesType.DataBean> types) {

    }

    @Override
    public void onCoursetypeFailed() {

    }
    private void getFreeList(boolean isload){
        CourseListBean courseListBean = new CourseListBean();
        courseListBean.setPage(pager);
        // Both "" and "全部" reach the server as "", so either one means no subclass filter.
        courseListBean.setCourseTypeSubclassName(type.equals("全部")?"":type);
        mvpPresenter.getFreeList(courseListBean,isload);
    }
    @Override
    public void onFreeCourseSuccess(List<FreeCourseModel.DataBean> courses, boolean isLoadMore) {
        // An empty page marks the list as finished with no more data and leaves dataContent
        // unchanged. For example, if page 3 is empty, pages 1–2 stay on screen and pager stays at
        // 3.
        if (courses.size() == 0) {
            content.loadMoreFinish(true,false);
            return;
        }else {
            content.loadMoreFinish(false,true);
        }
        // A load-more reply is appended. The first load replaces the list, so a repeated initial
        // load cannot duplicate rows.
        if (isLoadMore){
            dataContent.addAll(courses);
        }else {
            dataContent.clear();
            dataContent.addAll(courses);
        }
        collegeListAdapter.setData(new ArrayList<>(dataContent));
    }

    @Override
    public void onFreeCourseFailed() {
        // A failed request also ends load-more, so the footer does not keep retrying.
        content.loadMoreFinish(true,false);
    }

    @Override
    public void onPlaySuccess(FreeCoursePlayModel.DataBean coursePlay) {
        Navigation.getInstance().startPlayerActivity(this,coursePlay.getVideoId(),coursePlay.getLogos(),coursePlay.getMobile(),shareName,shareImg);
    }

    @Override
    public void onPlayFailed(String msg) {
        Toast.makeText(this,msg, Toast.LENGTH_SHORT).show();
    }
}
