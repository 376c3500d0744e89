package com.velritro.project.utils;

import android.content.Context;

import com.velritro.project.ui.activity.NewsDesActivity;
import com.velritro.project.ui.activity.NewsMoreActivity;
import com.velritro.project.v2.ui.VAnswerDesActivity;
import com.velritro.project.v2.ui.circle.MoreExperAskActivity;
import com.velritro.project.ui.player.NiceFreePlayerActivity;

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

    // 学院 part 2

    // 问医生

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

    // orders

    // my shop
}
