/*
 * Holds the object mapped from the Data key of CityAreaListRoot: a list of CityAreaListDataList
 * groups plus the OverseaLocationExists flag, both filled by Gson. When parceled, the list goes
 * first as a typed list and the flag second. The Parcel constructor reads them in that order and
 * rebuilds each element through CityAreaListDataList.CREATOR.
 */
package com.torlanix.data.model.newo2o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CityAreaListData implements Parcelable {

    private static final String FIELD_LIST = "List";
    private static final String FIELD_OVERSEA_LOCATION_EXISTS = "OverseaLocationExists";
    @SerializedName(FIELD_LIST)
    private ArrayList<CityAreaListDataList> mLists;
    @SerializedName(FIELD_OVERSEA_LOCATION_EXISTS)
    private boolean mOverseaLocationExist;

    public CityAreaListData() {
    }

    public ArrayList<CityAreaListDataList> getLists() {
        return mLists;
    }

    public boolean isOverseaLocationExist() {
        return mOverseaLocationExist;
    }

    public void setLists(ArrayList<CityAreaListDataList> mLists) {
        this.mLists = mLists;
    }

    public void setOverseaLocationExist(boolean mOverseaLocationExist) {
        this.mOverseaLocationExist = mOverseaLocationExist;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.mLists);
        // The flag travels as an int: true writes 1 and false writes 0.
        dest.writeInt(this.mOverseaLocationExist ? 1 : 0);
    }

    public CityAreaListData(Parcel in) {
        // The list is created before readTypedList fills it in place, so an unparceled instance
        // has a non-null ArrayList.
        this.mLists = new ArrayList<CityAreaListDataList>();
        in.readTypedList(this.mLists, CityAreaListDataList.CREATOR);
        // Only the exact value 1 reads back as true; any other int gives false.
        this.mOverseaLocationExist = in.readInt() == 1;
    }

    public static final Parcelable.Creator<CityAreaListData> CREATOR = new Parcelable.Creator<CityAreaListData>() {
        @Override
        public CityAreaListData createFromParcel(Parcel source) {
            return new CityAreaListData(source);
        }

        @Override
        public CityAreaListData[] newArray(int size) {
            return new CityAreaListData[size];
        }
    };
}
