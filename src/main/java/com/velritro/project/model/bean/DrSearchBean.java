package com.velritro.project.model.bean;

/** EventBus event: a doctor search keyword. */
public class DrSearchBean {
    private String searchContent;

    public DrSearchBean(String searchContent) {
        this.searchContent = searchContent;
    }

    public String getSearchContent() {
        return searchContent;
    }
}
