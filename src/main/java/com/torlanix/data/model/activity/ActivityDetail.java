/*
 * Wraps a single activity-detail response. The Message, ReturnCode and Data keys map onto three
 * private fields through SerializedName. The object can be parcelled together with its nested
 * ActivityDetailData, and callers only read its fields through getters.
 */
package com.torlanix.data.model.activity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ActivityDetail implements Parcelable {

    private static final String FIELD_MESSAGE         = "Message";
    private static final String FIELD_RETURN_CODE     = "ReturnCode";
    private static final String FIELD_DATA            = "Data";

    @SerializedName(FIELD_MESSAGE)
    private String mMessage;

    @SerializedName(FIELD_RETURN_CODE)
    private String mReturnCode;

    @SerializedName(FIELD_DATA)
    private ActivityDetailData mDatum;

    public ActivityDetail(Parcel in) {
        mMessage = in.readString();
        mReturnCode = in.readString();
        // Pairs with writeValue below, which stores a type tag with the object. A null mDatum
        // therefore comes back as null, and the class loader lets the tagged Parcelable class be
        // found.
        mDatum = (ActivityDetailData) in.readValue(ActivityDetailData.class.getClassLoader());
    }

    public static final Creator<ActivityDetail> CREATOR = new Creator<ActivityDetail>() {
        @Override
        public ActivityDetail createFromParcel(Parcel in) {
            return new ActivityDetail(in);
        }

        @Override
        public ActivityDetail[] newArray(int size) {
            return new ActivityDetail[size];
        }
    };

    public ActivityDetailData getActivityDataDetail() {
        return mDatum;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getReturnCode() {
        return mReturnCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the order the Parcel constructor reads: message, return code, then data.
        dest.writeString(mMessage);
        dest.writeString(mReturnCode);
        dest.writeValue(mDatum);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
