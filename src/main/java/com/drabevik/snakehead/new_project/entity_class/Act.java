/*
 * Holds one activity record as plain mutable fields with getters and setters: its creator, name,
 * state, cost, place, poster, genre, capacity, four timestamps, description, city, map coordinates
 * and several counters. Several constructors fill different subsets of these fields, and any field
 * a constructor skips stays 0, 0.0 or null. Act implements Android's Parcelable: writeToParcel
 * flattens the object into a Parcel, and CREATOR rebuilds it through the protected Parcel
 * constructor. Nested User and ActGenre values travel as Parcelables and the timestamps as
 * Serializables.
 */
package com.drabevik.snakehead.new_project.entity_class;

import android.os.Parcel;
import android.os.Parcelable;

import java.sql.Timestamp;

/**
 * 活动基本信息表
 */

public class Act  implements Parcelable {
    /**
     * Only some fields go through writeToParcel. These come back as 0 or null in a copy rebuilt
     * from a Parcel: costName, isCanGroom, actNotice, actTopicsId, actDiscussRoomName, the hit,
     * share, registration and collection counts, ziXunTel and actRecommend.
     */
    private int actId;//(活动id）

    /**
     * Holds the whole User object, not a numeric id. Because writeToParcel passes it to
     * writeParcelable, User has to implement Parcelable.
     */
    private User userId;//User(用户id)
    private String actName;// (活动名称）
    private int actState;//(活动状态)
    private int actCost;//（费用）

    private String actAdress;//（活动地点）
    private String actPoster;//（海报）
    /**
     * Holds a full ActGenre object, which is written into the Parcel as a nested Parcelable.
     */
    private ActGenre actGenreId;//(类型】
    private int pnumuplimit;//（活动人数上限）
    /**
     * The four Timestamp fields go into the Parcel through writeSerializable and come back through
     * readSerializable plus a cast.
     */
    private Timestamp createTime;//（创建时间）
    private Timestamp actstartTime;//（开始时间）
    private Timestamp overTime;//（结束时间）
    private Timestamp overSignupTiem;//（结束报名时间）

    private String describeact;//(活动描述)
    /**
     * The 20-argument constructor also copies this value into isCanGroom, so in an Act built that
     * way the two flags are equal.
     */
    private int isCreateAct;
    private String costName;//(消费：免费，XX元)

    /**
     * In the Parcel this int sits between actPoster and actGenreId, and Act(Parcel) reads it back
     * at that same position.
     */
    private int actdetialId;

    private int isCanGroom;//(是否能创建讨论组)

    private String actNotice;//(活动提醒)

    private int actTopicsId;//(话题Id)

    private String actDiscussRoomName;//(讨论区名称)

    private int actHitsNum;//(活动热度)

    private int actShareNum;//(分享人数)

    private int actRegistrationNum;//(已报名人数)
    private String actCity; //活动城市
    /**
     * The 20-argument constructor takes X before Y (actX, actY), while the 27-argument constructor
     * takes actPointY before actPointX, so callers must match each constructor's own order.
     */
    private double actPointY; ;//活动坐标Y
    private double actPointX;//活动坐标X

    /**
     * Only the 21-argument constructor and the setter assign this, and toString does not print it.
     */
    private int actCollectionNum;

    /**
     * No constructor other than the 20-argument one sets this, and toString does not print it.
     */
    private String ziXunTel;//(咨询电话)

    /**
     * The 20-argument constructor fills this from its flage1 argument. No other constructor sets
     * it.
     */
    private int actRecommend;//(是否推荐到平台)

    public int getActCollectionNum() {
        return actCollectionNum;
    }

    public void setActCollectionNum(int actCollectionNum) {
        this.actCollectionNum = actCollectionNum;
    }

    public String getCostName() {
        return costName;
    }

    public void setCostName(String costName) {
        this.costName = costName;
    }

    public int getActdetialId() {
        return actdetialId;
    }

    public void setActdetialId(int actdetialId) {
        this.actdetialId = actdetialId;
    }

    /**
     * Builds a new activity from form-style input. actId, actState, actPoster, actdetialId,
     * actTopicsId and all counters stay 0 or null. groupName goes into actDiscussRoomName,
     * actCostName into costName, flage1 into actRecommend, and isCreateAct fills both isCreateAct
     * and isCanGroom. For example, passing isCreateAct = 1 gives getIsCanGroom() == 1.
     */
    public Act(User userId, String actname, Timestamp startTime, Timestamp overTime, String address, String describe, ActGenre actGenre, int isCreateAct, String groupName, String actNotice, String actCostName, int actCost, int pnumuplimit,String ziXunTel, Timestamp overSignupTiem, int flage1, Timestamp creatTime,String actCity,double actX,double actY) {
        this.actName = actname;
        this.actstartTime = startTime;
        this.userId = userId;
        this.actCost = actCost;
        this.actAdress = address;
        this.actGenreId = actGenre;
        this.pnumuplimit = pnumuplimit;
        this.createTime = creatTime;
        this.actstartTime = startTime;
        this.overTime = overTime;
        this.overSignupTiem = overSignupTiem;
        this.describeact = describe;
        this.isCreateAct = isCreateAct;
        this.costName = actCostName;
        this.isCanGroom = isCreateAct;
        this.actNotice = actNotice;
        this.actDiscussRoomName = groupName;
        this.actCity=actCity;
        this.actPointY=actY;
        this.actPointX=actX;
        this.ziXunTel=ziXunTel;
        this.actRecommend=flage1;
    }

    /**
     * Leaves every field at its default, so callers fill it through the setters.
     */
    public Act() {
    }

    /**
     * Sets every field except actCollectionNum, ziXunTel and actRecommend, which stay 0 or null.
     * Note that the coordinates arrive Y first, then X.
     */
    public Act(int actId, User userId, String actName, int actState, int actCost, String actAdress, String actPoster, ActGenre actGenreId, int pnumuplimit, Timestamp createTime, Timestamp actstartTime, Timestamp overTime, Timestamp overSignupTiem, String describeact, int isCreateAct, String costName, int isCanGroom, String actNotice, int actTopicsId, String actDiscussRoomName, int actHitsNum, int actShareNum, int actRegistrationNum, String actCity, double actPointY, double actPointX, int actdetialId) {
        this.actId = actId;
        this.userId = userId;
        this.actName = actName;
        this.actState = actState;
        this.actCost = actCost;
        this.actAdress = actAdress;
        this.actPoster = actPoster;
        this.actGenreId = actGenreId;
        this.pnumuplimit = pnumuplimit;
        this.createTime = createTime;
        this.actstartTime = actstartTime;
        this.overTime = overTime;
        this.overSignupTiem = overSignupTiem;
        this.describeact = describeact;
        this.isCreateAct = isCreateAct;
        this.costName = costName;
        this.isCanGroom = isCanGroom;
        this.actNotice = actNotice;
        this.actTopicsId = actTopicsId;
        this.actDiscussRoomName = actDiscussRoomName;
        this.actHitsNum = actHitsNum;
        this.actShareNum = actShareNum;
        this.actRegistrationNum = actRegistrationNum;
        this.actCity = actCity;
        this.actPointY = actPointY;
        this.actPointX = actPointX;
        this.actdetialId = actdetialId;
    }

    /**
     * Only the name is set, and every other field keeps its default.
     */
    public Act(String actName) {
        this.actName=actName;
    }

    /**
     * The parameter order differs from the 27-argument constructor: userId comes after
     * isCreateAct, and the counters come last. isCanGroom, actNotice, actTopicsId, actCity, both
     * coordinates, actdetialId, ziXunTel and actRecommend stay at their defaults.
     */
    public Act(int actId, String actName,  int actState, int actCost, String actAdress, String actPoster, ActGenre actGenreId, int pnumuplimit, Timestamp createTime, Timestamp actstartTime, Timestamp overTime, Timestamp overSignupTiem, String describeact, int isCreateAct, User userId,String costName,String actDiscussRoomName,int actHitsNum,   int actShareNum, int actRegistrationNum ,int actCollectionNum) {
        this.actId = actId;
        this.userId = userId;
        this.actName = actName;
        this.actState = actState;
        this.actCost = actCost;
        this.actAdress = actAdress;
        this.actPoster = actPoster;
        this.actGenreId = actGenreId;
        this.pnumuplimit = pnumuplimit;
        this.createTime = createTime;
        this.actstartTime = actstartTime;
        this.overTime = overTime;
        this.overSignupTiem = overSignupTiem;
        this.describeact = describeact;
        this.isCreateAct = isCreateAct;
        this.userId = userId;
        this.costName=costName;
        this.actHitsNum = actHitsNum;
        this.actDiscussRoomName =actDiscussRoomName;
        this.actShareNum = actShareNum;
        this.actRegistrationNum = actRegistrationNum;
        this.actCollectionNum=actCollectionNum;
    }



    @Override
    public String toString() {
        // The nested userId and actGenreId appear through their own toString, and string
        // concatenation prints "null" for them when they are unset. actCollectionNum, ziXunTel and
        // actRecommend are not printed.
        return "Act{" +
                "actId=" + actId +
                ", userId=" + userId +
                ", actName='" + actName + '\'' +
                ", actState=" + actState +
                ", actCost=" + actCost +
                ", actAdress='" + actAdress + '\'' +
                ", actPoster='" + actPoster + '\'' +
                ", actGenreId=" + actGenreId +
                ", pnumuplimit=" + pnumuplimit +
                ", createTime=" + createTime +
                ", actstartTime=" + actstartTime +
                ", overTime=" + overTime +
                ", overSignupTiem=" + overSignupTiem +
                ", describeact='" + describeact + '\'' +
                ", isCreateAct=" + isCreateAct +
                ", costName='" + costName + '\'' +
                ", isCanGroom=" + isCanGroom +
                ", actNotice='" + actNotice + '\'' +
                ", actTopicsId=" + actTopicsId +
                ", actDiscussRoomName='" + actDiscussRoomName + '\'' +
                ", actHitsNum=" + actHitsNum +
                ", actShareNum=" + actShareNum +
                ", actRegistrationNum=" + actRegistrationNum +
                ", actCity='" + actCity + '\'' +
                ", actPointY=" + actPointY +
                ", actPointX=" + actPointX +
                ", actdetialId=" + actdetialId +
                '}';
    }

    public int getIsCanGroom() {
        return isCanGroom;
    }

    public void setIsCanGroom(int isCanGroom) {
        this.isCanGroom = isCanGroom;
    }

    public String getActNotice() {
        return actNotice;
    }

    public void setActNotice(String actNotice) {
        this.actNotice = actNotice;
    }

    public int getActTopicsId() {
        return actTopicsId;
    }

    public void setActTopicsId(int actTopicsId) {
        this.actTopicsId = actTopicsId;
    }

    public String getActDiscussRoomName() {
        return actDiscussRoomName;
    }

    public void setActDiscussRoomName(String actDiscussRoomName) {
        this.actDiscussRoomName = actDiscussRoomName;
    }

    public int getActHitsNum() {
        return actHitsNum;
    }

    public void setActHitsNum(int actHitsNum) {
        this.actHitsNum = actHitsNum;
    }

    public int getActShareNum() {
        return actShareNum;
    }

    public void setActShareNum(int actShareNum) {
        this.actShareNum = actShareNum;
    }

    public int getActRegistrationNum() {
        return actRegistrationNum;
    }

    public void setActRegistrationNum(int actRegistrationNum) {
        this.actRegistrationNum = actRegistrationNum;
    }

    /**
     * Sets only the name, the id and the discussion room name, leaving every other field at its
     * default.
     */
    public Act(String actName, int actId, String actDiscussRoomName) {
        this.actName = actName;
        this.actId = actId;
        this.actDiscussRoomName = actDiscussRoomName;
    }

    public String getActCity() {
        return actCity;
    }

    public void setActCity(String actCity) {
        this.actCity = actCity;
    }

    public double getActPointY() {
        return actPointY;
    }

    public void setActPointY(double actPointY) {
        this.actPointY = actPointY;
    }

    public double getActPointX() {
        return actPointX;
    }

    public void setActPointX(double actPointX) {
        this.actPointX = actPointX;
    }

    /**
     * Returns the same static CREATOR instance on every call.
     */
    public static Creator<Act> getCREATOR() {
        return CREATOR;
    }

    public ActGenre getActGenreId() {
        return actGenreId;
    }

    public void setActGenreId(ActGenre actGenreId) {
        this.actGenreId = actGenreId;
    }

    public int getPnumuplimit() {
        return pnumuplimit;
    }

    public void setPnumuplimit(int pnumuplimit) {
        this.pnumuplimit = pnumuplimit;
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

    public int getActId() {
        return actId;
    }

    public void setActId(int actId) {
        this.actId = actId;
    }

    public User getUserId() {
        return userId;
    }

    public void setUserId(User userId) {
        this.userId = userId;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public int getActState() {
        return actState;
    }

    public void setActState(int actState) {
        this.actState = actState;
    }

    public int getActCost() {
        return actCost;
    }

    public void setActCost(int actCost) {
        this.actCost = actCost;
    }

    public String getActAdress() {
        return actAdress;
    }

    public void setActAdress(String actAdress) {
        this.actAdress = actAdress;
    }

    public String getActPoster() {
        return actPoster;
    }

    public void setActPoster(String actPoster) {
        this.actPoster = actPoster;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The order of these writes is a contract with Act(Parcel). Each read there takes the next
        // value from the stream, so adding, removing or moving one write without the matching read
        // shifts every later field. For example, a write placed before actdetialId would make that
        // read return the inserted value instead.
        dest.writeInt(this.actId);
        // The incoming flags are passed on unchanged to the nested User and ActGenre writes.
        dest.writeParcelable(this.userId, flags);
        dest.writeString(this.actName);
        dest.writeInt(this.actState);
        dest.writeInt(this.actCost);
        dest.writeString(this.actAdress);
        dest.writeString(this.actPoster);
        dest.writeInt(this.actdetialId);
        dest.writeParcelable(this.actGenreId, flags);
        dest.writeInt(this.pnumuplimit);
        dest.writeSerializable(this.createTime);
        dest.writeSerializable(this.actstartTime);
        dest.writeSerializable(this.overTime);
        dest.writeSerializable(this.overSignupTiem);
        dest.writeString(this.describeact);
        dest.writeInt(this.isCreateAct);
        dest.writeString(this.actCity);
        dest.writeDouble(this.actPointY);
        dest.writeDouble(this.actPointX);
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them. It is protected, so outside
     * code rebuilds an Act through CREATOR.createFromParcel.
     */
    protected Act(Parcel in) {
        this.actId = in.readInt();
        // User's class loader lets the Parcel locate User's CREATOR when it unflattens the nested
        // object.
        this.userId = in.readParcelable(User.class.getClassLoader());
        this.actName = in.readString();
        this.actState = in.readInt();
        this.actCost = in.readInt();
        this.actAdress = in.readString();
        this.actPoster = in.readString();
        this.actdetialId = in.readInt();
        this.actGenreId = in.readParcelable(ActGenre.class.getClassLoader());
        this.pnumuplimit = in.readInt();
        // readSerializable returns Object, so each timestamp needs a cast back to Timestamp.
        this.createTime = (Timestamp) in.readSerializable();
        this.actstartTime = (Timestamp) in.readSerializable();
        this.overTime = (Timestamp) in.readSerializable();
        this.overSignupTiem = (Timestamp) in.readSerializable();
        this.describeact = in.readString();
        this.isCreateAct = in.readInt();
        this.actCity = in.readString();
        this.actPointY = in.readDouble();
        this.actPointX = in.readDouble();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild Act values from a Parcel,
     * so the field must keep that name and those modifiers.
     */
    public static final Parcelable.Creator<Act> CREATOR = new Parcelable.Creator<Act>() {
        @Override
        public Act createFromParcel(Parcel source) {
            return new Act(source);
        }

        @Override
        public Act[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new Act[size];
        }
    };
}
