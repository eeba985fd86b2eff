/*
 * Holds the envelope of an app-profile response: a return code, a message and a nested
 * AppProfileData, mapped by Gson from the JSON keys ReturnCode, Message and Data. The same object
 * can be passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor handle the three fields in one fixed order, and the nested data is delegated to its
 * own CREATOR.
 */
package com.torlanix.data.model.openapp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AppProfile implements Parcelable {

    private static final String FIELD_RETURN_CODE = "ReturnCode";
    private static final String FIELD_MESSAGE = "Message";
    private static final String FIELD_DATA = "Data";

    @SerializedName(FIELD_RETURN_CODE)
    private String mReturnCode;

    @SerializedName(FIELD_MESSAGE)
    private String mMessage;

    @SerializedName(FIELD_DATA)
    private AppProfileData mAppProfileData;

    public AppProfile() {

    }

    public AppProfileData getAppProfileData() {
        return mAppProfileData;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getReturnCode() {
        return mReturnCode;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setReturnCode(String returnCode) {
        mReturnCode = returnCode;
    }

    public void setmAppProfileData(
            AppProfileData appProfileData) {
        this.mAppProfileData = appProfileData;
    }

    // implement Parcelable
    // =============
    public static final Creator<AppProfile> CREATOR = new Creator<AppProfile>() {
        @Override
        public AppProfile createFromParcel(Parcel in) {
            return new AppProfile(in);
        }


        @Override
        public AppProfile[] newArray(int size) {
            return new AppProfile[size];
        }
    };


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mReturnCode);
        dest.writeString(this.mMessage);
        // writeParcelable records the nested object's class before its fields, and a null
        // mAppProfileData is written as null and read back as null.
        dest.writeParcelable(this.mAppProfileData, flags);
    }

    public AppProfile(Parcel in) {
        this.mReturnCode = in.readString();
        this.mMessage = in.readString();
        // The class loader of AppProfileData is passed so readParcelable can find that class's
        // CREATOR when unparcelling.
        this.mAppProfileData = in.readParcelable(AppProfileData.class
                .getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
