/*
 * Holds the account book reply: a status and one DataBean with income, income count, withdrawn,
 * withdrawing, unusable and balance figures plus a phone. Every figure is a String as received, so
 * any arithmetic needs parsing first, with handling for null or non-numeric text.
 */
package com.velritro.project.model;

/** Reply of the user account book request: a status and the account. */
public class UserBookModel {

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String income;
        private String incomeCount;
        private String withdrawn;
        private String withdrawing;
        private String unusable;
        /**
         * Kept beside the money figures as a plain String; no format check happens here.
         */
        private String balance;
        private String phone;

        public String getIncome() {
            return income;
        }

        public String getIncomeCount() {
            return incomeCount;
        }

        public String getWithdrawn() {
            return withdrawn;
        }

        public String getWithdrawing() {
            return withdrawing;
        }

        public String getUnusable() {
            return unusable;
        }

        public String getBalance() {
            return balance;
        }

        public String getPhone() {
            return phone;
        }
    }
}
