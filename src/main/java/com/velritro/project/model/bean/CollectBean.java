package com.velritro.project.model.bean;

/** Request body of POST api/userfavorite/save (add a favourite). */
public class CollectBean {
    private String userId;
    private String productId;
    /** "1" a course, "2" an article. */
    private String types;

    public CollectBean(String userId, String productId, String types) {
        this.userId = userId;
        this.productId = productId;
        this.types = types;
    }
}
