/*
 * Uploads images as multipart parts and posts a ServerCommentBean, reporting each result to an
 * ICommentView. A failed upload status passes the server message to onUpLoadMoreFailed. A failed
 * comment status calls onCommentFailed with no message. A transport failure produces no callback
 * in either method. The two calls are separate, and any use of the upload result in the comment
 * bean is left to the view.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CodeModel;
import com.velritro.project.model.UploadImgMoreModel;
import com.velritro.project.model.bean.ServerCommentBean;
import com.velritro.project.ui.view.ICommentView;

import java.util.List;

import okhttp3.MultipartBody;

public class CommentPresenter extends BasePresenter<ICommentView> {

    public CommentPresenter(ICommentView view){
        attachView(view);
    }

    /**
     * All parts go in a single request, and the list is not checked, so an empty list is forwarded
     * as is.
     */
    public void uploadMore(List<MultipartBody.Part> parts){
        addSubscription(apiStores.uploadMoreImg(parts), new ApiCallback<UploadImgMoreModel>() {
            @Override
            public void onSuccess(UploadImgMoreModel model) {
                if(model.getStatus().equals("0") && model.getData()!=null){
                    mView.onUploadMoreSuccess(model.getData());
                }else {
                    mView.onUpLoadMoreFailed(model.getMessage());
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

    public void commentServer(ServerCommentBean bean){
        addSubscription(apiStores.commentServer(bean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                // Only the status is checked; a comment response carries nothing else the view
                // receives.
                if (model.getStatus().equals("0")){
                    mView.onCommentSuccess();
                }else {
                    mView.onCommentFailed();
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
