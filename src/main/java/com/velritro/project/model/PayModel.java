/*
 * Holds the order submit reply: a status and the parameters the payment step needs.
 */
package com.velritro.project.model;

/** Reply of the order submit requests: a status and the payment parameters. */
public class PayModel {

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Fields keep underscored names such as mch_id and prepay_id, and the getters copy them, as in
     * getMch_id. alibody stands apart from the four underscored fields.
     */
    public static class DataBean {
        private String alibody;
        private String appid;
        private String mch_id;
        private String prepay_id;
        private String nonce_str;

        public String getAlibody() {
            return alibody;
        }

        public String getAppid() {
            return appid;
        }

        public String getMch_id() {
            return mch_id;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public String getNonce_str() {
            return nonce_str;
        }
    }
}
