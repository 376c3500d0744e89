/*
 * Paged course list body built with setters: page number, subclass name and company id. page is an
 * int, so it is sent as 0 if never set.
 */
package com.velritro.project.model.bean;

/** Request body of POST api/courseclass/list and api/courseclass/nofreelist. */
public class CourseListBean {
    private int page;
    private String courseTypeSubclassName;
    private String companyId;

    public void setPage(int page) {
        this.page = page;
    }

    public void setCourseTypeSubclassName(String courseTypeSubclassName) {
        this.courseTypeSubclassName = courseTypeSubclassName;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
