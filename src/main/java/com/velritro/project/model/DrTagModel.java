/*
 * Holds the tag list reply: a status, a message and a list of tags, each a type code with a
 * display name, all kept as strings.
 */
package com.velritro.project.model;

import java.util.List;

/** Reply of the doctor tag list request. */
public class DrTagModel {

    private String status;
    private String message;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Both fields stay null until set, because nothing in this type assigns them.
     */
    public static class DataBean {
        private String types;
        private String name;

        public String getTypes() {
            return types;
        }

        public String getName() {
            return name;
        }
    }
}
