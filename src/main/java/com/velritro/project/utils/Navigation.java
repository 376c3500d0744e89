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

    // 首页

    // 学院

    // 学院 part 2

    // 问医生
    public void startAskDorActivity(android.content.Context context, String docId) {
        context.startActivity(com.velritro.project.ui.activity.askdoc.IssueDesActivity.createIntent(context, docId));
    }

    public void startTopicDesActivity(android.content.Context context, com.velritro.project.model.TopicSqureModel.DataBean dataBean) {
        context.startActivity(com.velritro.project.ui.activity.askdoc.TopicDesActivity.createIntent(context, dataBean));
    }

    /** Question detail (v2.ui.VAnswerDesActivity, extra "ID"); named by class name, since that screen comes with 医圈. */
    public void startVAskDesActivity(android.content.Context context, String id) {
        context.startActivity(new android.content.Intent().setClassName(context, "com.velritro.project.v2.ui.VAnswerDesActivity").putExtra("ID", id));
    }

    // 医圈

    // 医圈 part 2

    // 商城

    // orders

    // my shop
}
