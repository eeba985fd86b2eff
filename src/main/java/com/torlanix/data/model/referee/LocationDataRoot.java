/*
 * Wraps the store locations of a referee location-list response. Gson fills LocationList from the
 * "LocationList" key, and parcelling writes it as one typed list that
 * RefereeLocationListInfo.CREATOR reads back item by item.
 */
package com.torlanix.data.model.referee;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Data of the referee location list response: the shop's store locations.
 */
public class LocationDataRoot implements Parcelable {

    @SerializedName("LocationList")
    public ArrayList<RefereeLocationListInfo> LocationList;

    public LocationDataRoot() {
    }

    /**
     * Null survives the round trip: an unset LocationList is written as null and read back as null
     * rather than as an empty list.
     */
    protected LocationDataRoot(Parcel in) {
        this.LocationList = in.createTypedArrayList(RefereeLocationListInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.LocationList);
    }

    public static final Parcelable.Creator<LocationDataRoot> CREATOR = new Parcelable.Creator<LocationDataRoot>() {
        @Override
        public LocationDataRoot createFromParcel(Parcel source) {
            return new LocationDataRoot(source);
        }

        @Override
        public LocationDataRoot[] newArray(int size) {
            return new LocationDataRoot[size];
        }
    };
}
