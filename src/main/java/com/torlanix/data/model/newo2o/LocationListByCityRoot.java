/*
 * Maps a JSON object with ReturnCode and Message strings and a Data object, which Gson turns into
 * a LocationListByCityData holding the StoreSort flag and the location list. Parceling writes the
 * two strings and then the payload through writeParcelable. The Parcel constructor reads them in
 * that same order, so the whole nested list travels in one parcel.
 */
package com.torlanix.data.model.newo2o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LocationListByCityRoot implements Parcelable {

    private static final String FIELD_RETURN_CODE = "ReturnCode";
    private static final String FIELD_MESSAGE = "Message";
    private static final String FIELD_DATA = "Data";
    @SerializedName(FIELD_RETURN_CODE)
    private String mReturnCode;
    @SerializedName(FIELD_MESSAGE)
    private String mMessage;
    /**
     * getDatum and setDatum read and write this field.
     */
    @SerializedName(FIELD_DATA)
    private LocationListByCityData mDatum;

    public LocationListByCityRoot() {
    }

    public LocationListByCityData getDatum() {
        return mDatum;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getReturnCode() {
        return mReturnCode;
    }

    public void setDatum(LocationListByCityData mDatum) {
        this.mDatum = mDatum;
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
        // writeParcelable records the class name before the payload's own fields and hands these
        // flags on to its writeToParcel; a null payload is written as null.
        dest.writeParcelable(this.mDatum, flags);
    }

    public LocationListByCityRoot(Parcel in) {
        this.mReturnCode = in.readString();
        this.mMessage = in.readString();
        // LocationListByCityData's class loader lets readParcelable find that class and its
        // CREATOR from the stored name.
        this.mDatum = in.readParcelable(LocationListByCityData.class.getClassLoader());
    }

    public static final Creator<LocationListByCityRoot> CREATOR = new Creator<LocationListByCityRoot>() {
        @Override
        public LocationListByCityRoot createFromParcel(Parcel source) {
            return new LocationListByCityRoot(source);
        }

        @Override
        public LocationListByCityRoot[] newArray(int size) {
            return new LocationListByCityRoot[size];
        }
    };
}
