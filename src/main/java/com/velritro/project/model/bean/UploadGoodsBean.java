package com.velritro.project.model.bean;

/** Request body of POST api/shopDrug/save and api/shopDrug/update. */
public class UploadGoodsBean {
}
