/*
 * Holds one employee entry, its Id and FullName, which Gson fills from the keys named in the
 * annotations. It is passed between components as a Parcelable: writeToParcel writes Id as a long
 * and then FullName, and the Parcel constructor reads them in that order.
 */
package com.torlanix.data.model.referee;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One employee a member can name as referee.
 */
public class RefereeEmployeeListInfo implements Parcelable {

    @SerializedName("Id")
    public long Id;

    @SerializedName("FullName")
    public String FullName;

    public RefereeEmployeeListInfo() {
    }

    /**
     * Reads a long first because Id was written with writeLong; reading an int here would shift
     * FullName.
     */
    protected RefereeEmployeeListInfo(Parcel in) {
        this.Id = in.readLong();
        this.FullName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.Id);
        dest.writeString(this.FullName);
    }

    /**
     * EmployeeDataRoot passes this CREATOR to createTypedArrayList to rebuild each list item.
     */
    public static final Parcelable.Creator<RefereeEmployeeListInfo> CREATOR = new Parcelable.Creator<RefereeEmployeeListInfo>() {
        @Override
        public RefereeEmployeeListInfo createFromParcel(Parcel source) {
            return new RefereeEmployeeListInfo(source);
        }

        @Override
        public RefereeEmployeeListInfo[] newArray(int size) {
            return new RefereeEmployeeListInfo[size];
        }
    };
}
