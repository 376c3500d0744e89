/*
 * Shows a paged list of college courses for the subclass name passed in the intent. initView
 * requests page 1 through CollegeCoursePresenter. Each scroll to the bottom increments pager and
 * requests again with the same name. onCourseListSuccess replaces the list on the first load and
 * appends afterwards, handing the accumulated list to MyCollegeListAdapter.
 */
package com.velritro.project.v2.college;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;

import com.velritro.project.R;
import com.velritro.project.adapter.MyCollegeListAdapter;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.CourseListModel;
import com.velritro.project.model.CoursesType;
import com.velritro.project.model.bean.CourseListBean;
import com.velritro.project.ui.presenter.CollegeCoursePresenter;
import com.velritro.project.ui.view.IcollegeCourseView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MoreCourseActivity extends XActivity<CollegeCoursePresenter> implements IcollegeCourseView {

    @BindView(R.id.rv_load_more)SwipeMenuRecyclerView content;
    @BindView(R.id.tv_title_name)TextView title;

    private MyCollegeListAdapter collegeListAdapter;
    private int pager = 1;
    private String name = "";
    /**
     * Set in the load-more listener after the request is sent, and read when onCourseListSuccess
     * runs; it is never reset to false.
     */
    private boolean isload = false;
    private List<CourseListModel.DataBean> dataContent = new ArrayList<>();
    /**
     * An empty type shows the 全部 title and sends no subclass filter.
     */
    public static Intent createIntent(Context context,String type){
        Intent intent = new Intent(context,MoreCourseActivity.class);
        intent.putExtra("TYPE",type);
        return intent;
    }
    @Override
    protected int getLayoutID() {
        return R.layout.activity_more_course;
    }

    @Override
    protected void initView() {
        // getStringExtra returns null if the extra is absent, and the equals call below then
        // throws.
        name = getIntent().getStringExtra("TYPE");
        title.setText(name.equals("")?"全部":name);
        content.setLayoutManager(new LinearLayoutManager(this));
        content.useDefaultLoadMore();
        content.setLoadMoreListener(()->{
            pager++;
            getCourseList(name);
            isload = true;
        });
        collegeListAdapter = new MyCollegeListAdapter();
        content.setAdapter(collegeListAdapter);
        getCourseList(name);

    }
    /**
     * The name parameter shadows the field; callers pass the field. "全部" maps to "", and companyId
     * is always haoxue.
     */
    private void getCourseList(String name){
        CourseListBean courseListBean = new CourseListBean();
        courseListBean.setPage(pager);
        courseListBean.setCourseTypeSubclassName(name.equals("全部")?"":name);
        courseListBean.setCompanyId("haoxue");
        mvpPresenter.getCourseList(courseListBean);
    }

    @Override
    protected CollegeCoursePresenter createPresenter() {
        return new CollegeCoursePresenter(this);
    }

    @Override
    public void onCourseTypeSuccess(List<CoursesType.DataBean> types) {

    }

    @Override
    public void onCoursetypeFailed() {

    }

    @Override
    public void onCourseListSuccess(List<CourseListModel.DataBean> courses) {
        // An empty page ends load-more without touching the rows shown; pager keeps its
        // incremented value.
        if (courses.size() == 0) {
            content.loadMoreFinish(true,false);
            return;
        }else {
            content.loadMoreFinish(false,true);
        }
        if (isload){
            dataContent.addAll(courses);
        }else {
            dataContent.clear();
            dataContent.addAll(courses);
        }
        // The adapter receives dataContent itself, not a copy.
        collegeListAdapter.setData(dataContent);
    }

    /**
     * A failure leaves the load-more state as it is.
     */
    @Override
    public void onCourseListFailed() {

    }
    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(v -> {
            finish();
        });
    }
}
