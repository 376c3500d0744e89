/*
 * Holds one shop service for a save or update request: its id, shop, owner, name, price,
 * description, types and image urls. Each field stays null until its setter runs, and nothing in
 * the class reads the values back.
 */
package com.velritro.project.model.bean;

import java.util.List;

/** Request body of POST api/shopserve/save and api/shopserve/update. */
public class UpdateServiceBean {
    private String id;
    private String shopId;
    private String userId;
    private String name;
    private String price;
    private String introduce;
    private String types;
    private List<String> imgUrls;
    /**
     * The delete flag is a string, not a boolean, so whatever text a caller sets is what is
     * stored.
     */
    private String isDelete;

    public void setId(String id) {
        this.id = id;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }
}
