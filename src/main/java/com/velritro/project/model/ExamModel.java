package com.velritro.project.model;

import java.util.List;

/** Reply of the question bank request: a status and the exam data. */
public class ExamModel {

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String subName;
        private List<ListBean> list;

        public String getSubName() {
            return subName;
        }

        public List<ListBean> getList() {
            return list;
        }

        /** One question: type 1 single choice, 2 multiple choice, 3 true or false; answer holds the right letters. */
        public static class ListBean {
            private int type;
            private String title;
            private String img;
            private List<String> options;
            private String answer;
            private String analysis;

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }

            public List<String> getOptions() {
                return options;
            }

            public String getAnswer() {
                return answer;
            }

            public String getAnalysis() {
                return analysis;
            }
        }
    }
}
