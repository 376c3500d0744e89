/*
 * Holds the message home reply: a status and the message types, each with a type code, a display
 * name and a count.
 */
package com.velritro.project.model;

import java.util.List;

/** Reply of the message home request: a status and the message types. */
public class MsgModel {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String types;
        private String typeName;
        /**
         * As an int, count reads 0 when it was never set, which cannot be told apart from a real
         * zero.
         */
        private int count;

        public String getTypes() {
            return types;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getCount() {
            return count;
        }
    }
}
