/*
 * Response envelope wrapping one RewardPointDetailDatum with a message and a return code, mapped
 * by Gson from the Data, Message and ReturnCode keys. Its parcel layout is return code, message,
 * then payload. This matches MemberRewardPointRoot and reverses the order of the first two strings
 * in the referee envelopes.
 */
package com.torlanix.data.model.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RewardPointDetailRoot implements Parcelable {

    public static final Parcelable.Creator<RewardPointDetailRoot> CREATOR = new Parcelable
            .Creator<RewardPointDetailRoot>() {
        @Override
        public RewardPointDetailRoot createFromParcel(Parcel source) {
            return new RewardPointDetailRoot(source);
        }

        @Override
        public RewardPointDetailRoot[] newArray(int size) {
            return new RewardPointDetailRoot[size];
        }
    };

    private static final String FIELD_DATA = "Data";

    private static final String FIELD_MESSAGE = "Message";

    private static final String FIELD_RETURN_CODE = "ReturnCode";

    @SerializedName(FIELD_DATA)
    private RewardPointDetailDatum mDatum;

    @SerializedName(FIELD_MESSAGE)
    private String mMessage;

    @SerializedName(FIELD_RETURN_CODE)
    private String mReturnCode;


    /**
     * Gson relies on this no-argument constructor, so fields whose keys are absent stay null.
     */
    public RewardPointDetailRoot() {
    }

    public RewardPointDetailDatum getDatum() {
        return mDatum;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getReturnCode() {
        return mReturnCode;
    }

    public void setDatum(RewardPointDetailDatum mDatum) {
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
        // The payload writes its own fields in its own order, behind a class name, or as a null
        // marker when mDatum is missing.
        dest.writeParcelable(this.mDatum, flags);
    }

    public RewardPointDetailRoot(Parcel in) {
        this.mReturnCode = in.readString();
        this.mMessage = in.readString();
        // Read last, after the two strings, with the payload class's loader so that the stored
        // class name resolves.
        this.mDatum = in.readParcelable(RewardPointDetailDatum.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
