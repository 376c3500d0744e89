package com.velritro.project.model;

/** Reply of the nearby shop list request. */
public class CmShopListModel {

    public static class DataBean {
    }
}
