/*
 * Holds the tag-search reply as a status plus one data object that pairs two lists. The lists
 * reuse the row types of DorListModel and AnswerModel, so search results have the same shape as
 * those lists.
 */
package com.velritro.project.model;

import java.util.List;

/** Reply of the consultation search by tag. */
public class DrSearchAllModel {

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Nothing here assigns the lists, so each getter returns null until the object is filled.
     */
    public static class DataBean {
        private List<DorListModel.DataBean> doctorList;
        private List<AnswerModel.DataBean> patientList;

        public List<DorListModel.DataBean> getDoctorList() {
            return doctorList;
        }

        public List<AnswerModel.DataBean> getPatientList() {
            return patientList;
        }
    }
}
