package com.velritro.project.v3.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.ActivityModel;
import com.velritro.project.v3.view.IActivityView;

/**
 * Loads the activity list page by page.
 */
public class ActivityPresenter extends BasePresenter<IActivityView> {
    public ActivityPresenter(IActivityView view) {
        attachView(view);
    }

    public void getActivity(int page) {
        addSubscription(apiStores.activityList(page), new ApiCallback<ActivityModel>() {
            @Override
            public void onSuccess(ActivityModel model) {
                // The view has no failure callback: only a status "0" reply with data reaches it.
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onActivitySuccess(model.getData());
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
