/*
 * Carries one record that links an activity id to a user id, with its own collection id and
 * timestamp. The two-argument constructor sets only the two links, leaving collectionId at 0 and
 * collectionTime null. The four-argument constructor sets all fields, and toString prints all
 * four.
 */
package com.drabevik.snakehead.new_project.entity_class;

import java.sql.Timestamp;

public class Collection {
    private int collectionId;
    private int actId;
    private int userID;
    /**
     * Stays null unless the four-argument constructor or setCollectionTime assigns it.
     */
    private Timestamp collectionTime;




    public Collection (){

    }

    public Collection (int actId, int userID){
        // Explicit call to Object's constructor, which has the same effect as the implicit one.
        super();
        this.actId = actId;
        this.userID = userID;
    }


    public Collection (int collectionId, int actId, int userID, Timestamp collectionTime){
        super();
        this.collectionId = collectionId;
        this.actId = actId;
        this.userID = userID;
        this.collectionTime = collectionTime;
    }

    public int getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(int collectionId) {
        this.collectionId = collectionId;
    }

    public int getActId() {
        return actId;
    }

    public void setActId(int actId) {
        this.actId = actId;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public Timestamp getCollectionTime() {
        return collectionTime;
    }

    public void setCollectionTime(Timestamp collectionTime) {
        this.collectionTime = collectionTime;
    }

    @Override
    public String toString() {
        return "Collection{" +
                "collectionId=" + collectionId +
                ", actId=" + actId +
                ", userID=" + userID +
                ", collectionTime=" + collectionTime +
                '}';
    }
}
