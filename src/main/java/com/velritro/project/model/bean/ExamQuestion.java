package com.velritro.project.model.bean;

/** Request body of POST api/QuestionBankUserFinish/addupdate (submit a question). */
public class ExamQuestion {
}
