/*
 * Records one follow relation: an id, the following User, the followed User and the time of the
 * follow. The three-argument constructor leaves userId null; the four-argument one sets every
 * field.
 */
package com.drabevik.snakehead.new_project.entity_class;

import java.sql.Timestamp;

public class Followi {
    public Followi() {
    }

    public Followi(int fllowId, User userId, User useridFollowId, Timestamp followedTime) {
        this.fllowId = fllowId;
        this.userId = userId;
        this.useridFollowId = useridFollowId;
        this.followedTime = followedTime;
    }

    /**
     * Leaves userId null, so toString prints "userId=null" for instances built this way.
     */
    public Followi(int fllowId, User useridFollowId, Timestamp followedTime) {
        this.fllowId = fllowId;
        this.useridFollowId = useridFollowId;
        this.followedTime = followedTime;
    }

    private int fllowId;
    private User userId;
    /**
     * The other side of the relation from userId; both sides are full User objects rather than
     * numeric ids.
     */
    private User useridFollowId;
    private Timestamp followedTime;

    @Override
    public String toString() {
        // followedTime is wrapped in single quotes like text, so the output reads, for example,
        // followedTime='…' with the Timestamp's own string inside.
        return "Followi{" +
                "fllowId=" + fllowId +
                ", userId=" + userId +
                ", useridFollowId=" + useridFollowId +
                ", followedTime='" + followedTime + '\'' +
                '}';
    }

    public int getFllowId() {
        return fllowId;
    }

    public void setFllowId(int fllowId) {
        this.fllowId = fllowId;
    }

    public User getUserId() {
        return userId;
    }

    public void setUserId(User userId) {
        this.userId = userId;
    }

    public User getUseridFollowId() {
        return useridFollowId;
    }

    public void setUseridFollowId(User useridFollowId) {
        this.useridFollowId = useridFollowId;
    }

    public Timestamp getFollowedTime() {
        return followedTime;
    }

    public void setFollowedTime(Timestamp followedTime) {
        this.followedTime = followedTime;
    }
}
