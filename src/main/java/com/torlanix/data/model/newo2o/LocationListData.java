/*
 * Holds a StoreSort flag, a LocationCount and a list of LocationListDataList entries, all filled
 * by Gson from their JSON keys. Parceling writes the flag, then the count, then the list. The
 * Parcel constructor reads in exactly that order and rebuilds each entry through
 * LocationListDataList.CREATOR.
 */
package com.torlanix.data.model.newo2o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LocationListData implements Parcelable {

    private static final String FIELD_STORE_SORT = "StoreSort";
    private static final String FIELD_LOCATION_COUNT = "LocationCount";
    private static final String FIELD_LIST = "List";
    @SerializedName(FIELD_STORE_SORT)
    private boolean mStoreSort;
    /**
     * Kept as its own value from the LocationCount key; nothing here derives it from the size of
     * mLists or checks it against that size.
     */
    @SerializedName(FIELD_LOCATION_COUNT)
    private int mLocationCount;
    @SerializedName(FIELD_LIST)
    private ArrayList<LocationListDataList> mLists;

    public LocationListData() {
    }

    public ArrayList<LocationListDataList> getLists() {
        return mLists;
    }

    public int getLocationCount() {
        return mLocationCount;
    }

    public boolean isStoreSort() {
        return mStoreSort;
    }

    public void setLists(ArrayList<LocationListDataList> mLists) {
        this.mLists = mLists;
    }

    public void setLocationCount(int mLocationCount) {
        this.mLocationCount = mLocationCount;
    }

    public void setStoreSort(boolean mStoreSort) {
        this.mStoreSort = mStoreSort;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // true is written as 1 and false as 0; the constructor turns only 1 back into true.
        dest.writeInt(this.mStoreSort ? 1 : 0);
        dest.writeInt(this.mLocationCount);
        dest.writeTypedList(this.mLists);
    }

    public LocationListData(Parcel in) {
        this.mStoreSort = in.readInt() == 1;
        this.mLocationCount = in.readInt();
        // The list is created empty before readTypedList fills it in place, so it is non-null
        // after unparceling.
        this.mLists = new ArrayList<LocationListDataList>();
        in.readTypedList(this.mLists, LocationListDataList.CREATOR);
    }

    public static final Parcelable.Creator<LocationListData> CREATOR = new Parcelable.Creator<LocationListData>() {
        @Override
        public LocationListData createFromParcel(Parcel source) {
            return new LocationListData(source);
        }

        @Override
        public LocationListData[] newArray(int size) {
            return new LocationListData[size];
        }
    };
}
