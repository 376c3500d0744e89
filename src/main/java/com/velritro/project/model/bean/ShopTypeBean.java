package com.velritro.project.model.bean;

import java.util.List;

/** Response of GET api/shop/select: the shop types. */
public class ShopTypeBean {
    private String status;
    private List<String> data;

    public String getStatus() {
        return status;
    }

    public List<String> getData() {
        return data;
    }
}
