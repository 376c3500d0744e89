/*
 * Gson fills this cart reply with a status, a message and shops with their goods. The checked
 * flags on shops and goods start false unless the reply carries a checked key, and setters let the
 * cart screen change them and each count on the local copy.
 */
package com.velritro.project.model;

import java.util.List;

/** Reply of the shopping cart request: a status, a message and one page of cart entries. */
public class CartModel {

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

    /** One shop of the cart with its goods; checked is the selection on the cart screen. */
    public static class DataBean {
        private String shopName;
        private List<DrugListBean> drugList;
        /**
         * A shop-level flag kept apart from its goods' flags; nothing here keeps them in step, so
         * changing one leaves the others as they were.
         */
        private boolean checked;

        public String getShopName() {
            return shopName;
        }

        public List<DrugListBean> getDrugList() {
            return drugList;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public static class DrugListBean {
            private String cartId;
            private String drugName;
            /**
             * price is a double and count an int, so price times count, e.g. 12.5 × 3 = 37.5, is a
             * double and can carry binary rounding.
             */
            private double price;
            private int count;
            private boolean checked;

            public String getCartId() {
                return cartId;
            }

            public String getDrugName() {
                return drugName;
            }

            public double getPrice() {
                return price;
            }

            public int getCount() {
                return count;
            }

            public boolean isChecked() {
                return checked;
            }

            /**
             * Changes only this copy; the server's cart is not updated by this object.
             */
            public void setCount(int count) {
                this.count = count;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
