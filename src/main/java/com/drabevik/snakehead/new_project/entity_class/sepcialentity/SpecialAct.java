/*
 * Data holder for one activity shown in a special section: id, poster, start time, address, a
 * description and an actgenreShow string. All six values come through the constructor, and each
 * has a getter and a setter.
 */
package com.drabevik.snakehead.new_project.entity_class.sepcialentity;

import java.sql.Timestamp;

public class SpecialAct {
    private int actId;//活动id
    private String actPoster;//海报
    private Timestamp startTime;//时间
    private String actAdress;//地点
    private String describeact;//活动描述
    /**
     * Stored and returned exactly as given. No formatting or validation is done here.
     */
    private String actgenreShow;

    public String getActgenreShow() {
        return actgenreShow;
    }

    public void setActgenreShow(String actgenreShow) {
        this.actgenreShow = actgenreShow;
    }

    /**
     * Parameter order is id, poster, startTime, address, description, then actgenreShow last. It
     * differs from the order of the accessor methods above.
     */
    public SpecialAct(int actId, String actPoster, Timestamp startTime, String actAdress, String describeact, String actgenreShow) {
        this.actId = actId;
        this.actPoster = actPoster;
        this.startTime = startTime;
        this.actAdress = actAdress;
        this.describeact = describeact;
        this.actgenreShow=actgenreShow;
    }

    public int getActId() {
        return actId;
    }

    public void setActId(int actId) {
        this.actId = actId;
    }

    public String getActPoster() {
        return actPoster;
    }

    public void setActPoster(String actPoster) {
        this.actPoster = actPoster;
    }

    public Timestamp getStartTime() {
        return startTime;
    }

    public void setStartTime(Timestamp startTime) {
        this.startTime = startTime;
    }

    public String getActAdress() {
        return actAdress;
    }

    public void setActAdress(String actAdress) {
        this.actAdress = actAdress;
    }

    public String getDescribeact() {
        return describeact;
    }

    public void setDescribeact(String describeact) {
        this.describeact = describeact;
    }
}
