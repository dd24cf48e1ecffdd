/*
 * Data holder for one weekend activity entry: id, title, poster, cost, district and start time. It
 * also holds a weekday number fewweeks, a whatday time-slot string and a week string. Three
 * constructors serve different uses: an empty one for setter filling, a full nine-argument one,
 * and a two-argument one that sets only fewweeks and whatday. Implementing Serializable lets
 * instances pass through Java serialization, and Timestamp is itself serializable.
 */
package com.drabevik.snakehead.new_project.entity_class.sepcialentity;

import java.io.Serializable;
import java.sql.Timestamp;

public class Weekend implements Serializable {
    private int actId;//活动id
    private String actName;// 活动标题
    private String actPoster;// 活动详情图片
    private double actCost;// 费用
    private String actDistrict;// 市区
    private Timestamp startTime;// 开始时间
    /**
     * A plain int with no range check, so any value the caller passes is kept.
     */
    private int fewweeks;// 周几

    private String whatday;// 周末的时间段

    private String week;// 周

    public Weekend() {}

    public Weekend(int actId, String actName, String actPoster, double actCost, String actDistrict, Timestamp startTime, int fewweeks, String whatday, String week) {
        this.actId = actId;
        this.actName = actName;
        this.actPoster = actPoster;
        this.actCost = actCost;
        this.actDistrict = actDistrict;
        this.startTime = startTime;
        this.fewweeks = fewweeks;
        this.whatday = whatday;
        this.week = week;
    }

    public int getActId() {
        return actId;
    }

    public void setActId(int actId) {
        this.actId = actId;
    }

    /**
     * Sets only the weekday and the time slot. It leaves actId at 0, actCost at 0.0 and every
     * other reference null.
     */
    public Weekend(int fewweeks, String whatday) {
        this.fewweeks = fewweeks;
        this.whatday = whatday;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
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

    public String getActDistrict() {
        return actDistrict;
    }

    public void setActDistrict(String actDistrict) {
        this.actDistrict = actDistrict;
    }

    public Timestamp getStartTime() {
        return startTime;
    }

    public void setStartTime(Timestamp startTime) {
        this.startTime = startTime;
    }

    public int getFewweeks() {
        return fewweeks;
    }

    public void setFewweeks(int fewweeks) {
        this.fewweeks = fewweeks;
    }

    public String getWhatday() {
        return whatday;
    }

    public void setWhatday(String whatday) {
        this.whatday = whatday;
    }

    @Override
    public String toString() {
        // Omits actId and week. Null fields print as the word null.
        return "Weekend [actName=" + actName + ", actPoster=" + actPoster + ", actCost=" + actCost + ", actDistrict="
                + actDistrict + ", startTime=" + startTime + ", fewweeks=" + fewweeks + ", whatday=" + whatday + "]";
    }
}
