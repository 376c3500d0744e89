package com.velritro.project.model;

/** Reply of the doctor home request. */
public class DorHomeModel {

    public static class DataBean {
    }
}
