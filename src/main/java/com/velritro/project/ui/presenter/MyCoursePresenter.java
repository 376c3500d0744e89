/*
 * Loads a user's courses from apiStores.myCourse and reports them to an IMyCourseView.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.MyCourseModel;
import com.velritro.project.ui.view.IMyCourseView;

public class MyCoursePresenter extends BasePresenter<IMyCourseView> {
    public MyCoursePresenter(IMyCourseView mView) {
        attachView(mView);
    }

    public void myCourse(String user_id) {
        // The second argument to myCourse is a fixed literal, so callers supply only the user id.
        addSubscription(apiStores.myCourse(user_id, "haoxue"), new ApiCallback<MyCourseModel>() {
            @Override
            public void onSuccess(MyCourseModel model) {
                // Success requires status "0" and non-null data; any other response goes to
                // onMyCourseFailed.
                if (model.getStatus().equals("0")&&model.getData()!=null){
                    mView.onMyCourseSuccess(model.getData());
                }else {
                    mView.onMyCourseFailed();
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
