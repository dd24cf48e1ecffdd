/*
 * Holds one activity genre: a numeric id, a name and a second display string. It implements
 * Parcelable so that Act can write it as a nested value. writeToParcel and the Parcel constructor
 * handle the same three values in the same order, int id then name then show string, and CREATOR
 * rebuilds an instance through that constructor.
 */
package com.drabevik.snakehead.new_project.entity_class;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 活动类型表
 */

public class ActGenre implements Parcelable {
    private int actGenreId;

    private String actgenreName;

    private String actgenreShow;

    public ActGenre() {

    }

    public ActGenre(int actGenreId, String actgenreName, String actgenreShow) {
        this.actGenreId = actGenreId;
        this.actgenreName = actgenreName;
        this.actgenreShow = actgenreShow;
    }

    /**
     * Sets only the id, so both strings stay null. Through the Parcel they are written and read
     * back as null.
     */
    public ActGenre(int actGenreId) {
        this.actGenreId = actGenreId;
    }

    @Override
    public String toString() {
        return "ActGenre{" +
                "actGenreId=" + actGenreId +
                ", actgenreName='" + actgenreName + '\'' +
                ", actgenreShow='" + actgenreShow + '\'' +
                '}';
    }

    public int getActGenreId() {
        return actGenreId;
    }

    public void setActGenreId(int actGenreId) {
        this.actGenreId = actGenreId;
    }

    public String getActgenreName() {
        return actgenreName;
    }

    public void setActgenreName(String actgenreName) {
        this.actgenreName = actgenreName;
    }

    public String getActgenreShow() {
        return actgenreShow;
    }

    public void setActgenreShow(String actgenreShow) {
        this.actgenreShow = actgenreShow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in this same order. Changing the order here without
        // changing it there would put the name into actgenreShow and the reverse.
        dest.writeInt(this.actGenreId);
        dest.writeString(this.actgenreName);
        dest.writeString(this.actgenreShow);
    }

    /**
     * Protected, so outside code rebuilds a genre through CREATOR.createFromParcel. Act reaches it
     * with ActGenre's class loader.
     */
    protected ActGenre(Parcel in) {
        this.actGenreId = in.readInt();
        this.actgenreName = in.readString();
        this.actgenreShow = in.readString();
    }

    public static final Parcelable.Creator<ActGenre> CREATOR = new Parcelable.Creator<ActGenre>() {
        @Override
        public ActGenre createFromParcel(Parcel source) {
            return new ActGenre(source);
        }

        @Override
        public ActGenre[] newArray(int size) {
            return new ActGenre[size];
        }
    };
}
