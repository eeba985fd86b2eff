/*
 * Maps one group entry with an Id, a Title and an AreaList of CityAreaDataAreaList entries, parsed
 * by Gson and passed through Parcels. It is the middle level of the tree CityAreaListRoot,
 * CityAreaListData, this class, CityAreaDataAreaList. Parceling writes Id, Title and then the
 * nested list. The Parcel constructor reads them in that same order and hands each nested entry to
 * CityAreaDataAreaList.CREATOR.
 */
package com.torlanix.data.model.newo2o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CityAreaListDataList implements Parcelable {

    private static final String FIELD_AREA_LIST = "AreaList";
    private static final String FIELD_ID = "Id";
    private static final String FIELD_TITLE = "Title";
    @SerializedName(FIELD_AREA_LIST)
    private ArrayList<CityAreaDataAreaList> mCityAreaDataAreaLists;
    @SerializedName(FIELD_ID)
    private int mId;
    @SerializedName(FIELD_TITLE)
    private String mTitle;
    /**
     * Not annotated, so Gson looks for a JSON key spelled like the field name.
     */
    private int mType;

    public CityAreaListDataList() {

    }

    public ArrayList<CityAreaDataAreaList> getCityAreaDataAreaLists() {
        return mCityAreaDataAreaLists;
    }

    public int getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getType() {
        return mType;
    }

    public void setCityAreaDataAreaLists(ArrayList<CityAreaDataAreaList> mCityAreaDataAreaLists) {
        this.mCityAreaDataAreaLists = mCityAreaDataAreaLists;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setType(int mType) {
        this.mType = mType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mId);
        dest.writeString(this.mTitle);
        // Written last, after Id and Title; the constructor keeps this same position when it reads
        // the list back, and any new field must respect that order on both sides.
        dest.writeTypedList(this.mCityAreaDataAreaLists);
    }

    public CityAreaListDataList(Parcel in) {
        this.mId = in.readInt();
        this.mTitle = in.readString();
        this.mCityAreaDataAreaLists = new ArrayList<CityAreaDataAreaList>();
        in.readTypedList(this.mCityAreaDataAreaLists, CityAreaDataAreaList.CREATOR);
    }

    public static final Parcelable.Creator<CityAreaListDataList> CREATOR = new Parcelable.Creator<CityAreaListDataList>() {
        @Override
        public CityAreaListDataList createFromParcel(Parcel source) {
            return new CityAreaListDataList(source);
        }

        @Override
        public CityAreaListDataList[] newArray(int size) {
            return new CityAreaListDataList[size];
        }
    };
}
