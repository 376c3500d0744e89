package com.velritro.project.model.bean;

/** Request body of api/withdraw/save (withdrawal request). */
public class withDrawSaveBean {
}
