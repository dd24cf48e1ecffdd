/*
 * Pairs an Act object with a collection timestamp; the only constructor sets the Act, so
 * collectionTime stays null until setCollectionTime is called.
 */
package com.drabevik.snakehead.new_project.entity_class;

import java.sql.Timestamp;

public class Collection2_person {
    private Act actId;
    private Timestamp collectionTime;

    public Collection2_person (Act actId){
        this.actId = actId;
    }

    public Act getActId() {
        return actId;
    }

    public void setActId(Act actId) {
        this.actId = actId;
    }

    public Timestamp getCollectionTime() {
        return collectionTime;
    }

    public void setCollectionTime(Timestamp collectionTime) {
        this.collectionTime = collectionTime;
    }
}
