/*
 * Carries a referee's name and location name, which Gson fills from "Name" and "LocationName", and
 * passes them on as a Parcelable. Both fields are strings that are written and read in the same
 * order, Name first, so swapping the order on one side only would swap the two values without any
 * error.
 */
package com.torlanix.data.model.referee;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The referee a member was bound to: the employee's name and the location they work at.
 */
public class RefereeInsertInfo implements Parcelable {

    @SerializedName("Name")
    public String Name;

    @SerializedName("LocationName")
    public String LocationName;

    public RefereeInsertInfo() {
    }

    /**
     * A null Name or LocationName is written as null and read back as null.
     */
    protected RefereeInsertInfo(Parcel in) {
        this.Name = in.readString();
        this.LocationName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Name);
        dest.writeString(this.LocationName);
    }

    /**
     * Rebuilds an instance through the protected constructor; newArray supplies the typed array
     * that Android needs for arrays of this class.
     */
    public static final Parcelable.Creator<RefereeInsertInfo> CREATOR = new Parcelable.Creator<RefereeInsertInfo>() {
        @Override
        public RefereeInsertInfo createFromParcel(Parcel source) {
            return new RefereeInsertInfo(source);
        }

        @Override
        public RefereeInsertInfo[] newArray(int size) {
            return new RefereeInsertInfo[size];
        }
    };
}
