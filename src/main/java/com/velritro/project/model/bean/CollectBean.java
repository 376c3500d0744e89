package com.velritro.project.model.bean;

/** Request body of POST api/userfavorite/save (add a favourite). */
public class CollectBean {
    private String userId;
    private String productId;
    private String type;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
