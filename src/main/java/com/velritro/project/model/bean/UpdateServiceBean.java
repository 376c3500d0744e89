package com.velritro.project.model.bean;

/** Request body of POST api/shopserve/save and api/shopserve/update. */
public class UpdateServiceBean {
}
