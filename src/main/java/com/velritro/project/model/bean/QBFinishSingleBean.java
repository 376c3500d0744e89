package com.velritro.project.model.bean;

/** Request body of POST api/QuestionBankUserFinish/saveupdate (question bank progress). */
public class QBFinishSingleBean {
}
