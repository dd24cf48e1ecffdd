/*
 * Data holder for one follow record: the follower's id, name and userbody string, and the time of
 * the follow. All are set through the constructor and can be changed through setters.
 */
package com.drabevik.snakehead.new_project.entity_class.sepcialentity;

import java.sql.Timestamp;

public class Follower {
    private int userId;
    private String userName;
    private String userbody;
    /**
     * A java.sql.Timestamp, so it can carry the follow moment with sub-second precision. It may be
     * null, since nothing here checks it.
     */
    private Timestamp followTime;

    public Follower(int userId, String userName, String userbody, Timestamp followTime) {
        this.userId = userId;
        this.userName = userName;
        this.userbody = userbody;
        this.followTime = followTime;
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

    public String getUserbody() {
        return userbody;
    }

    public void setUserbody(String userbody) {
        this.userbody = userbody;
    }

    public Timestamp getFollowTime() {
        return followTime;
    }

    public void setFollowTime(Timestamp followTime) {
        this.followTime = followTime;
    }
}
