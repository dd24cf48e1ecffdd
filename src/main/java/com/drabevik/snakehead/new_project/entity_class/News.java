/*
 * Holds one message: id, text, timestamp, an integer flag, a discussion-room id and the sending
 * User. The four constructors each cover a different subset of fields and leave the rest at their
 * defaults; for example, News(text, roomId, user) has newsId 0 and newsTime null. userId is
 * public, so it can be changed directly as well as through setUserId.
 */
package com.drabevik.snakehead.new_project.entity_class;

import java.sql.Timestamp;

public class News {
    public News() {
    }

    public News(int newsId, String newsCoent) {
        this.newsId = newsId;
        this.newsCoent = newsCoent;
    }
    /**
     * Every constructor leaves this at 0; only setFlag changes it.
     */
    private int flag;
    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getDiscussRoomId() {
        return discussRoomId;
    }
    /**
     * Leaves newsId 0, newsTime null and flag 0.
     */
    public News(String newsCoent, int discussRoomId, User userId) {
        this.userId =userId;
        this.newsCoent =newsCoent;
        this.discussRoomId = discussRoomId;
    }

    public void setDiscussRoomId(int discussRoomId) {
        this.discussRoomId = discussRoomId;
    }

    public User getUserId() {
        return userId;
    }

    public void setUserId(User userId) {
        this.userId = userId;
    }

    /**
     * Same as the three-argument text/room/user form plus an explicit timestamp; note that the
     * room id comes after the time.
     */
    public News(String newsCoent,Timestamp newsTime,  int discussRoomId, User userId) {
        this.userId =userId;
        this.newsTime = newsTime;
        this.newsCoent =newsCoent;
        this.discussRoomId = discussRoomId;
    }

    /**
     * Leaves userId null and discussRoomId 0.
     */
    public News(int newsId, String newsCoent, Timestamp newsTime) {
        this.newsId = newsId;
        this.newsCoent = newsCoent;
        this.newsTime = newsTime;
    }

    private int newsId;
    private String newsCoent;
    private Timestamp newsTime;
    public User userId;
    /**
     * A plain int rather than a DiscussRoom object, unlike the User reference beside it.
     */
    private int discussRoomId;

    @Override
    public String toString() {
        return "News{" +
                "newsId=" + newsId +
                ", flag=" + flag +
                ", newsCoent='" + newsCoent + '\'' +
                ", newsTime=" + newsTime +
                ", discussRoomId=" + discussRoomId +
                ", userId=" + userId +
                '}';
    }

    public int getNewsId() {
        return newsId;
    }
    public void setNewsId(int newsId) {
        this.newsId = newsId;
    }

    public String getNewsCoent() {
        return newsCoent;
    }

    public void setNewsCoent(String newsCoent) {
        this.newsCoent = newsCoent;
    }

    public Timestamp getNewsTime() {
        return newsTime;
    }

    public void setNewsTime(Timestamp newsTime) {
        this.newsTime = newsTime;
    }
}
