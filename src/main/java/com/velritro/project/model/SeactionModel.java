package com.velritro.project.model;

/** Reply of the course section request. */
public class SeactionModel {
}
