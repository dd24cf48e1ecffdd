/*
 * Keeps one shared instance, created when the class is initialised and reached only through
 * getScreen_Display_Class. Callers store values with the setters, and each value stays until it is
 * overwritten. Year, month, day, la and lo can be written but not read through this class.
 */
package com.drabevik.snakehead.new_project.entity_class;

/**
 * 筛选界面的显示状态: the category and filter values the search screens hand to each other, one
 * per process.
 */
public class Screen_Display_Class {
    /**
     * Class initialisation runs once, so every caller shares this object.
     */
    private static final Screen_Display_Class screen_display_class = new Screen_Display_Class();

    /**
     * Until a setter runs, the string fields read null and the int fields read 0.
     */
    private String activityName;
    private int activityType;
    private int activityYear;
    private int activityMonth;
    private int activityDay;
    private int activityCost;
    private int la;
    private int lo;

    public static Screen_Display_Class getScreen_Display_Class() {
        return screen_display_class;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setActivityYear(int activityYear) {
        this.activityYear = activityYear;
    }

    public void setActivityMonth(int activityMonth) {
        this.activityMonth = activityMonth;
    }

    public void setActivityDay(int activityDay) {
        this.activityDay = activityDay;
    }

    public int getActivityCost() {
        return activityCost;
    }

    public void setActivityCost(int activityCost) {
        this.activityCost = activityCost;
    }

    public void setLa(int la) {
        this.la = la;
    }

    public void setLo(int lo) {
        this.lo = lo;
    }
}
