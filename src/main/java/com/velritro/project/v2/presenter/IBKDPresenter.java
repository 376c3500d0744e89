/*
 * Loads a paged list for IBKDView through apiStores.bkdList, filtered by user id, address,
 * subclass name and mini subclass name.
 */
package com.velritro.project.v2.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.BKDModel;
import com.velritro.project.v2.view.IBKDView;

public class IBKDPresenter extends BasePresenter<IBKDView> {
    /**
     * The view is attached at construction, so mView is set before loadBkd can register its
     * callback.
     */
    public IBKDPresenter(IBKDView mView) {
        attachView(mView);
    }

    public void getCourseSub(String courseType) {

    }

    /**
     * Arguments go in order: user id, address, subclass, page, mini subclass. The fixed value
     * "haoxue" is always appended last.
     */
    public void loadBkd(String userId, String address, String courseTypeSubclassName, int page, String miniSubclassName) {
        addSubscription(apiStores.bkdList(userId, address, courseTypeSubclassName, page, miniSubclassName, "haoxue"), new ApiCallback<BKDModel>() {
            @Override
            public void onSuccess(BKDModel model) {
                // Success needs status "0" and non-null data; any other server reply calls
                // onBkdFailed.
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onBkdSuccess(model.getData());
                } else {
                    mView.onBkdFailed();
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
