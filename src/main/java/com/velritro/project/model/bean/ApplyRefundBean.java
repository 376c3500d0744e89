package com.velritro.project.model.bean;

/** Request body of api/ordersProduct/applyRefund (refund request). */
public class ApplyRefundBean {
}
