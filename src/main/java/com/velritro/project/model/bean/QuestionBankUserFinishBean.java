/*
 * Holds one finished exam result, set once by the constructor: user id, total time, total question
 * count, correct count and sub id, all Strings.
 */
package com.velritro.project.model.bean;

/** Result of a finished mock exam, sent to api/QuestionBankUserFinish/submit. */
public class QuestionBankUserFinishBean {
    private String userId;
    private String totalTime;
    /**
     * Both counts are Strings, so a caller deriving a ratio must parse them and guard against a
     * total of zero, e.g. 18 of 20 gives 0.9.
     */
    private String totalbank;
    private String truebank;
    private String subId;

    public QuestionBankUserFinishBean(String userId, String totalTime, String totalbank, String truebank, String subId) {
        this.userId = userId;
        this.totalTime = totalTime;
        this.totalbank = totalbank;
        this.truebank = truebank;
        this.subId = subId;
    }

    public String getUserId() {
        return userId;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public String getTotalbank() {
        return totalbank;
    }

    public String getTruebank() {
        return truebank;
    }

    public String getSubId() {
        return subId;
    }
}
