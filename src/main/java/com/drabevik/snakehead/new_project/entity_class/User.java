/*
 * Holds a user's profile and account fields and lets a User travel between Android components as a
 * Parcelable. writeToParcel writes all thirteen fields in a fixed sequence, and the protected
 * Parcel constructor, reached through CREATOR, reads them back in the same sequence. The two lists
 * must stay in step, because a Parcel carries no field names and any mismatch shifts every later
 * value. The many other constructors each fill a different subset, leaving the rest null or 0.
 */
package com.drabevik.snakehead.new_project.entity_class;

import android.os.Parcel;
import android.os.Parcelable;

import java.sql.Timestamp;

public class User implements Parcelable {
    private int userId;
    private String userName;
    private String userBody;
    private String userSex;
    private String userBirthday;
    private String userAdressQu;

    private String userTelnumber;
    private String userAdress;
    private String userShinobido;
    /**
     * A Timestamp is not a Parcel primitive, so it is carried with writeSerializable and
     * readSerializable instead of writeString.
     */
    private Timestamp userRegister;
    private String userNum;
    private String userPassword;

    public int getLogStatus() {
        return logStatus;
    }

    public void setLogStatus(int logStatus) {
        this.logStatus = logStatus;
    }

    /**
     * Public, unlike the other fields, and included in both parceling and toString.
     */
    public int logStatus;
    @Override
    public String toString() {
        // Prints all thirteen fields, nested objects and strings alike, with the string values
        // wrapped in single quotes.
        return "User{" +
                "userId=" + userId +
                ", userName='" + userName + '\'' +
                ", userBody='" + userBody + '\'' +
                ", userSex='" + userSex + '\'' +
                ", userAdress='" + userAdress + '\'' +
                ", userTelnumber='" + userTelnumber + '\'' +
                ", userShinobido='" + userShinobido + '\'' +
                ", userRegister=" + userRegister +
                ", userNum='" + userNum + '\'' +
                ", userPassword='" + userPassword + '\'' +
                ", logStatus=" + logStatus +
                ", userBirthday='" + userBirthday + '\'' +
                ", userAdressQu='" + userAdressQu + '\'' +
                '}';
    }

    public String getUserBirthday() {
        return userBirthday;
    }

    public void setUserBirthday(String userBirthday) {
        this.userBirthday = userBirthday;
    }

    /**
     * Takes name before body but assigns them by name; every other field stays null or 0.
     */
    public User(String userName, String userBody) {
        this.userBody = userBody;
        this.userName = userName;
    }

    public User() {
    }

    public String getUserAdressQu() {
        return userAdressQu;
    }

    public void setUserAdressQu(String userAdressQu) {
        this.userAdressQu = userAdressQu;
    }

    /**
     * Takes the telephone number before sex, and sets userAdressQu, not userAdress.
     */
    public User(int userId, String userName, String userBody, String userTelnumber, String userSex, String userAdressQu, String userBirthday) {
        this.userBody = userBody;
        this.userName = userName;
        this.userTelnumber =userTelnumber;
        this.userId = userId;
        this.userSex = userSex;
        this.userAdressQu = userAdressQu;
        this.userBirthday = userBirthday;
    }

    /**
     * Same as the seven-argument form without the birthday, which stays null.
     */
    public User(int userId, String userName, String userBody, String userTelnumber, String userSex, String userAdressQu) {
        this.userBody = userBody;
        this.userName = userName;
        this.userTelnumber =userTelnumber;
        this.userId = userId;
        this.userSex = userSex;
        this.userAdressQu = userAdressQu;
    }

    public User(int userId, String userName) {
        this.userName = userName;
        this.userId = userId;
    }

    public User(int userId) {
        this.userId = userId;
    }

    public User(int userId, String userName, String userBody) {
        this.userName = userName;
        this.userId = userId;
        this.userBody = userBody;
    }

    /**
     * The only constructor that sets userAdress, userShinobido, userRegister, userNum and
     * userPassword; it leaves userBirthday and userAdressQu null and logStatus 0.
     */
    public User(int userId, String userName, String userBody, String userSex, String userAdress, String userTelnumber, String userShinobido, Timestamp userRegister, String userNum, String userPassword) {
        this.userId = userId;
        this.userName = userName;
        this.userBody = userBody;
        this.userSex = userSex;
        this.userAdress = userAdress;
        this.userTelnumber = userTelnumber;
        this.userShinobido = userShinobido;
        this.userRegister = userRegister;
        this.userNum = userNum;
        this.userPassword = userPassword;
    }

    /**
     * Takes sex before birthday, and sets no body or telephone number.
     */
    public User(int userId, String userName, String userSex, String userBirthday, String userAdressQu) {
        this.userId = userId;
        this.userName = userName;
        this.userSex = userSex;
        this.userBirthday = userBirthday;
        this.userAdressQu = userAdressQu;
    }

    public String getUserNum() {
        return userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserBody() {
        return userBody;
    }

    public void setUserBody(String userBody) {
        this.userBody = userBody;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getUserAdress() {
        return userAdress;
    }

    public void setUserAdress(String userAdress) {
        this.userAdress = userAdress;
    }

    public String getUserTelnumber() {
        return userTelnumber;
    }

    public void setUserTelnumber(String userTelnumber) {
        this.userTelnumber = userTelnumber;
    }

    public String getUserShinobido() {
        return userShinobido;
    }

    public void setUserShinobido(String userShinobido) {
        this.userShinobido = userShinobido;
    }

    public Timestamp getUserRegister() {
        return userRegister;
    }

    public void setUserRegister(Timestamp userRegister) {
        this.userRegister = userRegister;
    }

    //将User Bundle化
    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so no special contents flag applies.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is userId, userName, userBody, userSex, userAdress, userTelnumber,
        // userShinobido, userRegister, userNum, userPassword, logStatus, userBirthday,
        // userAdressQu. User(Parcel) must read in exactly this order; swapping userSex and
        // userAdress here alone would put the address into userSex on the reading side.
        dest.writeInt(userId);
        dest.writeString(userName);
        dest.writeString(userBody);
        dest.writeString(userSex);
        dest.writeString(userAdress);
        dest.writeString(userTelnumber);
        dest.writeString(userShinobido);

        // Serialized as an object, which User(Parcel) reads back with readSerializable and a cast.
        dest.writeSerializable(userRegister);
        dest.writeString(userNum);
        dest.writeString(userPassword);
        dest.writeInt(logStatus);
        dest.writeString(userBirthday);
        dest.writeString(userAdressQu);
    }
    /**
     * Android rebuilds parceled objects through a public static final field named CREATOR, so this
     * name and these modifiers must stay as they are.
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            // Returns an array of nulls of the requested size, used when a Parcel holds an array
            // of User.
            return new User[size];
        }
    };
    /**
     * Mirrors writeToParcel step for step, so a new field has to be added at the same position in
     * both methods.
     */
    protected User(Parcel in) {
        this.userId = in.readInt();
        this.userName = in.readString();
        this.userBody = in.readString();
        this.userSex = in.readString();
        this.userAdress = in.readString();
        this.userTelnumber = in.readString();
        this.userShinobido = in.readString();
        // Casts back to Timestamp; a value written as some other Serializable type would throw
        // ClassCastException here.
        this.userRegister = (java.sql.Timestamp) in.readSerializable();
        this.userNum = in.readString();
        this.userPassword = in.readString();
        this.logStatus = in.readInt();
        this.userBirthday = in.readString();
        this.userAdressQu = in.readString();
    }
}
