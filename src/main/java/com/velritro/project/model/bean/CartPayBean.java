/*
 * Cart checkout body built with setters: user id, total payout as a String, and the chosen
 * products as CartModel.DataBean.DrugListBean items.
 */
package com.velritro.project.model.bean;

import com.velritro.project.model.CartModel;

import java.util.List;

/** Request body of POST api/orders/submit (cart checkout). */
public class CartPayBean {
    private String userId;
    private String totalPayout;
    private List<CartModel.DataBean.DrugListBean> products;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTotalPayout(String totalPayout) {
        this.totalPayout = totalPayout;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show in this
     * body.
     */
    public void setProducts(List<CartModel.DataBean.DrugListBean> products) {
        this.products = products;
    }
}
