/*
 * Wraps an activity list response made of Message, ReturnCode and a Data array of
 * ActivityListData. It is filled from JSON through SerializedName and parcelled as two strings
 * plus a typed list. Only the list and the return code have getters.
 */
package com.torlanix.data.model.activity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ActivityList implements Parcelable {

    private static final String FIELD_MESSAGE       = "Message";
    private static final String FIELD_RETURN_CODE   = "ReturnCode";
    private static final String FIELD_DATA          = "Data";

    @SerializedName(FIELD_MESSAGE)
    private String mMessage;

    @SerializedName(FIELD_RETURN_CODE)
    private String mReturnCode;

    @SerializedName(FIELD_DATA)
    private ArrayList<ActivityListData> mDatum;

    public ActivityList(Parcel in) {
        mMessage = in.readString();
        mReturnCode = in.readString();
        // Rebuilds each element through ActivityListData.CREATOR. A null list written by
        // writeTypedList comes back as null, not as an empty list.
        mDatum = in.createTypedArrayList(ActivityListData.CREATOR);
    }

    public static final Creator<ActivityList> CREATOR = new Creator<ActivityList>() {
        @Override
        public ActivityList createFromParcel(Parcel in) {
            return new ActivityList(in);
        }

        @Override
        public ActivityList[] newArray(int size) {
            return new ActivityList[size];
        }
    };

    /**
     * Returns the held list itself, so changes made by the caller show up in this object and in
     * any later parcel.
     */
    public ArrayList<ActivityListData> getActivityListData() {
        return mDatum;
    }

    public String getReturnCode() {
        return mReturnCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mMessage);
        dest.writeString(mReturnCode);
        // Written after the two strings, matching the read order in the Parcel constructor.
        dest.writeTypedList(mDatum);
    }

}
