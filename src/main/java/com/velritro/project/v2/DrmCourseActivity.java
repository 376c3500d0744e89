/*
 * Shows one course class. initView asks CoursesClassPresenter for the class using the intent's
 * class id plus the user id and upload address kept in SpUtils. On success the cover image and
 * player are set up, each course in the list becomes one tab, and the buy button opens
 * CoursePayActivity with the price, the course list and the intent's state. The player is released
 * whenever the screen stops.
 */
package com.velritro.project.v2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.velritro.project.R;
import com.velritro.project.adapter.MyTabPagerAdapter;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.CourseClassModel;
import com.velritro.project.mplayer.NiceVideoPlayer;
import com.velritro.project.mplayer.NiceVideoPlayerManager;
import com.velritro.project.mplayer.TxVideoPlayerController;
import com.velritro.project.ui.activity.college.CoursePayActivity;
import com.velritro.project.ui.presenter.CoursesClassPresenter;
import com.velritro.project.ui.view.ICourseClassView;
import com.velritro.project.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A course class: its video in the player, one tab per course, and 购买.
 */
public class DrmCourseActivity extends XActivity<CoursesClassPresenter> implements ICourseClassView {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.st_course)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.iv_cover_drm_class)
    ImageView cover;
    @BindView(R.id.tv_course_buy)
    TextView buyCourse;
    @BindView(R.id.backPlayList_cover)
    ImageView back;
    @BindView(R.id.playerSurfaceView)
    NiceVideoPlayer player;

    /**
     * The extras "CLASSID" and "STATE" are read back in initView and in the buy click.
     */
    public static Intent createIntent(Context context, String classId, int state) {
        Intent intent = new Intent(context, DrmCourseActivity.class);
        intent.putExtra("CLASSID", classId);
        intent.putExtra("STATE", state);
        return intent;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.college_drm_course;
    }

    @Override
    protected void initView() {
        // The controller is attached before the presenter is asked for data, so it is in place
        // when onCourseClassSuccess calls setUp.
        player.setController(new TxVideoPlayerController(this));
        mvpPresenter.getCourseClass(getIntent().getStringExtra("CLASSID"), SpUtils.getString(this, "user_id", ""),
                SpUtils.getString(this, "upload_address", ""));
    }

    @Override
    public void initListener() {
        back.setOnClickListener(v -> finish());
    }

    @Override
    protected CoursesClassPresenter createPresenter() {
        return new CoursesClassPresenter(this);
    }

    @Override
    public void onCourseClassSuccess(CourseClassModel.DataBean data) {
        Glide.with(this).load(data.getImgUrl()).into(cover);
        // setUp only prepares the video; playback starts when the cover is tapped, which also
        // hides the cover.
        player.setUp(data.getVideoId(), null, 1);
        cover.setOnClickListener(v -> {
            cover.setVisibility(View.GONE);
            player.start();
        });
        // A null course list becomes empty, giving zero tabs and a buy screen with an empty list
        // instead of a crash.
        ArrayList<CourseClassModel.DataBean.CourselistBean> courses = data.getCourselist() == null ? new ArrayList<>() : data.getCourselist();
        String[] titles = new String[courses.size()];
        List<Fragment> pages = new ArrayList<>();
        // titles and pages are filled at the same index, so tab i shows the name of the course on
        // page i.
        for (int i = 0; i < titles.length; i++) {
            titles[i] = courses.get(i).getCourseName();
            pages.add(CoursePage.newInstance(courses.get(i)));
        }
        viewPager.setAdapter(new MyTabPagerAdapter(getSupportFragmentManager(), titles, pages));
        slidingTabLayout.setViewPager(viewPager);
        // The state defaults to 1 when the intent has no "STATE" extra.
        buyCourse.setOnClickListener(v -> startActivity(CoursePayActivity.createIntent(this, data.getPrice(), courses,
                getIntent().getIntExtra("STATE", 1))));
    }

    @Override
    public void onCourseClassFailed() {
        toastShow("课程加载失败");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Released on every stop, so leaving the screen ends playback.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    /** One course of the class: its type and price. */
    public static class CoursePage extends Fragment {
        /**
         * The course travels as a Serializable argument so the fragment can rebuild its page after
         * being recreated.
         */
        static CoursePage newInstance(CourseClassModel.DataBean.CourselistBean course) {
            CoursePage page = new CoursePage();
            Bundle args = new Bundle();
            args.putSerializable("COURSE", course);
            page.setArguments(args);
            return page;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            CourseClassModel.DataBean.CourselistBean course = (CourseClassModel.DataBean.CourselistBean) getArguments().getSerializable("COURSE");
            TextView text = new TextView(getContext());
            // 16dp in pixels, truncated: at density 2.0 this gives 32, at 1.5 it gives 24.
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            text.setPadding(pad, pad, pad, pad);
            // Three lines: the course name, its type name, and the discounted price after a yuan
            // sign.
            text.setText(course.getCourseName() + "\n" + course.getCourseTypeName() + "\n¥ " + course.getCourseDiscountPrice());
            return text;
        }
    }
}
