/*
 * Data holder for one activity a user released. It pairs display data (poster, name) with three
 * timestamps and three counters. Values come in through the single constructor and can be changed
 * afterwards through setters.
 */
package com.drabevik.snakehead.new_project.entity_class.sepcialentity;

import java.sql.Timestamp;

public class MyReleaseAct {
    private String actPoster;//活动图片
    private String actName;//名称
    private Timestamp createTime;//创建时间
    /**
     * The sign-up end time, kept separate from overTime, when the activity ends. Nothing here
     * checks that one comes before the other.
     */
    private Timestamp overSignupTime;//报名终止时间
    private Timestamp overTime;//结束时间
    /**
     * The =0 initializers do not affect any object, because the sole constructor assigns all three
     * counters.
     */
    private int actSignUpNumber=0;//报名人数
    private int actDiscussNumber=0;//讨论数
    private int actCollectNumber=0;//收藏数

    /**
     * Arguments map to fields in declaration order. The three trailing ints must be given as
     * sign-ups, discussions, then collections: passing 5, 2, 9 gives 5 sign-ups, 2 discussions and
     * 9 collections.
     */
    public MyReleaseAct(String actPoster, String actName, Timestamp createTime, Timestamp overSignupTime,
                        Timestamp overTime, int actSignUpNumber, int actDiscussNumber, int actCollectNumber) {
        this.actPoster = actPoster;
        this.actName = actName;
        this.createTime = createTime;
        this.overSignupTime = overSignupTime;
        this.overTime = overTime;
        this.actSignUpNumber = actSignUpNumber;
        this.actDiscussNumber = actDiscussNumber;
        this.actCollectNumber = actCollectNumber;
    }

    public Timestamp getOverSignupTime() {
        return overSignupTime;
    }

    public void setOverSignupTime(Timestamp overSignupTime) {
        this.overSignupTime = overSignupTime;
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

    public Timestamp getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public Timestamp getOverTime() {
        return overTime;
    }

    public void setOverTime(Timestamp overTime) {
        this.overTime = overTime;
    }

    public int getActSignUpNumber() {
        return actSignUpNumber;
    }

    public void setActSignUpNumber(int actSignUpNumber) {
        this.actSignUpNumber = actSignUpNumber;
    }

    public int getActDiscussNumber() {
        return actDiscussNumber;
    }

    public void setActDiscussNumber(int actDiscussNumber) {
        this.actDiscussNumber = actDiscussNumber;
    }

    public int getActCollectNumber() {
        return actCollectNumber;
    }

    public void setActCollectNumber(int actCollectNumber) {
        this.actCollectNumber = actCollectNumber;
    }
}
