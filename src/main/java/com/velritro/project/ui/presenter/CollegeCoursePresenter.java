/*
 * Loads the course type list and a filtered course list for an IcollegeCourseView. Both requests
 * treat status "0" with non-null data as success and otherwise call a failure callback that
 * carries no message. A transport failure produces no callback. The two requests are independent,
 * so their results may arrive in either order.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CourseListModel;
import com.velritro.project.model.CoursesType;
import com.velritro.project.model.bean.CourseListBean;
import com.velritro.project.ui.view.IcollegeCourseView;

public class CollegeCoursePresenter extends BasePresenter<IcollegeCourseView> {

    public CollegeCoursePresenter(IcollegeCourseView view){
        attachView(view);
    }

    public void getCourseTypeList(){
        // The literal "haoxue" is the only argument, so the type list does not vary by caller.
        // CollagePresenter.getCollege sends the same literal.
        addSubscription(apiStores.courseType("haoxue"), new ApiCallback<CoursesType>() {
            @Override
            public void onSuccess(CoursesType model) {
                if (model.getStatus().equals("0") && model.getData()!=null){
                    mView.onCourseTypeSuccess(model.getData());
                }else {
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
     * The whole filter travels in the CourseListBean, which is sent without being changed or
     * checked.
     */
    public void getCourseList(CourseListBean bean){
        addSubscription(apiStores.courseList(bean), new ApiCallback<CourseListModel>() {
            @Override
            public void onSuccess(CourseListModel model) {
                if(model.getStatus().equals("0") && model.getData()!=null){
                    mView.onCourseListSuccess(model.getData());
                }else {
                    mView.onCourseListFailed();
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
