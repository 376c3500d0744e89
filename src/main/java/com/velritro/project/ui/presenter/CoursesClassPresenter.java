/*
 * Loads the courses of one class for an ICourseClassView through a single request. A transport
 * failure produces no callback, so the view gets neither success nor failure when the request
 * itself fails.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CourseClassModel;
import com.velritro.project.ui.view.ICourseClassView;

public class CoursesClassPresenter extends BasePresenter<ICourseClassView> {

    /**
     * Attaching the view at construction ensures mView is set before getCourseClass can run.
     */
    public CoursesClassPresenter(ICourseClassView view){
        attachView(view);
    }

    /**
     * classId, userId and address go to classCourse in that order. Status "0" with data calls success,
     * anything else calls onCourseClassFailed without a message.
     */
    public void getCourseClass(String classId,String userId,String address){
        addSubscription(apiStores.classCourse(classId,userId,address), new ApiCallback<CourseClassModel>() {
            @Override
            public void onSuccess(CourseClassModel model) {
                if (model.getStatus().equals("0") && model.getData()!=null){
                    mView.onCourseClassSuccess(model.getData());
                }else {
                    mView.onCourseClassFailed();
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
