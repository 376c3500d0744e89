/*
 * Drives the circle home screen with three independent requests: topic square data, a paged post
 * list, and deletion of a publish entry. The two loading calls report success only for status "0"
 * with non-null data. The delete call checks status alone and forwards a message on failure. No
 * method keeps state between calls.
 */
package com.velritro.project.v2.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CodeModel;
import com.velritro.project.model.DrCircleModel;
import com.velritro.project.model.TopicSqureModel;
import com.velritro.project.v2.view.IDrCircleHomeView;

public class DrCircleHomePresenter extends BasePresenter<IDrCircleHomeView> {
    public DrCircleHomePresenter(IDrCircleHomeView mView) {
        attachView(mView);
    }

    public void getTopSqureData() {
        // The topic square is always requested with the literal argument 1.
        addSubscription(apiStores.topicSquare(1), new ApiCallback<TopicSqureModel>() {
            @Override
            public void onSuccess(TopicSqureModel model) {
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onSqureSuccess(model.getData());
                } else {
                    mView.onSqureFailed();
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
     * Arguments are forwarded in order: user id, page, types, category.
     */
    public void getList(String userId, int page, int types, String category) {
        addSubscription(apiStores.listPatient(userId, page, types, category), new ApiCallback<DrCircleModel>() {
            @Override
            public void onSuccess(DrCircleModel model) {
                // A reply with status "0" but null data is reported as onDrCircleFailed, the same
                // as a non-zero status.
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onDrCircleSuccess(model.getData());
                } else {
                    mView.onDrCircleFailed();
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
     * The user id and publish id are forwarded to deletePublish in that order.
     */
    public void deletePublish(String userId, String publishId) {
        addSubscription(apiStores.deletePublish(userId, publishId), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                // Deletion succeeds on status "0" alone; otherwise onDeletePublishFailed gets the
                // server message, and on transport failure it gets the failure msg instead.
                if (model.getStatus().equals("0")) {
                    mView.onDeletePublishSuccess();
                } else {
                    mView.onDeletePublishFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onDeletePublishFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
