/*
 * Holds one delivery period entry, a name, an int value and a type string. Gson decodes it from
 * JSON, and it is passed between Android components as a Parcelable.
 */
package com.torlanix.data.model.shoppingcart.v4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeliveryPeriodList implements Parcelable {

    @Expose
    @SerializedName("PeriodName")
    private String mPeriodName;

    /**
     * A primitive int, so a missing PeriodValue key leaves 0 and the value can never be null.
     */
    @Expose
    @SerializedName("PeriodValue")
    private int mPeriodValue;

    @Expose
    @SerializedName("PeriodTypeDef")
    private String mPeriodTypeDef;

    /**
     * Gson builds instances through this constructor before filling the fields.
     */
    public DeliveryPeriodList() {
    }

    public String getPeriodName() {
        return mPeriodName;
    }

    public String getPeriodTypeDef() {
        return mPeriodTypeDef;
    }

    public int getPeriodValue() {
        return mPeriodValue;
    }

    public void setPeriodName(String periodName) {
        mPeriodName = periodName;
    }

    public void setPeriodTypeDef(String periodTypeDef) {
        mPeriodTypeDef = periodTypeDef;
    }

    public void setPeriodValue(int periodValue) {
        mPeriodValue = periodValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString carries null for the two strings, while the int is written raw. The
        // constructor reads name, value and type in this same order.
        dest.writeString(this.mPeriodName);
        dest.writeInt(this.mPeriodValue);
        dest.writeString(this.mPeriodTypeDef);
    }

    public DeliveryPeriodList(Parcel in) {
        this.mPeriodName = in.readString();
        this.mPeriodValue = in.readInt();
        this.mPeriodTypeDef = in.readString();
    }

    /**
     * Rebuilds single instances and typed arrays of this class when Android unparcels them.
     */
    public static final Creator<DeliveryPeriodList> CREATOR = new Creator<DeliveryPeriodList>() {
        @Override
        public DeliveryPeriodList createFromParcel(Parcel source) {
            return new DeliveryPeriodList(source);
        }

        @Override
        public DeliveryPeriodList[] newArray(int size) {
            return new DeliveryPeriodList[size];
        }
    };
}
