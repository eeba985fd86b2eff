/*
 * Wraps a server reply of Message, ReturnCode and a VipShopDataName object under Data, shaped like
 * the inner comment's example, filled by Gson and passed as a Parcelable. The Parcel form writes
 * message, return code, then the nested object, and the Parcel constructor reads them back in that
 * order.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VipShopInfo implements Parcelable {

    private static final String FIELD_MESSAGE =
            "Message";
    private static final String FIELD_RETURN_CODE =
            "ReturnCode";
    private static final String FIELD_DATA =
            "Data";

    /**
     * "Data": {
     "LocationBindingButtonName": "常住地址"
     },
     */

    @SerializedName(FIELD_MESSAGE)
    private String mMessage;
    @SerializedName(FIELD_RETURN_CODE)
    private String mReturnCode;
    /**
     * Data holds one object here, not a list, so it maps to a single VipShopDataName.
     */
    @SerializedName(FIELD_DATA)
    private VipShopDataName mDatum;

    public VipShopDataName getDatum() {
        return mDatum;
    }

    public void setDatum(VipShopDataName datum) {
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mMessage);
        dest.writeString(this.mReturnCode);
        // writeParcelable stores VipShopDataName's class name and contents, and writes null when
        // mDatum is null.
        dest.writeParcelable(this.mDatum, flags);
    }

    public VipShopInfo() {
    }

    public VipShopInfo(Parcel in) {
        this.mMessage = in.readString();
        this.mReturnCode = in.readString();
        // Passing VipShopDataName's class loader lets readParcelable resolve the stored class
        // name. A null Data field comes back as null.
        this.mDatum = in.readParcelable(VipShopDataName.class.getClassLoader());
    }

    public static final Creator<VipShopInfo> CREATOR = new Creator<VipShopInfo>() {
        @Override
        public VipShopInfo createFromParcel(Parcel source) {
            return new VipShopInfo(source);
        }

        @Override
        public VipShopInfo[] newArray(int size) {
            return new VipShopInfo[size];
        }
    };
}
