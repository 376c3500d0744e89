/*
 * One post read from JSON, Serializable so it can go into an Intent or Bundle. Only islikes has a
 * setter, so a screen can change the liked flag on its copy while the likes count stays as
 * received.
 */
package com.velritro.project.model;

import com.velritro.project.model.bean.ImgListBean;

import java.io.Serializable;
import java.util.List;

/** One doctor-circle post (question or shared experience). */
public class AskExModel implements Serializable {

    private String id;
    private String title;
    private String describes;
    private String showtime;
    private int likes;
    private int islikes;
    private List<ImgListBean> imglist;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribes() {
        return describes;
    }

    public String getShowtime() {
        return showtime;
    }

    public int getLikes() {
        return likes;
    }

    public int getIslikes() {
        return islikes;
    }

    /**
     * Changes only this object; likes is not adjusted with it, and nothing here reaches the
     * server.
     */
    public void setIslikes(int islikes) {
        this.islikes = islikes;
    }

    public List<ImgListBean> getImglist() {
        return imglist;
    }
}
