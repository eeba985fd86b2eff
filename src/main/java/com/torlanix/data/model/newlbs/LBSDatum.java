package com.torlanix.data.model.newlbs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LBSDatum implements Parcelable {

    @SerializedName("LbsList")
    private ArrayList<LbsList> mLbsLists;
    @SerializedName("LocationList")
    private ArrayList<LocationList> mLocationLists;
    @SerializedName("Range")
    private int mRange;
    @SerializedName("StoreSort")
    private boolean mStoreSort;

    public static final Parcelable.Creator<LBSDatum> CREATOR = new Creator<LBSDatum>() {
        @Override
        public LBSDatum createFromParcel(Parcel source) {
            return new LBSDatum(source);
        }

        @Override
        public LBSDatum[] newArray(int size) {
            return new LBSDatum[size];
        }
    };

    public ArrayList<LbsList> getLbsLists() {
        return mLbsLists;
    }

    public ArrayList<LocationList> getLocationLists() {
        return mLocationLists;
    }

    public int getRange() {
        return mRange;
    }

    public boolean isStoreSort() {
        return mStoreSort;
    }

    public void setLbsLists(ArrayList<LbsList> mLbsLists) {
        this.mLbsLists = mLbsLists;
    }

    public void setLocationLists(ArrayList<LocationList> mLocationLists) {
        this.mLocationLists = mLocationLists;
    }

    public void setRange(int mRange) {
        this.mRange = mRange;
    }

    public void setStoreSort(boolean mStoreSort) {
        this.mStoreSort = mStoreSort;
    }

    public LBSDatum() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mRange);
        // The flag is sent as an int, 1 for true and 0 for false; the reader maps only 1 back to
        // true.
        dest.writeInt(this.mStoreSort ? 1 : 0);
        // The location list is written before the LbsList list, the reverse of the declaration
        // order, and the constructor depends on this order.
        dest.writeTypedList(this.mLocationLists);
        dest.writeTypedList(this.mLbsLists);
    }

    public LBSDatum(Parcel in) {
        this.mRange = in.readInt();
        this.mStoreSort = in.readInt() == 1;
        // Each list is created fresh before readTypedList fills it, so both getters return a
        // non-null list after unparceling even if the sender's field was null.
        this.mLocationLists = new ArrayList<>();
        in.readTypedList(this.mLocationLists, LocationList.CREATOR);
        this.mLbsLists = new ArrayList<>();
        in.readTypedList(this.mLbsLists, LbsList.CREATOR);
    }

    /**
     * These strings repeat the keys in the annotations above, but the annotations do not reference
     * them, so renaming a JSON key means editing both places.
     */
    private static final String FIELD_LBS_LIST = "LbsList";
    private static final String FIELD_LOCATION_LIST = "LocationList";
    private static final String FIELD_RANGE = "Range";
    private static final String FIELD_STORE_SORT = "StoreSort";

}
