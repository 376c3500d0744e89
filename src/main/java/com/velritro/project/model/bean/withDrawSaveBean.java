/*
 * Holds one withdrawal: the user, the amount as a string and its types, each null until its setter
 * runs.
 */
package com.velritro.project.model.bean;

/** Request body of api/withdraw/save (withdrawal request). */
public class withDrawSaveBean {
    private String userId;
    private String money;
    private String types;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setTypes(String types) {
        this.types = types;
    }
}
