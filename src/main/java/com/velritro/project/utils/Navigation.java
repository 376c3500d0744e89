package com.velritro.project.utils;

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

    // 学院

    // 学院 part 2

    // 问医生

    // 医圈

    // 医圈 part 2
    public void startOutWebActivity(android.content.Context context, String id) {
        context.startActivity(com.velritro.project.v3.ui.OutWebActivity.createIntent(context, id));
    }

    // 商城

    // orders

    // my shop
}
