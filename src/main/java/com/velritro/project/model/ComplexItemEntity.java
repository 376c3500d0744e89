package com.velritro.project.model;

/** One marquee item: a title and two secondary texts. */
public class ComplexItemEntity {

    private final String title;
    private final String secondTitle;
    private final String thirdTitle;

    public ComplexItemEntity(String title, String secondTitle, String thirdTitle) {
        this.title = title;
        this.secondTitle = secondTitle;
        this.thirdTitle = thirdTitle;
    }

    public String getTitle() {
        return title;
    }
}
