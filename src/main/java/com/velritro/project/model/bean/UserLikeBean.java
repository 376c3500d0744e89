package com.velritro.project.model.bean;

/** Request body of POST api/QuestionBankUserFinish/saveCancle/userlike. */
public class UserLikeBean {
}
