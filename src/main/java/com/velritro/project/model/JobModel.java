/*
 * Represents one job post and is Serializable, so a whole post can be written to and restored from
 * a byte stream. Lists of it appear in the job list reply and in the doctor-circle search reply.
 */
package com.velritro.project.model;

import java.io.Serializable;
import java.util.List;

/** One job post. */
public class JobModel implements Serializable {

    private String position;
    private String salaryRange;
    private String company;
    private String skill;
    /**
     * Java serialization writes this list with the post, so the list instance held here must
     * itself be serializable at runtime.
     */
    private List<String> welfares;
    private String positionInfo;
    private String address;

    public String getPosition() {
        return position;
    }

    public String getSalaryRange() {
        return salaryRange;
    }

    public String getCompany() {
        return company;
    }

    public String getSkill() {
        return skill;
    }

    public List<String> getWelfares() {
        return welfares;
    }

    public String getPositionInfo() {
        return positionInfo;
    }

    public String getAddress() {
        return address;
    }
}
