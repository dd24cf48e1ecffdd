/*
 * Data holder for one featured activity entry: the activity id, a user's name and userBody, and
 * the activity's name, poster, cost, address and start time. The no-argument constructor leaves
 * every field at its default for filling through setters. The full constructor sets every field at
 * once. toString lists every field except actId.
 */
package com.drabevik.snakehead.new_project.entity_class.sepcialentity;

import java.sql.Timestamp;

/**
 * 精选活动推荐bean
 */
public class GoodSelected {
    private int actId;
    private String userName;
    private String userBody;
    private String actName;
    private String actPoster;
    /**
     * Held as a binary double, so a value such as 19.9 is stored approximately. Comparisons or
     * display need rounding.
     */
    private double actCost;
    private String actAdress;
    private Timestamp startTime;

    /**
     * Leaves actId and actCost at 0 and all references null until setters run.
     */
    public GoodSelected() {}

    public GoodSelected(int actId, String userName, String userBody, String actName, String actPoster, double actCost, String actAdress, Timestamp startTime) {
        this.actId = actId;
        this.userName = userName;
        this.userBody = userBody;
        this.actName = actName;
        this.actPoster = actPoster;
        this.actCost = actCost;
        this.actAdress = actAdress;
        this.startTime = startTime;
    }

    public int getActId() {
        return actId;
    }

    public void setActId(int actId) {
        this.actId = actId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserBody() {
        return userBody;
    }

    public void setUserBody(String userBody) {
        this.userBody = userBody;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public String getActPoster() {
        return actPoster;
    }

    public void setActPoster(String actPoster) {
        this.actPoster = actPoster;
    }

    public double getActCost() {
        return actCost;
    }

    public void setActCost(double actCost) {
        this.actCost = actCost;
    }

    public String getActAdress() {
        return actAdress;
    }

    public void setActAdress(String actAdress) {
        this.actAdress = actAdress;
    }

    public Timestamp getStartTime() {
        return startTime;
    }

    public void setStartTime(Timestamp startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        // Built by plain concatenation, so null fields print as the word null. actId is not
        // included.
        return "GoodSelected{" +
                "userName='" + userName + '\'' +
                ", userBody='" + userBody + '\'' +
                ", actName='" + actName + '\'' +
                ", actPoster='" + actPoster + '\'' +
                ", actCost=" + actCost +
                ", actAdress='" + actAdress + '\'' +
                ", startTime=" + startTime +
                '}';
    }
}
