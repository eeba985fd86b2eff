/*
 * Wraps a server reply made of ReturnCode, Message and one VipKeyInData object under Data, filled
 * by Gson and passed between components as a Parcelable. Gson maps the three fields through the
 * FIELD_ constants. The Parcel form writes return code, message, then the nested data, and the
 * Parcel constructor reads them back in that order.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VipMemberItemData implements Parcelable {

    private static final String FIELD_RETURN_CODE =
            "ReturnCode";
    private static final String FIELD_DATA =
            "Data";
    private static final String FIELD_MESSAGE =
            "Message";

    @SerializedName(FIELD_RETURN_CODE)
    private String mReturnCode;
    /**
     * Gson matches by key, so declaring the fields in a different order from the constants has no
     * effect on parsing.
     */
    @SerializedName(FIELD_MESSAGE)
    private String mMessage;
    @SerializedName(FIELD_DATA)
    private VipKeyInData mVipKeyInData;

    public VipKeyInData getDatum() {
        return mVipKeyInData;
    }

    public void setDatum(VipKeyInData vipKeyInData) {
        mVipKeyInData = vipKeyInData;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    public String getReturnCode() {
        return mReturnCode;
    }

    public void setReturnCode(String returnCode) {
        this.mReturnCode = returnCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mReturnCode);
        dest.writeString(this.mMessage);
        // The nested object goes through writeParcelable, so a null Data field is written as null
        // and later read back as null.
        dest.writeParcelable(this.mVipKeyInData, flags);
    }

    public VipMemberItemData() {
    }

    public VipMemberItemData(Parcel in) {
        this.mReturnCode = in.readString();
        this.mMessage = in.readString();
        // VipKeyInData's class loader lets readParcelable resolve the class name that
        // writeParcelable stored.
        this.mVipKeyInData = in.readParcelable(VipKeyInData.class.getClassLoader());
    }

    public static final Parcelable.Creator<VipMemberItemData> CREATOR = new Parcelable.Creator<VipMemberItemData>() {
        @Override
        public VipMemberItemData createFromParcel(Parcel source) {
            return new VipMemberItemData(source);
        }

        @Override
        public VipMemberItemData[] newArray(int size) {
            return new VipMemberItemData[size];
        }
    };
}
