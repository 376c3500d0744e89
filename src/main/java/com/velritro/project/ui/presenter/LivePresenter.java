/*
 * Loads live course listings from apiStores.liveData with a parameter map built by the caller, and
 * reports them to an ILiveCourseView.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.LiveModel;
import com.velritro.project.ui.view.ILiveCourseView;

import java.util.Map;

public class LivePresenter extends BasePresenter<ILiveCourseView> {
    public LivePresenter(ILiveCourseView mView) {
        attachView(mView);
    }

    public void getCourseTypeList() {

    }

    /**
     * The map is passed through unchanged; this method adds no parameters of its own.
     */
    public void getLiveList(Map<String, String> maps) {
        addSubscription(apiStores.liveData(maps), new ApiCallback<LiveModel>() {
            @Override
            public void onSuccess(LiveModel model) {
                if (model.getStatus().equals("0")&&model.getData()!=null){
                    mView.onLiveListSuccess(model.getData());
                }else {
                    mView.onLiveListFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Transport failures and rejected responses both end in onLiveListFailed, which
                // takes no argument, so the view cannot tell them apart.
                mView.onLiveListFailed();
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
