/*
 * Holds the values of one activity query: id, type, start date, name, three boolean flags and a
 * latitude/longitude pair. The fields are public, so callers can read and write them directly or
 * through the getters and setters; both paths use the same storage. An instance is built either
 * from all nine values at once or from the no-argument constructor followed by individual setters.
 */
package com.drabevik.snakehead.new_project.entity_class;

import java.sql.Date;

public class Activity_Query_Class {
    /**
     * Both ids start at 0, so an instance built with the no-argument constructor has the same ids
     * as one whose ids were deliberately set to 0.
     */
    public int activityId = 0,activityType = 0;
    public double latitude = 0,longitude = 0;
    /**
     * Has no initializer, so it stays null until the full constructor or setActivityStartTime
     * assigns it; anything reading it from a default instance must expect null.
     */
    public Date activityStartTime;
    /**
     * Stored as a boolean that defaults to false, like the two other flags below.
     */
    public boolean activityCost = false;
    public String activityName = null;
    public boolean activityCreateTime = false;
    public boolean activityPeopleNumber = false;

    /**
     * The argument order differs from the field order: start time comes third and the coordinates
     * come last, so positional calls must follow this signature, e.g. (1, 2, date, true, "walk",
     * false, true, 30.5, 120.1).
     */
    public Activity_Query_Class(int activityId, int activityType,Date activityStartTime,
                                boolean activityCost,String activityName, boolean activityCreateTime,
                                boolean activityPeopleNumber,double latitude, double longitude) {
        this.activityId = activityId;
        this.activityType = activityType;
        this.activityStartTime=activityStartTime;
        this.activityCost = activityCost;
        this.activityName = activityName;
        this.activityCreateTime = activityCreateTime;
        this.activityPeopleNumber = activityPeopleNumber;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Leaves every field at its declared default: ids and coordinates 0, the three flags false,
     * and name and start time null.
     */
    public Activity_Query_Class() {

    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public Date getActivityStartTime() {
        return activityStartTime;
    }

    public void setActivityStartTime(Date activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public boolean isActivityCost() {
        return activityCost;
    }

    public void setActivityCost(boolean activityCost) {
        this.activityCost = activityCost;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public boolean isActivityCreateTime() {
        return activityCreateTime;
    }

    public void setActivityCreateTime(boolean activityCreateTime) {
        this.activityCreateTime = activityCreateTime;
    }

    public boolean isActivityPeopleNumber() {
        return activityPeopleNumber;
    }

    public void setActivityPeopleNumber(boolean activityPeopleNumber) {
        this.activityPeopleNumber = activityPeopleNumber;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
