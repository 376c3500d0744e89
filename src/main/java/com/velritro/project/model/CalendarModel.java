package com.velritro.project.model;

/** Reply of the exam calendar request. */
public class CalendarModel {
}
