/*
 * Carries one rating of a shop or service: the rating user, the shop, the text, its type, the
 * grade, the images and a list of extra strings. Every scalar is a string that stays null until
 * its setter runs. Images come as ListBean objects built through their constructor.
 */
package com.velritro.project.model.bean;

import java.util.List;

/** Request body of POST api/usercomment/insert (rate a shop or service). */
public class ServerCommentBean {
    private String userId;
    private String shopId;
    private String comment;
    private String commentType;
    private String grade;
    private List<ListBean> list;
    private List<String> textlist;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTextlist(List<String> textlist) {
        this.textlist = textlist;
    }

    /** One image of a comment. */
    public static class ListBean {
        private String id;
        private String commentId;
        private String imgUrl;

        /**
         * Each image carries its own id and the id of the comment it belongs to next to its url;
         * all three are stored exactly as given.
         */
        public ListBean(String id, String commentId, String imgUrl) {
            this.id = id;
            this.commentId = commentId;
            this.imgUrl = imgUrl;
        }
    }
}
