/*
 * Loads the chapters of a course from apiStores.courseChapterAllList and reports them to an
 * IMyCourseDesView.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CourseChapterAllListModel;
import com.velritro.project.ui.view.IMyCourseDesView;

public class MyCourseDesPresenter extends BasePresenter<IMyCourseDesView> {
    public MyCourseDesPresenter(IMyCourseDesView mView) {
        attachView(mView);
    }

    /**
     * Fetches every chapter of the given course in a single request.
     */
    public void getMyCourseAllChapter(String courseId) {
        addSubscription(apiStores.courseChapterAllList(courseId), new ApiCallback<CourseChapterAllListModel>() {
            @Override
            public void onSuccess(CourseChapterAllListModel model) {
                // Only the status is checked here, so onMyCourseAllDataSuccess receives getData as
                // returned, without a null check.
                if (model.getStatus().equals("0")){
                    mView.onMyCourseAllDataSuccess(model.getData());
                }else {
                    mView.onMyCourseDataFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Transport failures and rejected statuses both go to onMyCourseDataFailed, which
                // takes no message.
                mView.onMyCourseDataFailed();
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
