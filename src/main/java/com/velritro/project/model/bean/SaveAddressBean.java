/*
 * Holds one delivery address to send. AddAddressActivity fills userId, receiver, mobile and
 * address from the form, and sets id only when an existing address is edited, so id stays null for
 * a new one.
 */
package com.velritro.project.model.bean;

/** Request body of POST api/address/save and api/address/update. */
public class SaveAddressBean {
    private String id;
    private String userId;
    private String receiver;
    private String mobile;
    private String address;

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
