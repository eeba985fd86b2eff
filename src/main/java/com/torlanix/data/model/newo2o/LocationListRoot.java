/*
 * Wraps a location-list response. Gson binds the return code, message and nested data by the keys
 * below, and the Parcelable methods let the whole response travel in a Parcel. writeToParcel and
 * the Parcel constructor handle two strings and then the nested data in the same order.
 */
package com.torlanix.data.model.newo2o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LocationListRoot implements Parcelable {
    private static final String FIELD_RETURN_CODE = "ReturnCode";
    private static final String FIELD_MESSAGE = "Message";
    private static final String FIELD_DATA = "Data";

    public static final Parcelable.Creator<LocationListRoot> CREATOR = new Parcelable.Creator<LocationListRoot>() {
        @Override
        public LocationListRoot createFromParcel(Parcel source) {
            return new LocationListRoot(source);
        }

        @Override
        public LocationListRoot[] newArray(int size) {
            return new LocationListRoot[size];
        }
    };

    @SerializedName(FIELD_RETURN_CODE)
    private String mReturnCode;
    @SerializedName(FIELD_MESSAGE)
    private String mMessage;
    @SerializedName(FIELD_DATA)
    private LocationListData mData;

    public LocationListData getDatum() {
        return mData;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getReturnCode() {
        return mReturnCode;
    }

    public void setDatum(LocationListData datum) {
        mData = datum;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setReturnCode(String resultCode) {
        mReturnCode = resultCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mReturnCode);
        dest.writeString(this.mMessage);
        // Writes the nested object's class name before its contents; a null payload is written as
        // null.
        dest.writeParcelable(this.mData, flags);
    }

    public LocationListRoot() {
    }

    public LocationListRoot(Parcel in) {
        this.mReturnCode = in.readString();
        this.mMessage = in.readString();
        // Uses LocationListData's class loader to resolve the stored class name, and returns null
        // when a null payload was written.
        this.mData = in.readParcelable(LocationListData.class.getClassLoader());
    }
}
