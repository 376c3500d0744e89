package com.velritro.project.model.bean;

/** Request body of POST api/shopdrugcart/save (add to cart). */
public class AddCarrtBean {
}
