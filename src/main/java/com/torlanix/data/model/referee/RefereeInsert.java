/*
 * Response envelope holding a RefereeInsertInfo payload plus a message and a return code, mapped
 * by Gson from the Data, Message and ReturnCode keys. Parcelling writes the message, the return
 * code, then the payload, and the Parcel constructor must read them back in that same order.
 */
package com.torlanix.data.model.referee;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RefereeInsert implements Parcelable {

    public static final Parcelable.Creator<RefereeInsert> CREATOR = new Parcelable
            .Creator<RefereeInsert>() {
        @Override
        public RefereeInsert createFromParcel(Parcel source) {
            return new RefereeInsert(source);
        }

        @Override
        public RefereeInsert[] newArray(int size) {
            return new RefereeInsert[size];
        }
    };
    private static final String FIELD_DATA = "Data";
    private static final String FIELD_MESSAGE = "Message";
    private static final String FIELD_RETURN_CODE = "ReturnCode";

    @SerializedName(FIELD_DATA)
    private RefereeInsertInfo mDatum;

    @SerializedName(FIELD_MESSAGE)
    private String mMessage;

    @SerializedName(FIELD_RETURN_CODE)
    private String mReturnCode;


    /**
     * Gson uses this no-argument constructor, so any field whose key is missing stays null.
     */
    public RefereeInsert() {
    }

    public RefereeInsertInfo getDatum() {
        return mDatum;
    }

    public void setDatum(RefereeInsertInfo datum) {
        mDatum = datum;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public String getReturnCode() {
        return mReturnCode;
    }

    public void setReturnCode(String returnCode) {
        mReturnCode = returnCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go first and carry their own null marker, so a null message or return code comes
        // back as null.
        dest.writeString(this.mMessage);
        dest.writeString(this.mReturnCode);
        dest.writeParcelable(this.mDatum, flags);
    }

    public RefereeInsert(Parcel in) {
        this.mMessage = in.readString();
        this.mReturnCode = in.readString();
        // Read last to match the write; the class loader resolves RefereeInsertInfo from the class
        // name that writeParcelable stored.
        this.mDatum = in.readParcelable(RefereeInsertInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }


}
