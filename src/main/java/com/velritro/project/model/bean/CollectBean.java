package com.velritro.project.model.bean;

/** Request body of POST api/userfavorite/save (add a favourite). */
public class CollectBean {
}
