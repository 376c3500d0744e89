/*
 * Experience post body built with setters: user id, description, category, and images as
 * PatientQuesBean.ImgListBean items, each holding one image address.
 */
package com.velritro.project.model.bean;

import java.util.List;

/** Request body of POST api/doctors/patient/saveUpdate (share an experience). */
public class PublishExperBean {
    private String userId;
    private String describes;
    private List<PatientQuesBean.ImgListBean> imglist;
    private String category;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    /**
     * Keeps the caller's list, not a copy.
     */
    public void setImglist(List<PatientQuesBean.ImgListBean> imglist) {
        this.imglist = imglist;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
