package com.velritro.project.model.bean;

/** EventBus event: the shop's goods changed ("1" reloads the counts). */
public class GoodsListUpdateBean {
    private String upload;

    public GoodsListUpdateBean(String upload) {
        this.upload = upload;
    }

    public String getUpload() {
        return upload;
    }
}
