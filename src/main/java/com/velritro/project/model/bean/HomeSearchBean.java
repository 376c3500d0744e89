/*
 * Carries one keyword, fixed at construction and read through its getter; no setter changes it
 * later.
 */
package com.velritro.project.model.bean;

/** EventBus event: a product search keyword. */
public class HomeSearchBean {
    private String searchContent;

    public HomeSearchBean(String searchContent) {
        this.searchContent = searchContent;
    }

    public String getSearchContent() {
        return searchContent;
    }
}
