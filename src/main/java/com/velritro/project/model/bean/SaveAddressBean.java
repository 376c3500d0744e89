package com.velritro.project.model.bean;

/** Request body of POST api/address/save and api/address/update. */
public class SaveAddressBean {
}
