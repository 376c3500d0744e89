package com.velritro.project.model;

/** Reply of the home page data request. */
public class HomeModel {
}
