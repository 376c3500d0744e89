/*
 * Requests one profession's exam calendar through the API and reports to the attached view: a body
 * with status "0" and data goes to onCalendarSuccess, and anything else goes to onCalendarFailed
 * with a message.
 */
package com.velritro.project.v2.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CalendarModel;
import com.velritro.project.v2.view.ICalendarView;

/** Loads the exam calendar (api/calendar/list) of one profession. */
public class CalendarPresenter extends BasePresenter<ICalendarView> {
    public CalendarPresenter(ICalendarView mView) {
        attachView(mView);
    }

    public void getCalendar(String pro) {
        addSubscription(apiStores.calendar(pro), new ApiCallback<CalendarModel>() {
            @Override
            public void onSuccess(CalendarModel model) {
                // A status of "0" with null data counts as failure, so the view never receives a
                // null list here.
                if ("0".equals(model.getStatus()) && model.getData() != null) {
                    mView.onCalendarSuccess(model.getData());
                } else {
                    mView.onCalendarFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onCalendarFailed(msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
