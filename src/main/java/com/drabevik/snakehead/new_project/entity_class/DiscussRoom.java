/*
 * Models a discussion room that ties together an Act, a creating User and a News object, plus an
 * id and a creation time kept as a String. The three-argument constructor sets only the three
 * references, leaving the id 0 and the time null; the five-argument constructor sets all five
 * fields.
 */
package com.drabevik.snakehead.new_project.entity_class;

public class DiscussRoom {
    public DiscussRoom() {
    }

    public DiscussRoom(User userId, News newsId, Act actId) {
        this.userId = userId;
        this.newsId = newsId;
        this.actId = actId;
    }

    /**
     * Puts actId before userId and newsId last, unlike the three-argument constructor, so
     * positional calls must follow this order.
     */
    public DiscussRoom(int disscussRoomId, Act actId, User userId, String discussRoomcreaTetime, News newsId) {
        this.disscussRoomId = disscussRoomId;
        this.actId = actId;
        this.userId = userId;
        this.discussRoomcreaTetime = discussRoomcreaTetime;
        this.newsId = newsId;
    }

    private int disscussRoomId;
    private Act actId;
    private User userId;
    /**
     * Kept as text rather than a timestamp, so no parsing or format check happens here.
     */
    private String discussRoomcreaTetime;
    private News newsId;

    @Override
    public String toString() {
        // newsId is not printed, so two rooms that differ only in their News produce the same
        // text.
        return "DiscussRoom{" +
                "disscussRoomId=" + disscussRoomId +
                ", actId=" + actId +
                ", userId=" + userId +
                ", discussRoomcreaTetime='" + discussRoomcreaTetime + '\'' +
                '}';
    }

    public News getNewsId() {
        return newsId;
    }

    public void setNewsId(News newsId) {
        this.newsId = newsId;
    }

    public int getDisscussRoomId() {
        return disscussRoomId;
    }

    public void setDisscussRoomId(int disscussRoomId) {
        this.disscussRoomId = disscussRoomId;
    }

    public Act getActId() {
        return actId;
    }

    public void setActId(Act actId) {
        this.actId = actId;
    }

    public User getUserId() {
        return userId;
    }

    public void setUserId(User userId) {
        this.userId = userId;
    }

    public String getDiscussRoomcreaTetime() {
        return discussRoomcreaTetime;
    }

    public void setDiscussRoomcreaTetime(String discussRoomcreaTetime) {
        this.discussRoomcreaTetime = discussRoomcreaTetime;
    }
}
