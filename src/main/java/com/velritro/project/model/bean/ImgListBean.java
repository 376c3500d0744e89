package com.velritro.project.model.bean;

import java.io.Serializable;

/** One certificate image of a shop. */
public class ImgListBean implements Serializable {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
