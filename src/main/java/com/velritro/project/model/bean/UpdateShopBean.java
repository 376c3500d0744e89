package com.velritro.project.model.bean;

/** Request body of POST api/shop/saveUpdate (shop information). */
public class UpdateShopBean {
}
