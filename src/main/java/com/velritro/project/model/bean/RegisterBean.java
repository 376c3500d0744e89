package com.velritro.project.model.bean;

/** Request body of POST api/user/save (user registration). */
public class RegisterBean {
}
