/*
 * Holds one discussion entry: its id, the author User, the Act it belongs to, the text, a
 * timestamp and the User it replies to. The three constructors fill more of these in turn, and any
 * field not passed keeps its Java default. For example, the three-argument form leaves actId and
 * beReplyUserid null and disscussId 0.
 */
package com.drabevik.snakehead.new_project.entity_class;

import java.sql.Timestamp;

public class Discuss {
    public Discuss() {
    }

    public Discuss(User userId, String disscussContext, Timestamp discussTime) {
        this.userId = userId;
        this.disscussContext = disscussContext;
        this.discussTime = discussTime;
    }



    /**
     * Sets every field except disscussId, which stays 0.
     */
    public Discuss(Act actId, User userId, String disscussContext, Timestamp discussTime, User beReplyUserid) {
        this.actId = actId;
        this.userId = userId;
        this.disscussContext = disscussContext;
        this.discussTime = discussTime;
        this.beReplyUserid = beReplyUserid;

    }



    /**
     * Takes userId before actId, unlike the five-argument constructor, which takes actId first;
     * positional arguments must follow this order.
     */
    public Discuss(int disscussId, User userId, Act actId, String disscussContext, Timestamp discussTime, User beReplyUserid) {
        this.disscussId = disscussId;
        this.userId = userId;
        this.actId = actId;
        this.disscussContext = disscussContext;
        this.discussTime = discussTime;
        this.beReplyUserid = beReplyUserid;
    }

    private int disscussId;
    private User userId;
    private Act actId;
    private String disscussContext;
    private Timestamp discussTime;
    /**
     * Left null by the three-argument constructor, so readers must handle null here.
     */
    private User beReplyUserid;

    private boolean isFatherDis;

    @Override
    public String toString() {
        // Builds the text of the nested User and Act values by calling their own toString methods,
        // so a User's full output is embedded twice when author and reply target are both set.
        return "Discuss [disscussId=" + disscussId + ", userId=" + userId + ", actId=" + actId
                + ", disscussContext=" + disscussContext + ", discussTime=" + discussTime + ", beReplyUserid="
                + beReplyUserid + "]";
    }

    public int getDisscussId() {
        return disscussId;
    }

    public void setDisscussId(int disscussId) {
        this.disscussId = disscussId;
    }

    public User getUserId() {
        return userId;
    }

    public void setUserId(User userId)  {
        this.userId = userId;
    }

    public Act getActId() {
        return actId;
    }

    public void setActId(Act actId) {
        this.actId = actId;
    }

    public String getDisscussContext() {
        return disscussContext;
    }

    public void setDisscussContext(String disscussContext) {
        this.disscussContext = disscussContext;
    }

    public Timestamp getDiscussTime() {
        return discussTime;
    }

    public void setDiscussTime(Timestamp discussTime) {
        this.discussTime = discussTime;
    }

    public User getBeReplyUserid() {
        return beReplyUserid;
    }

    public void setBeReplyUserid(User beReplyUserid) {
        this.beReplyUserid = beReplyUserid;
    }
}
