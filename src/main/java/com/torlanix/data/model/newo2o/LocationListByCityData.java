/*
 * Holds the object mapped from the Data key of LocationListByCityRoot: a StoreSort flag and a list
 * of LocationListDataList entries, both filled by Gson. The parcel puts the flag first and the
 * list second, the reverse of the field declarations. The Parcel constructor reads in that parcel
 * order and rebuilds each entry through LocationListDataList.CREATOR.
 */
package com.torlanix.data.model.newo2o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LocationListByCityData implements Parcelable {

    private static final String FIELD_LIST = "List";
    private static final String FIELD_STORE_SORT = "StoreSort";
    @SerializedName(FIELD_LIST)
    private ArrayList<LocationListDataList> mLists;
    @SerializedName(FIELD_STORE_SORT)
    private boolean mStoreSort;

    public LocationListByCityData() {
    }

    public ArrayList<LocationListDataList> getLists() {
        return mLists;
    }

    public boolean isStoreSort() {
        return mStoreSort;
    }

    public void setLists(ArrayList<LocationListDataList> mLists) {
        this.mLists = mLists;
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
        // The flag travels as an int, 1 for true and 0 for false, and the constructor reads back
        // true only for 1.
        dest.writeInt(this.mStoreSort ? 1 : 0);
        dest.writeTypedList(this.mLists);
    }

    public LocationListByCityData(Parcel in) {
        this.mStoreSort = in.readInt() == 1;
        // The list is created empty before readTypedList fills it in place, so it is non-null
        // after unparceling.
        this.mLists = new ArrayList<LocationListDataList>();
        in.readTypedList(this.mLists, LocationListDataList.CREATOR);
    }

    public static final Creator<LocationListByCityData> CREATOR = new Creator<LocationListByCityData>() {
        @Override
        public LocationListByCityData createFromParcel(Parcel source) {
            return new LocationListByCityData(source);
        }

        @Override
        public LocationListByCityData[] newArray(int size) {
            return new LocationListByCityData[size];
        }
    };
}
