/*
 * Data holder for one recommended activity: id, name, poster, cost, district, a coordinate pair,
 * start time and a distance value. Everything is set through the nine-argument constructor, and
 * each field has a getter and a setter. The class computes nothing itself. distance is whatever
 * the caller passes and is not recalculated when actPointX or actPointY change.
 */
package com.drabevik.snakehead.new_project.entity_class.sepcialentity;

import java.sql.Timestamp;

/**
 * 推荐活动类
 */
public class Novel {
    private int actId;//活动id
    private String actName;//活动名称
    private String actPoster;//活动海报
    private double actCost;//费用
    private String actDistrict;//活动地址
    /**
     * Per the field comments, X is longitude and Y is latitude. Keep that order when building
     * objects so the pair is not swapped.
     */
    private double actPointX;//经度
    private double actPointY;//纬度
    private Timestamp startTime;//开始时间
    private double distance;//距离

    /**
     * Several doubles sit close together (actCost, actPointX, actPointY, and distance last), so
     * passing them in the wrong order still compiles and silently stores wrong values.
     */
    public Novel(int actId, String actName, String actPoster, double actCost, String actDistrict, double actPointX, double actPointY, Timestamp startTime, double distance) {
        this.actId = actId;
        this.actName = actName;
        this.actPoster = actPoster;
        this.actCost = actCost;
        this.actDistrict = actDistrict;
        this.actPointX = actPointX;
        this.actPointY = actPointY;
        this.startTime = startTime;
        this.distance = distance;
    }

    public int getActId() {
        return actId;
    }

    public void setActId(int actId) {
        this.actId = actId;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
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

    public double getActPointX() {
        return actPointX;
    }

    public void setActPointX(double actPointX) {
        this.actPointX = actPointX;
    }

    public double getActPointY() {
        return actPointY;
    }

    public void setActPointY(double actPointY) {
        this.actPointY = actPointY;
    }

    public Timestamp getStartTime() {
        return startTime;
    }

    public void setStartTime(Timestamp startTime) {
        this.startTime = startTime;
    }
}
