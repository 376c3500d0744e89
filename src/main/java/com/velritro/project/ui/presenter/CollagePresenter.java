/*
 * Loads college listings, fetches play data for a free course and books a live show, reporting
 * each result to an ICollegeView. getCollege and getFreePlayID succeed only with status "0" and
 * non-null data; other statuses call their failure callbacks. appointLive calls back only on
 * status "0", so any other status leaves the view without a callback. A transport failure reaches
 * the view in none of the three methods.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.FreeCoursePlayModel;
import com.velritro.project.model.SwitchProModel;
import com.velritro.project.model.bean.CollegeBean;
import com.velritro.project.ui.view.ICollegeView;

public class CollagePresenter extends BasePresenter<ICollegeView> {

    public CollagePresenter(ICollegeView view) {
        attachView(view);
    }

    /**
     * address is passed before userId to loadCollege, the reverse of this method's own
     * parameter order, and "haoxue" is fixed as the last argument.
     */
    public void getCollege(String typeName, String userId, String address, int status) {
        addSubscription(apiStores.loadCollege(typeName, address, userId, status, "haoxue"), new ApiCallback<CollegeBean>() {
            @Override
            public void onSuccess(CollegeBean model) {
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onCollegeSuccess(model.getData());
                } else {
                    mView.onCollegeFailed();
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
     * courseId and address are forwarded in that order.
     */
    public void getFreePlayID(String courseId,String address){
        addSubscription(apiStores.freePlayId(courseId,address), new ApiCallback<FreeCoursePlayModel>() {
            @Override
            public void onSuccess(FreeCoursePlayModel model) {
                if (model.getStatus().equals("0") && model.getData()!=null){
                    mView.onPlaySuccess(model.getData());
                }else {
                    // The failure callback always gets an empty string, never the server's
                    // message.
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

    public void appointLive(String userId, String lineShowId){
        addSubscription(apiStores.appointLive(userId, lineShowId), new ApiCallback<SwitchProModel>() {
            @Override
            public void onSuccess(SwitchProModel model) {
                // Data is passed on without a null check. Any status other than "0" produces no
                // callback at all.
                if (model.getStatus().equals("0")){
                    mView.onAppointSuccess(model.getData());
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
