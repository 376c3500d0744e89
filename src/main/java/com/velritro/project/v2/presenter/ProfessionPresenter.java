/*
 * Offers three independent requests to IProView. getCourseTypeList loads the course types,
 * getCourseSub loads the entries under one parent id, and resetPro switches a user to the chosen
 * value. The first two pass the fixed string "haoxue" to the API and need status "0" with non-null
 * data; resetPro checks status only.
 */
package com.velritro.project.v2.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CourseSubModel;
import com.velritro.project.model.CoursesType;
import com.velritro.project.model.SwitchProModel;
import com.velritro.project.v2.view.IProView;

public class ProfessionPresenter extends BasePresenter<IProView> {
    public ProfessionPresenter(IProView mView) {
        attachView(mView);
    }

    public void getCourseTypeList() {
        // The same literal "haoxue" is sent as in getCourseSub and IBKDPresenter.loadBkd.
        addSubscription(apiStores.courseType("haoxue"), new ApiCallback<CoursesType>() {
            @Override
            public void onSuccess(CoursesType model) {
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onCourseTypeSuccess(model.getData());
                } else {
                    mView.onCoursetypeFailed();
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

    /**
     * parentId selects which sub list to load and is forwarded as the first argument of
     * courseSubList.
     */
    public void getCourseSub(String parentId) {
        addSubscription(apiStores.courseSubList(parentId, "haoxue"), new ApiCallback<CourseSubModel>() {
            @Override
            public void onSuccess(CourseSubModel model) {
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onCourseSubSuccess(model.getData());
                } else {
                    mView.onCourseSubFailed();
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


    /**
     * Switches the given user to the chosen profession.
     */
    public void resetPro(String userId, String pro) {
        addSubscription(apiStores.switchCourseType(userId, pro), new ApiCallback<SwitchProModel>() {
            @Override
            public void onSuccess(SwitchProModel model) {
                // onResetProSuccess receives getData() after a status check only, so the data may
                // be null.
                if (model.getStatus().equals("0")) {
                    mView.onResetProSuccess(model.getData());
                } else {
                    mView.onResetProFailed();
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
