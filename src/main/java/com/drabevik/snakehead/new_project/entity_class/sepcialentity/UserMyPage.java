/*
 * Data holder for a user's profile page: avatar string, name, counts of released and joined
 * activities, and a self-introduction. The single constructor sets all five fields. There is no
 * no-argument constructor, so every caller must supply all five values.
 */
package com.drabevik.snakehead.new_project.entity_class.sepcialentity;

/**
 * 个人主页展示类
 */
public class UserMyPage {
    private String userBody;//用户头像
    private String  userName;//用户名
    /**
     * The counts are passed in, not computed here. They stay unchanged until a setter is called.
     */
    private int actNumber;//已发布活动数
    private int enteredNumber;//已参加活动数
    private String describe;//个人介绍

    public UserMyPage(String userBody, String userName, int actNumber, int enteredNumber, String describe) {
        this.userBody = userBody;
        this.userName = userName;
        this.actNumber = actNumber;
        this.enteredNumber = enteredNumber;
        this.describe = describe;
    }
    public String getUserBody() {
        return userBody;
    }

    public void setUserBody(String userBody) {
        this.userBody = userBody;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getActNumber() {
        return actNumber;
    }

    public void setActNumber(int actNumber) {
        this.actNumber = actNumber;
    }

    public int getEnteredNumber() {
        return enteredNumber;
    }

    public void setEnteredNumber(int enteredNumber) {
        this.enteredNumber = enteredNumber;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
