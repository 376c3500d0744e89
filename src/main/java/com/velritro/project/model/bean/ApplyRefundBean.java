/*
 * All four values are final and set only by the constructor, so each refund request needs a new
 * bean. Nothing here checks them for null.
 */
package com.velritro.project.model.bean;

/** Request body of api/ordersProduct/applyRefund (refund request). */
public class ApplyRefundBean {
    private final String ordersId;
    private final String productId;
    private final String userId;
    private final String reason;

    public ApplyRefundBean(String ordersId, String productId, String userId, String reason) {
        this.ordersId = ordersId;
        this.productId = productId;
        this.userId = userId;
        this.reason = reason;
    }
}
