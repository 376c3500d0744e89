package com.velritro.project.v2.view;

import com.velritro.project.model.CalendarModel;

/** The exam calendar of a profession; a failure carries the server's message. */
public interface ICalendarView {
    void onCalendarSuccess(CalendarModel.DataBean data);

    void onCalendarFailed(String msg);
}
