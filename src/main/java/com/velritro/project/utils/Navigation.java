/*
 * Starts the app's screens from one place. A single lazily made instance holds no state; each
 * method asks the target activity's createIntent for its Intent, passing the ids or beans through,
 * and starts it on the given Context or Activity. No flags are added here, so whatever a screen
 * needs in its Intent comes from its own createIntent.
 */
package com.velritro.project.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.velritro.project.model.MyCourseModel;
import com.velritro.project.model.TopicSqureModel;
import com.velritro.project.ui.activity.GoodsDetailActivity;
import com.velritro.project.ui.activity.NewsDesActivity;
import com.velritro.project.ui.activity.NewsMoreActivity;
import com.velritro.project.ui.activity.askdoc.IssueDesActivity;
import com.velritro.project.ui.activity.askdoc.TopicDesActivity;
import com.velritro.project.ui.activity.college.MyDrmCourseDesActivity;
import com.velritro.project.ui.player.NiceFreePlayerActivity;
import com.velritro.project.v2.DrmCourseActivity;
import com.velritro.project.v2.PayStateActivity;
import com.velritro.project.v2.live.LivePlayActivity;
import com.velritro.project.v2.ui.ProfessionActivity;
import com.velritro.project.v2.ui.VAnswerDesActivity;
import com.velritro.project.v2.ui.circle.MoreExperAskActivity;
import com.velritro.project.v3.ui.OutWebActivity;

/**
 * One place that starts the app's screens.
 */
public class Navigation {
    /**
     * volatile so that a thread never sees the instance before its constructor has finished.
     */
    private static volatile Navigation instance;

    private Navigation() {
    }

    public static Navigation getInstance() {
        // Checked once without the lock for speed and again inside it, so two threads racing here
        // still make only one instance.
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
    public void startProfressionActivity(Activity activity, boolean isSplash) {
        // isSplash is passed on to ProfessionActivity, which decides what it changes there.
        activity.startActivity(ProfessionActivity.createIntent(activity, isSplash));
    }

    // 首页
    public void startNewsMoreActivity(Context context) {
        context.startActivity(NewsMoreActivity.createIntent(context));
    }

    public void startWebActivity(Context context, String newsId) {
        // Despite its name, this opens NewsDesActivity with the news id.
        context.startActivity(NewsDesActivity.createIntent(context, newsId));
    }

    public void startPlayerActivity(Context context, String videoId, String logo, String mobile, String shareName, String shareImg) {
        // The share name and image are carried along so the player screen can offer sharing of the
        // same video.
        context.startActivity(NiceFreePlayerActivity.createIntent(context, videoId, logo, mobile, shareName, shareImg));
    }

    // 学院
    public void startCoursesActivity(Context context, String classId, int state) {
        // state is passed unchanged into DrmCourseActivity, which later hands it to the pay
        // screen.
        context.startActivity(DrmCourseActivity.createIntent(context, classId, state));
    }

    public void startMyCourseDesActivity(Context context, MyCourseModel.DataBean bean) {
        context.startActivity(MyDrmCourseDesActivity.createIntent(context, bean));
    }

    public void startPayStateActivity(Context context, String state) {
        // PayStateActivity treats only the state "1" as paid.
        context.startActivity(PayStateActivity.createIntent(context, state));
    }

    public void startLivePlayActivity(Context context, String link) {
        context.startActivity(LivePlayActivity.createIntent(context, link));
    }

    // 问医生
    public void startAskDorActivity(Context context, String docId) {
        // Opens IssueDesActivity with the given doctor id.
        context.startActivity(IssueDesActivity.createIntent(context, docId));
    }

    public void startTopicDesActivity(Context context, TopicSqureModel.DataBean dataBean) {
        context.startActivity(TopicDesActivity.createIntent(context, dataBean));
    }

    // 医圈
    public void startMoreExperAskActivity(Context context, String type) {
        context.startActivity(MoreExperAskActivity.createIntent(context, type));
    }

    public void startVAskDesActivity(Context context, String id) {
        context.startActivity(VAnswerDesActivity.createIntent(context, id));
    }

    public void startOutWebActivity(Context context, String id) {
        // The id goes to OutWebActivity as given.
        context.startActivity(OutWebActivity.createIntent(context, id));
    }

    // 商城
    public void startGoodsDesActivity(Context context, String goodsId) {
        context.startActivity(GoodsDetailActivity.createIntent(context, goodsId));
    }

}
