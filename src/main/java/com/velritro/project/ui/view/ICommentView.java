package com.velritro.project.ui.view;

import java.util.List;

/**
 * Image uploads for a comment, then the comment submission itself.
 */
public interface ICommentView {
    void onUploadMoreSuccess(List<String> images);
    void onUpLoadMoreFailed(String msg);

    void onCommentSuccess();
    void onCommentFailed();
}
