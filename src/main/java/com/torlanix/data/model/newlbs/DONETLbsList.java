/*
 * Wraps one JSON object that holds a return code, a message and an LBSDatum payload, with Gson
 * binding each field to the key in its annotation. The Parcelable methods write and read the three
 * fields in one fixed order, so the whole tree can go through a single Parcel and be rebuilt,
 * including the nested LbsList and LocationList items.
 */
package com.torlanix.data.model.newlbs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DONETLbsList implements Parcelable {

    @SerializedName("Data")
    private LBSDatum mDatum;
    @SerializedName("Message")
    private String mMessage;
    @SerializedName("ReturnCode")
    private String mReturnCode;

    public static final Parcelable.Creator<DONETLbsList> CREATOR = new Creator<DONETLbsList>() {

        @Override
        public DONETLbsList createFromParcel(Parcel source) {
            return new DONETLbsList(source);
        }

        @Override
        public DONETLbsList[] newArray(int size) {
            return new DONETLbsList[size];
        }

    };

    public LBSDatum getDatum() {
        return mDatum;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getReturnCode() {
        return mReturnCode;
    }

    public void setDatum(LBSDatum mDatum) {
        this.mDatum = mDatum;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public void setReturnCode(String mReturnCode) {
        this.mReturnCode = mReturnCode;
    }

    public DONETLbsList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is return code, message, then payload, not the order the fields are declared
        // in; the Parcel constructor reads in this same order, so any change must be made in both
        // methods.
        dest.writeString(this.mReturnCode);
        dest.writeString(this.mMessage);
        dest.writeParcelable(this.mDatum, flags);
    }

    public DONETLbsList(Parcel in) {
        this.mReturnCode = in.readString();
        this.mMessage = in.readString();
        // If writeParcelable was given a null payload, this read returns null, so callers of
        // getDatum must still check for null after unparceling.
        this.mDatum = in.readParcelable(LBSDatum.class.getClassLoader());
    }

    private static final String FIELD_DATA = "Data";
    private static final String FIELD_MESSAGE = "Message";
    private static final String FIELD_RETURN_CODE = "ReturnCode";

}
