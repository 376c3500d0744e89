/*
 * Question body built with setters: four patient details, category, doctor and user ids, title and
 * description. The nested ImgListBean holds one image address. PublishExperBean uses it for its
 * image list.
 */
package com.velritro.project.model.bean;

/** Request body of POST api/doctors/patient/saveUpdate (ask a doctor), also an EventBus event. */
public class PatientQuesBean {
    private String ages;
    private String sexs;
    private String times;
    private String offices;
    private String category;
    private String doctorId;
    private String userId;
    private String title;
    private String describes;

    public void setAges(String ages) {
        this.ages = ages;
    }

    public void setSexs(String sexs) {
        this.sexs = sexs;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setOffices(String offices) {
        this.offices = offices;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    /** One image of a question. */
    public static class ImgListBean {
        private String imgUrl;

        public ImgListBean(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
