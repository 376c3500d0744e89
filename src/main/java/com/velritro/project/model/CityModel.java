package com.velritro.project.model;

/** Reply of the city list request. */
public class CityModel {

    public static class DataBean {
        private String cityName;

        public String getCityName() {
            return cityName;
        }
    }
}
