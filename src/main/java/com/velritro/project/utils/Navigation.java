package com.velritro.project.utils;

import android.content.Context;
import android.content.Intent;
import com.velritro.project.model.MyCourseModel;
import com.velritro.project.ui.activity.NewsDesActivity;
import com.velritro.project.ui.activity.NewsMoreActivity;
import com.velritro.project.ui.activity.college.MyDrmCourseDesActivity;
import com.velritro.project.v2.ui.VAnswerDesActivity;
import com.velritro.project.v2.ui.circle.MoreExperAskActivity;
import com.velritro.project.ui.player.NiceFreePlayerActivity;
import com.velritro.project.v2.DrmCourseActivity;
import com.velritro.project.v2.PayStateActivity;

/**
 * One place that starts the app's screens; each screen's start method is added with the screen.
 */
public class Navigation {
    private static volatile Navigation instance;

    private Navigation() {
    }

    public static Navigation getInstance() {
        if (instance == null) {
            synchronized (Navigation.class) {
                if (instance == null) {
                    instance = new Navigation();
                }
            }
        }
        return instance;
    }

    // 我的 and account
    public void startProfressionActivity(android.app.Activity activity, boolean isSplash) {
        activity.startActivity(com.velritro.project.v2.ui.ProfessionActivity.createIntent(activity, isSplash));
    }

    // 首页
    public void startNewsMoreActivity(Context context) {
        context.startActivity(NewsMoreActivity.createIntent(context));
    }

    public void startWebActivity(Context context, String newsId) {
        context.startActivity(NewsDesActivity.createIntent(context, newsId));
    }

    public void startPlayerActivity(Context context, String videoId, String logo, String mobile, String shareName, String shareImg) {
        context.startActivity(NiceFreePlayerActivity.createIntent(context, videoId, logo, mobile, shareName, shareImg));
    }

    // 学院
    public void startCoursesActivity(Context context, String classId, int state) {
        context.startActivity(DrmCourseActivity.createIntent(context, classId, state));
    }

    public void startMyCourseDesActivity(Context context, MyCourseModel.DataBean bean) {
        context.startActivity(MyDrmCourseDesActivity.createIntent(context, bean));
    }

    public void startPayStateActivity(Context context, String state) {
        context.startActivity(PayStateActivity.createIntent(context, state));
    }

    // 学院 part 2
    public void startLivePlayActivity(android.content.Context context, String link) {
        context.startActivity(com.velritro.project.v2.live.LivePlayActivity.createIntent(context, link));
    }

    // 问医生
    public void startAskDorActivity(android.content.Context context, String docId) {
        context.startActivity(com.velritro.project.ui.activity.askdoc.IssueDesActivity.createIntent(context, docId));
    }

    public void startTopicDesActivity(android.content.Context context, com.velritro.project.model.TopicSqureModel.DataBean dataBean) {
        context.startActivity(com.velritro.project.ui.activity.askdoc.TopicDesActivity.createIntent(context, dataBean));
    }

    // 医圈
    public void startMoreExperAskActivity(Context context, String type) {
        context.startActivity(MoreExperAskActivity.createIntent(context, type));
    }

    public void startVAskDesActivity(Context context, String id) {
        context.startActivity(VAnswerDesActivity.createIntent(context, id));
    }

    // 医圈 part 2
    public void startOutWebActivity(android.content.Context context, String id) {
        context.startActivity(com.velritro.project.v3.ui.OutWebActivity.createIntent(context, id));
    }

    // 商城
    public void startGoodsDesActivity(android.content.Context context, String goodsId) {
        context.startActivity(com.velritro.project.ui.activity.GoodsDetailActivity.createIntent(context, goodsId));
    }

    // orders

    // my shop
}
