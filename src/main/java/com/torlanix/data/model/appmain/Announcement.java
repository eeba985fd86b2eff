/*
 * Wraps a list of announcement actions so it can be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same write and read order.
 */
package com.torlanix.data.model.appmain;

import android.os.Parcel;
import android.os.Parcelable;

public class Announcement implements Parcelable {
    public static final Creator<Announcement> CREATOR = new Parcelable.Creator<Announcement>() {
        @Override
        public Announcement createFromParcel(Parcel source) {
            return new Announcement(source);
        }

        @Override
        public Announcement[] newArray(int size) {
            return new Announcement[size];
        }
    };
    private java.util.List<AnnouncementAction> Actions = new java.util.ArrayList<>();

    public java.util.List<AnnouncementAction> getActions() {
        return Actions;
    }

    public void setActions(java.util.List<AnnouncementAction> Actions) {
        this.Actions = Actions;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A presence byte comes first so that a null list survives the round trip: 0 means null,
        // and 1 means a list follows.
        if (this.Actions == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.Actions);
        }
    }

    public Announcement() {
    }

    public Announcement(Parcel in) {
        if (in.readByte() == 1) {
            this.Actions = new java.util.ArrayList<>();
            // The elements are AnnouncementAction parcelables, so that class's loader is passed in
            // to rebuild them; an empty list comes back empty, not null.
            in.readList(this.Actions, AnnouncementAction.class.getClassLoader());
        } else {
            this.Actions = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
