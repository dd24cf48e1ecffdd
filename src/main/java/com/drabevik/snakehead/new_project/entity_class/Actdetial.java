/*
 * Holds the detail part of an activity: genre, capacity limit, creation, start, end and
 * sign-up-close timestamps, description, a create flag, a notice, a recommend flag, a group name
 * and a cost name, each with a getter and setter. Several of these fields share names and types
 * with fields in Act. ActAll pairs one Actdetial with one Act. Unlike Act and ActGenre, it does
 * not implement Parcelable, so it cannot go into a Parcel as it stands.
 */
package com.drabevik.snakehead.new_project.entity_class;

import java.sql.Timestamp;

/**
 * 活动详情
 */

public class Actdetial {
    /**
     * Act also carries an int field named actdetialId, which Act writes into its Parcel.
     */
    private int actdetialId;//(活动详情id)
    /**
     * Holds the full ActGenre object rather than its numeric id.
     */
    private ActGenre actGenreId;//(类型)
    private int pnumuplimit;//（活动人数上限）
    private Timestamp createTime;//（创建时间）
    private Timestamp actstartTime;//（开始时间）
    private Timestamp overTime;//（结束时间）
    private Timestamp overSignupTiem;//（结束报名时间）
    private String describeact;//(活动描述)
    private int isCreateAct;
    private String actNotice;//(活动提醒)
    /**
     * An int flag. Only the 13-argument constructor and setActRecommend assign it.
     */
    private int actRecommend;//(是否推荐)
    /**
     * Act stores a name passed as groupName in its own actDiscussRoomName field. Here it is kept
     * under the name groupName.
     */
    private String groupName;//(讨论区名称)
    private String costName;//(消费：免费，XX元)

    /**
     * Leaves every field at its default, so every value must come from the setters.
     */
    public Actdetial() {}

    public Actdetial(int actdetialId) {

    }

    /**
     * Assigns all 13 fields directly from the arguments, in the same order they are declared.
     */
    public Actdetial(int actdetialId, ActGenre actGenreId, int pnumuplimit, Timestamp createTime, Timestamp actstartTime, Timestamp overTime, Timestamp overSignupTiem, String describeact, int isCreateAct, String actNotice, int actRecommend, String groupName, String costName) {
        this.actdetialId = actdetialId;
        this.actGenreId = actGenreId;
        this.pnumuplimit = pnumuplimit;
        this.createTime = createTime;
        this.actstartTime = actstartTime;
        this.overTime = overTime;
        this.overSignupTiem = overSignupTiem;
        this.describeact = describeact;
        this.isCreateAct = isCreateAct;
        this.actNotice = actNotice;
        this.actRecommend = actRecommend;
        this.groupName = groupName;
        this.costName = costName;
    }

    @Override
    public String toString() {
        // createTime is printed inside single quotes while the other three timestamps are not. The
        // nested actGenreId is printed through ActGenre.toString, or as "null" when unset.
        return "Actdetial{" +
                "actdetialId=" + actdetialId +
                ", actGenreId=" + actGenreId +
                ", pnumuplimit=" + pnumuplimit +
                ", createTime='" + createTime + '\'' +
                ", actstartTime=" + actstartTime +
                ", overTime=" + overTime +
                ", overSignupTiem=" + overSignupTiem +
                ", describeact='" + describeact + '\'' +
                ", isCreateAct=" + isCreateAct +
                ", actNotice='" + actNotice + '\'' +
                ", actRecommend=" + actRecommend +
                ", groupName='" + groupName + '\'' +
                ", costName='" + costName + '\'' +
                '}';
    }

    public int getActdetialId() {
        return actdetialId;
    }

    public void setActdetialId(int actdetialId) {
        this.actdetialId = actdetialId;
    }

    /**
     * Returns the whole ActGenre object, which may be null after the no-argument constructor.
     */
    public ActGenre getActGenreId() {
        return actGenreId;
    }

    public void setActGenreId(ActGenre actGenreId) {
        this.actGenreId = actGenreId;
    }

    public void setActGenreId(int actGenreId) {
    }

    public int getPnumuplimit() {
        return pnumuplimit;
    }

    public void setPnumuplimit(int pnumuplimit) {
        this.pnumuplimit = pnumuplimit;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public Timestamp getActstartTime() {
        return actstartTime;
    }

    public void setActstartTime(Timestamp actstartTime) {
        this.actstartTime = actstartTime;
    }

    public Timestamp getOverTime() {
        return overTime;
    }

    public void setOverTime(Timestamp overTime) {
        this.overTime = overTime;
    }

    public Timestamp getOverSignupTiem() {
        return overSignupTiem;
    }

    public void setOverSignupTiem(Timestamp overSignupTiem) {
        this.overSignupTiem = overSignupTiem;
    }

    public String getDescribeact() {
        return describeact;
    }

    public void setDescribeact(String describeact) {
        this.describeact = describeact;
    }

    public int getIsCreateAct() {
        return isCreateAct;
    }

    public void setIsCreateAct(int isCreateAct) {
        this.isCreateAct = isCreateAct;
    }

    public String getActNotice() {
        return actNotice;
    }

    public void setActNotice(String actNotice) {
        this.actNotice = actNotice;
    }

    public int getActRecommend() {
        return actRecommend;
    }

    public void setActRecommend(int actRecommend) {
        this.actRecommend = actRecommend;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getCostName() {
        return costName;
    }

    public void setCostName(String costName) {
        this.costName = costName;
    }


}
