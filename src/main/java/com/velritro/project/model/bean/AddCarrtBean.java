/*
 * Add-to-cart body built with setters and no getters. count is an int, so an unset count is sent
 * as 0.
 */
package com.velritro.project.model.bean;

/** Request body of POST api/shopdrugcart/save (add to cart). */
public class AddCarrtBean {
    private String userId;
    private String drugId;
    private String shopId;
    private int count;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDrugId(String drugId) {
        this.drugId = drugId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
