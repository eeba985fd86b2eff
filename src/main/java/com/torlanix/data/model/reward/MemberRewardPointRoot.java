/*
 * Response envelope wrapping one MemberRewardPointDatum with a message and a return code, mapped
 * by Gson from the Data, Message and ReturnCode keys. Unlike the referee envelopes, it parcels the
 * return code before the message, then the payload, and its Parcel constructor reads them in that
 * same order.
 */
package com.torlanix.data.model.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MemberRewardPointRoot implements Parcelable {

    /**
     * Android rebuilds this envelope through the static CREATOR, which calls the Parcel
     * constructor below.
     */
    public static final Parcelable.Creator<MemberRewardPointRoot> CREATOR = new Parcelable
            .Creator<MemberRewardPointRoot>() {
        @Override
        public MemberRewardPointRoot createFromParcel(Parcel source) {
            return new MemberRewardPointRoot(source);
        }

        @Override
        public MemberRewardPointRoot[] newArray(int size) {
            return new MemberRewardPointRoot[size];
        }
    };

    private static final String FIELD_DATA = "Data";

    private static final String FIELD_MESSAGE = "Message";

    private static final String FIELD_RETURN_CODE = "ReturnCode";

    @SerializedName(FIELD_DATA)
    private MemberRewardPointDatum mDatum;

    @SerializedName(FIELD_MESSAGE)
    private String mMessage;

    @SerializedName(FIELD_RETURN_CODE)
    private String mReturnCode;


    public MemberRewardPointRoot() {
    }

    public MemberRewardPointDatum getDatum() {
        return mDatum;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getReturnCode() {
        return mReturnCode;
    }

    public void setDatum(MemberRewardPointDatum mDatum) {
        this.mDatum = mDatum;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public void setReturnCode(String mReturnCode) {
        this.mReturnCode = mReturnCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mReturnCode);
        dest.writeString(this.mMessage);
        // The payload is written last, preceded by its class name, or as a null marker when mDatum
        // is null.
        dest.writeParcelable(this.mDatum, flags);
    }

    public MemberRewardPointRoot(Parcel in) {
        this.mReturnCode = in.readString();
        this.mMessage = in.readString();
        // The MemberRewardPointDatum class loader resolves the class name stored above, and that
        // class's own Parcel constructor then reads the three ints.
        this.mDatum = in.readParcelable(MemberRewardPointDatum.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
