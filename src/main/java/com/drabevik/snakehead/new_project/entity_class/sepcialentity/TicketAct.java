/*
 * Data holder for one ticket-giveaway activity with id, poster, name and start time. All four are
 * set by the single constructor and can be replaced through setters.
 */
package com.drabevik.snakehead.new_project.entity_class.sepcialentity;

import java.sql.Timestamp;

/**
 * 赠票活动信息
 */
public class TicketAct {
    private int actId;
    private String actPoster;
    private String actName;
    /**
     * Named actStartTime here, unlike the startTime field in the package's other activity classes,
     * so mapping code must use this accessor name.
     */
    private Timestamp actStartTime;

    public TicketAct(int actId, String actPoster, String actName, Timestamp actStartTime) {
        this.actId = actId;
        this.actPoster = actPoster;
        this.actName = actName;
        this.actStartTime = actStartTime;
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

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public Timestamp getActStartTime() {
        return actStartTime;
    }

    public void setActStartTime(Timestamp actStartTime) {
        this.actStartTime = actStartTime;
    }
}
