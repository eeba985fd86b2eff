package com.torlanix.data.model.referee;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One store location a member can pick the referee from. A row built from a label alone is a
 * header: it keeps Id 0 and no coordinates.
 */
public class RefereeLocationListInfo implements Parcelable {

    @SerializedName("Id")
    public long Id;

    @SerializedName("Name")
    public String Name;

    @SerializedName("Latitude")
    public String Latitude;

    @SerializedName("Longitude")
    public String Longitude;

    public RefereeLocationListInfo() {
    }

    /**
     * A header row that shows only the given text.
     */
    public RefereeLocationListInfo(String name) {
        this.Name = name;
    }

    protected RefereeLocationListInfo(Parcel in) {
        this.Id = in.readLong();
        this.Name = in.readString();
        this.Latitude = in.readString();
        this.Longitude = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.Id);
        dest.writeString(this.Name);
        dest.writeString(this.Latitude);
        dest.writeString(this.Longitude);
    }

    public static final Parcelable.Creator<RefereeLocationListInfo> CREATOR = new Parcelable.Creator<RefereeLocationListInfo>() {
        @Override
        public RefereeLocationListInfo createFromParcel(Parcel source) {
            return new RefereeLocationListInfo(source);
        }

        @Override
        public RefereeLocationListInfo[] newArray(int size) {
            return new RefereeLocationListInfo[size];
        }
    };
}
