/*
 * Maps one area entry from JSON through Gson and copies it between Android components as a Parcel.
 * Gson fills the annotated fields from the keys CityId, ZipCode, Id and Title. writeToParcel and
 * the Parcel constructor move those same four values in one fixed order. CREATOR rebuilds
 * instances and typed arrays, and CityAreaListDataList uses it to read back its nested area list.
 */
package com.torlanix.data.model.newo2o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CityAreaDataAreaList implements Parcelable {

    private static final String FIELD_CITY_ID = "CityId";
    private static final String FIELD_ZIP_CODE = "ZipCode";
    private static final String FIELD_ID = "Id";
    private static final String FIELD_TITLE = "Title";
    @SerializedName(FIELD_CITY_ID)
    private int mCityId;
    /**
     * Has no SerializedName, so Gson matches it by the field name itself rather than by one of the
     * key constants.
     */
    private int mType;
    @SerializedName(FIELD_ZIP_CODE)
    private int mZipCode;
    @SerializedName(FIELD_ID)
    private int mId;
    @SerializedName(FIELD_TITLE)
    private String mTitle;

    public CityAreaDataAreaList() {
    }

    public int getCityId() {
        return mCityId;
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

    public int getZipCode() {
        return mZipCode;
    }

    public void setCityId(int mCityId) {
        this.mCityId = mCityId;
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

    public void setZipCode(int mZipCode) {
        this.mZipCode = mZipCode;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order CityId, ZipCode, Id, Title must match the reads in the Parcel
        // constructor exactly. A value added at one position must be read at the same position
        // there, or every later value lands in the wrong field.
        dest.writeInt(this.mCityId);
        dest.writeInt(this.mZipCode);
        dest.writeInt(this.mId);
        dest.writeString(this.mTitle);
    }

    public CityAreaDataAreaList(Parcel in) {
        this.mCityId = in.readInt();
        this.mZipCode = in.readInt();
        this.mId = in.readInt();
        this.mTitle = in.readString();
    }

    public static final Creator<CityAreaDataAreaList> CREATOR = new Creator<CityAreaDataAreaList>() {
        @Override
        public CityAreaDataAreaList createFromParcel(Parcel source) {
            return new CityAreaDataAreaList(source);
        }

        @Override
        public CityAreaDataAreaList[] newArray(int size) {
            return new CityAreaDataAreaList[size];
        }
    };
}
