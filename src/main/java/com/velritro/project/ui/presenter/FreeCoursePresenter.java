/*
 * Loads free course listings and the play data for a chosen course, and reports both to an
 * IFreeCourseView. getFreeList sends a CourseListBean to apiStores.freeList and passes the isload
 * flag back unchanged with the results, so the view receives the same flag it gave. getFreePlayID
 * asks apiStores.freePlayId for play data.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.FreeCourseModel;
import com.velritro.project.model.FreeCoursePlayModel;
import com.velritro.project.model.bean.CourseListBean;
import com.velritro.project.ui.view.IFreeCourseView;

public class FreeCoursePresenter extends BasePresenter<IFreeCourseView> {
    public FreeCoursePresenter(IFreeCourseView mView) {
        attachView(mView);
    }

    public void getCourseTypeList() {

    }

    /**
     * The callback captures isload and passes it straight to onFreeCourseSuccess; it plays no part
     * in building the request.
     */
    public void getFreeList(CourseListBean bean, boolean isload) {
        addSubscription(apiStores.freeList(bean), new ApiCallback<FreeCourseModel>() {
            @Override
            public void onSuccess(FreeCourseModel model) {
                if (model.getStatus().equals("0")&&model.getData()!=null){
                    mView.onFreeCourseSuccess(model.getData(),isload);
                }else {
                    mView.onFreeCourseFailed();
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
     * Requests play data for courseId at address.
     */
    public void getFreePlayID(String courseId, String address) {
        addSubscription(apiStores.freePlayId(courseId, address), new ApiCallback<FreeCoursePlayModel>() {
            @Override
            public void onSuccess(FreeCoursePlayModel model) {
                // A response with a status other than "0", or with null data, calls onPlayFailed
                // with an empty string as its argument.
                if (model.getStatus().equals("0")&&model.getData()!=null){
                    mView.onPlaySuccess(model.getData());
                }else {
                    mView.onPlayFailed("");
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
