/*
 * Maps a JSON object with ReturnCode and Message strings and a Data object, which Gson turns into
 * a CityAreaListData holding the group and area lists. Parceling writes the two strings and then
 * the nested payload with writeParcelable. The Parcel constructor reads them back in that order,
 * so one parcel carries the full tree down to each CityAreaDataAreaList.
 */
package com.torlanix.data.model.newo2o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CityAreaListRoot implements Parcelable {

    private static final String FIELD_RETURN_CODE = "ReturnCode";
    private static final String FIELD_MESSAGE = "Message";
    private static final String FIELD_DATA = "Data";
    @SerializedName(FIELD_RETURN_CODE)
    private String mReturnCode;
    @SerializedName(FIELD_MESSAGE)
    private String mMessage;
    @SerializedName(FIELD_DATA)
    private CityAreaListData mCityAreaListData;

    public CityAreaListRoot() {
    }

    public CityAreaListData getCityAreaListData() {
        return mCityAreaListData;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getReturnCode() {
        return mReturnCode;
    }

    public void setCityAreaListData(CityAreaListData mCityAreaListData) {
        this.mCityAreaListData = mCityAreaListData;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public void setReturnCode(String mReturnCode) {
        this.mReturnCode = mReturnCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mReturnCode);
        dest.writeString(this.mMessage);
        // writeParcelable stores the class name ahead of the payload's own fields and passes these
        // flags down to its writeToParcel; a null payload is written as null and reads back as
        // null.
        dest.writeParcelable(this.mCityAreaListData, flags);
    }

    public CityAreaListRoot(Parcel in) {
        this.mReturnCode = in.readString();
        this.mMessage = in.readString();
        // CityAreaListData's class loader lets readParcelable resolve the class name stored by
        // writeParcelable and find that class's CREATOR.
        this.mCityAreaListData = in.readParcelable(CityAreaListData.class.getClassLoader());
    }

    public static final Creator<CityAreaListRoot> CREATOR = new Creator<CityAreaListRoot>() {
        @Override
        public CityAreaListRoot createFromParcel(Parcel source) {
            return new CityAreaListRoot(source);
        }

        @Override
        public CityAreaListRoot[] newArray(int size) {
            return new CityAreaListRoot[size];
        }
    };
}
