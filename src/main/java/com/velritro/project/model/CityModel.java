/*
 * Gson fills this reply with a status and a list of cities, each a city id and name as strings.
 */
package com.velritro.project.model;

import java.util.List;

/** Reply of the city list request. */
public class CityModel {
    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The id is kept as the server's string.
         */
        private String cityId;
        private String cityName;

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }
    }
}
