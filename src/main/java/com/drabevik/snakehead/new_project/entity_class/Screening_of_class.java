package com.drabevik.snakehead.new_project.entity_class;

/**
 * 筛选条件: the search screens' current query, one per process. It is sent whole as JSON
 * (string_screening_of_class), so its field names are what the server reads. flag "#1#" asks for
 * the list of one activity type, "###" for the filter drawer's choice. latitude and longitude (0 for
 * none) are the fix that only the nearest tab sends.
 */
public class Screening_of_class {
    private static final Screening_of_class screening_of_class = new Screening_of_class();

    private String city;
    private String activityName;
    private int activityType;
    private String activityTYPE;
    private int activityCost;
    private long activityStartTime;
    private boolean activityCreateTime;
    private boolean activityPeopleNumber;
    private double latitude, longitude;
    private String flag = "#1#";

    public static Screening_of_class getscreening_of_class() {
        return screening_of_class;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public String getActivityTYPE() {
        return activityTYPE;
    }

    public void setActivityTYPE(String activityTYPE) {
        this.activityTYPE = activityTYPE;
    }

    public void setActivityCost(int activityCost) {
        this.activityCost = activityCost;
    }

    public long getActivityStartTime() {
        return activityStartTime;
    }

    public void setActivityStartTime(long activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public void setActivityCreateTime(boolean activityCreateTime) {
        this.activityCreateTime = activityCreateTime;
    }

    public void setActivityPeopleNumber(boolean activityPeopleNumber) {
        this.activityPeopleNumber = activityPeopleNumber;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
