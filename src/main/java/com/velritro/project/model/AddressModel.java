/*
 * Gson fills this reply with a status and a list of addresses. Only the entry type is
 * Serializable, so a single address can go into an Intent or Bundle but the whole reply cannot.
 */
package com.velritro.project.model;

import java.io.Serializable;
import java.util.List;

/** Reply of the address list request: a status and one page of addresses. */
public class AddressModel {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable works here because all four fields are Strings, which are serializable too.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String receiver;
        private String mobile;
        private String address;

        public String getId() {
            return id;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }
    }
}
