/*
 * Maps a JSON object with ReturnCode and Message strings and a Data object, which Gson turns into
 * a single LocationListDataList rather than a list. Parceling writes the two strings and then the
 * payload with writeParcelable. The Parcel constructor reads them back in that same order.
 */
package com.torlanix.data.model.newo2o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LocationDetailRoot implements Parcelable {

    private static final String FIELD_RETURN_CODE = "ReturnCode";
    private static final String FIELD_MESSAGE = "Message";
    private static final String FIELD_DATA = "Data";
    @SerializedName(FIELD_RETURN_CODE)
    private String mReturnCode;
    @SerializedName(FIELD_MESSAGE)
    private String mMessage;
    /**
     * getDatum and setDatum read and write this field, despite their different name.
     */
    @SerializedName(FIELD_DATA)
    private LocationListDataList mData;

    public LocationDetailRoot() {
    }

    public LocationListDataList getDatum() {
        return mData;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getReturnCode() {
        return mReturnCode;
    }

    public void setDatum(LocationListDataList mData) {
        this.mData = mData;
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
        // The payload goes last, together with its class name, so the constructor must read both
        // strings before it calls readParcelable.
        dest.writeParcelable(this.mData, flags);
    }

    public LocationDetailRoot(Parcel in) {
        this.mReturnCode = in.readString();
        this.mMessage = in.readString();
        // Passing LocationListDataList's class loader lets readParcelable resolve the stored class
        // name; a payload written as null comes back as null.
        this.mData = in.readParcelable(LocationListDataList.class.getClassLoader());
    }

    public static final Creator<LocationDetailRoot> CREATOR = new Creator<LocationDetailRoot>() {
        @Override
        public LocationDetailRoot createFromParcel(Parcel source) {
            return new LocationDetailRoot(source);
        }

        @Override
        public LocationDetailRoot[] newArray(int size) {
            return new LocationDetailRoot[size];
        }
    };
}
