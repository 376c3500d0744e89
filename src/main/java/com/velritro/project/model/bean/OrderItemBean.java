/*
 * Single-order checkout body built with setters for buyer, muserId, payment, product, message,
 * contact, preset time and course fields. There are no getters and no checks; any field left unset
 * stays null, or 0 for the int fields.
 */
package com.velritro.project.model.bean;

import java.util.List;

/** Request body of POST api/orders/submitSingle (single order checkout). */
public class OrderItemBean {
    private String userId;
    /**
     * ordersType and classStatus are ints whose codes are not defined here, and they default to 0
     * when not set.
     */
    private int ordersType;
    private String muserId;
    private String payTypeCode;
    private String payTypeName;
    /**
     * totalPayout and count are Strings, so any number formatting, such as writing 12.5 as
     * "12.50", is up to the caller.
     */
    private String totalPayout;
    private String productId;
    private String count;
    private String leaveMessage;
    private String sex;
    private String paymentType;
    private String presetTime;
    private String mobile;
    private String receiver;
    private int classStatus;
    private List<String> courseId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOrdersType(int ordersType) {
        this.ordersType = ordersType;
    }

    public void setMuserId(String muserId) {
        this.muserId = muserId;
    }

    public void setPayTypeCode(String payTypeCode) {
        this.payTypeCode = payTypeCode;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public void setTotalPayout(String totalPayout) {
        this.totalPayout = totalPayout;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setLeaveMessage(String leaveMessage) {
        this.leaveMessage = leaveMessage;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPresetTime(String presetTime) {
        this.presetTime = presetTime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setClassStatus(int classStatus) {
        this.classStatus = classStatus;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show in this body.
     */
    public void setCourseId(List<String> courseId) {
        this.courseId = courseId;
    }
}
