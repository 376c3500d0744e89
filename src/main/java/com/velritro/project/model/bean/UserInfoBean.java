/*
 * Holds the editable profile of one user, namely the real name, sex, birthday, address and head
 * image url, together with that user's id. Every value, the birthday included, is a string that
 * stays null until its setter runs.
 */
package com.velritro.project.model.bean;

/** Request body of POST api/user/update (user information). */
public class UserInfoBean {
    private String id;
    private String realname;
    private String sex;
    private String birthday;
    private String address;
    private String headImg;

    public void setId(String id) {
        this.id = id;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
}
