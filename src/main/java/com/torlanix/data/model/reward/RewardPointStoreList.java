/*
 * Pairs a location id with its name, read from the LocationId and LocationName JSON keys, and
 * parcels the two as an int followed by a string.
 */
package com.torlanix.data.model.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RewardPointStoreList implements Parcelable{
    private static final String FIELD_LOCATION_ID = "LocationId";
    @SerializedName(FIELD_LOCATION_ID)
    private int mLocationId;

    private static final String FIELD_LOCATION_NAME = "LocationName";
    @SerializedName(FIELD_LOCATION_NAME)
    private String mLocationName;

    public int getLocationId() {
        return mLocationId;
    }

    public String getLocationName() {
        return mLocationName;
    }

    public void setLocationId(int locationId) {
        mLocationId = locationId;
    }

    public void setLocationName(String locationName) {
        mLocationName = locationName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mLocationId);
        dest.writeString(mLocationName);
    }

    public static final Parcelable.Creator<RewardPointStoreList> CREATOR =
            new Parcelable.Creator<RewardPointStoreList>() {
                public RewardPointStoreList createFromParcel(Parcel in) {
                     return  new RewardPointStoreList(in);
                }

                public RewardPointStoreList[] newArray(int size) {
                    return new RewardPointStoreList[size];
                }
            };

    public RewardPointStoreList(Parcel in) {
        mLocationId = in.readInt();
        mLocationName = in.readString();
    }

    /**
     * Leaves the location id at 0 and the name null. After Gson fills an object whose JSON lacks
     * LocationId, a 0 here cannot be told apart from a missing id.
     */
    public RewardPointStoreList() {
    }
}
