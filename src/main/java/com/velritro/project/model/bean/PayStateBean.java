package com.velritro.project.model.bean;

/** EventBus event: a payment finished, the pay screen closes. */
public class PayStateBean {
}
