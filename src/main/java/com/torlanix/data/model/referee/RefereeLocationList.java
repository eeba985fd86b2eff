/*
 * Response envelope holding a LocationDataRoot payload with a message and a return code, parsed by
 * Gson from the Data, Message and ReturnCode keys. As a Parcelable it writes the message, the
 * return code and the payload in that order, and the Parcel constructor reads them in the same
 * order. Reordering only one side would put the return code into mMessage.
 */
package com.torlanix.data.model.referee;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RefereeLocationList implements Parcelable {

    /**
     * readParcelable and Parcel array reads use this static CREATOR to rebuild the class.
     */
    public static final Parcelable.Creator<RefereeLocationList> CREATOR = new Parcelable
            .Creator<RefereeLocationList>() {
        @Override
        public RefereeLocationList createFromParcel(Parcel source) {
            return new RefereeLocationList(source);
        }

        @Override
        public RefereeLocationList[] newArray(int size) {
            return new RefereeLocationList[size];
        }
    };
    private static final String FIELD_DATA = "Data";
    private static final String FIELD_MESSAGE = "Message";
    private static final String FIELD_RETURN_CODE = "ReturnCode";
    @SerializedName(FIELD_DATA)
    private LocationDataRoot mDatum;
    @SerializedName(FIELD_MESSAGE)
    private String mMessage;
    @SerializedName(FIELD_RETURN_CODE)
    private String mReturnCode;


    public RefereeLocationList() {
    }

    public LocationDataRoot getDatum() {
        return mDatum;
    }

    public void setDatum(LocationDataRoot mDatum) {
        this.mDatum = mDatum;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public String getReturnCode() {
        return mReturnCode;
    }

    public void setReturnCode(String mReturnCode) {
        this.mReturnCode = mReturnCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mMessage);
        dest.writeString(this.mReturnCode);
        // A null mDatum is written as a null marker and read back as null.
        dest.writeParcelable(this.mDatum, flags);
    }

    public RefereeLocationList(Parcel in) {
        this.mMessage = in.readString();
        this.mReturnCode = in.readString();
        this.mDatum = in.readParcelable(LocationDataRoot.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
