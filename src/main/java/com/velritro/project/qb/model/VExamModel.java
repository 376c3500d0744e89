package com.velritro.project.qb.model;

/** Reply of the question bank exam requests. */
public class VExamModel {
}
