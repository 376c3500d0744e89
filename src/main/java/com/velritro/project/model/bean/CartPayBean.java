package com.velritro.project.model.bean;

/** Request body of POST api/orders/submit (cart checkout). */
public class CartPayBean {
}
