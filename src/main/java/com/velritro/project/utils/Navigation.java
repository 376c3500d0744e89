package com.velritro.project.utils;

import android.content.Context;
import android.content.Intent;

import com.velritro.project.model.MyCourseModel;
import com.velritro.project.ui.activity.college.MyDrmCourseDesActivity;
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
    /** The free-video player of 首页 (ui.player.NiceFreePlayerActivity, extras as its createIntent). */
    public void startPlayerActivity(Context context, String vid, String logo, String mobile, String shareName, String shareImg) {
        context.startActivity(new Intent().setClassName(context, "com.velritro.project.ui.player.NiceFreePlayerActivity")
                .putExtra("VID", vid).putExtra("LOGO", logo).putExtra("MOBILE", mobile)
                .putExtra("SHARENAME", shareName).putExtra("SHAREIMG", shareImg));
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

    // 医圈

    // 医圈 part 2

    // 商城

    // orders

    // my shop
}
