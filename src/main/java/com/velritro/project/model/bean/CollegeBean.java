/*
 * Holds the college home reply: a status and one DataBean with banner strings, a countDown string,
 * recommended courses reusing FreeCourseModel.DataBean, and live lessons.
 */
package com.velritro.project.model.bean;

import com.velritro.project.model.FreeCourseModel;

import java.util.List;

/** Response of GET api/index/class: the college home. */
public class CollegeBean {
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /** Data of the college home. */
    public static class DataBean {
        private List<String> banner;
        /**
         * Kept as the raw String; any parsing into a number or time happens outside this class.
         */
        private String countDown;
        private List<FreeCourseModel.DataBean> recommend;
        private List<LiveBean> live;

        public List<String> getBanner() {
            return banner;
        }

        public String getCountDown() {
            return countDown;
        }

        public List<FreeCourseModel.DataBean> getRecommend() {
            return recommend;
        }

        public List<LiveBean> getLive() {
            return live;
        }

        /** A live lesson; status "0" = not started, "1" = live, "2" = ended, "3"/"4" = replay. */
        public static class LiveBean {
            private String id;
            private String liveName;
            /**
             * The codes are Strings, so compare them with equals rather than ==.
             */
            private String status;

            public String getId() {
                return id;
            }

            public String getLiveName() {
                return liveName;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
