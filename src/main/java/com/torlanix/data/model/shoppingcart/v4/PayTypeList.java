/*
 * Holds one payment-type entry made of three strings, filled from JSON through the Gson-annotated
 * fields and passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor move the same three strings in the same order, and CREATOR is what Android uses to
 * rebuild an instance from a parcel.
 */
package com.torlanix.data.model.shoppingcart.v4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayTypeList implements Parcelable {

    /**
     * Android finds this static CREATOR by name when it unparcels; each call hands the parcel to
     * the Parcel constructor.
     */
    public static final Creator<PayTypeList> CREATOR = new Creator<PayTypeList>() {
        @Override
        public PayTypeList createFromParcel(Parcel source) {
            return new PayTypeList(source);
        }

        @Override
        public PayTypeList[] newArray(int size) {
            return new PayTypeList[size];
        }
    };
    @Expose
    @SerializedName("PayProfileTypeDef")
    private String PayProfileTypeDef;
    @Expose
    @SerializedName("Name")
    private String Name;
    @Expose
    @SerializedName("StatisticsTypeDef")
    private String StatisticsTypeDef;

    public PayTypeList() {
    }

    public String getName() {
        return Name;
    }

    public String getPayProfileTypeDef() {
        return PayProfileTypeDef;
    }

    public String getStatisticsTypeDef() {
        return StatisticsTypeDef;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPayProfileTypeDef(String payProfileTypeDef) {
        PayProfileTypeDef = payProfileTypeDef;
    }

    public void setStatisticsTypeDef(String statisticsTypeDef) {
        StatisticsTypeDef = statisticsTypeDef;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the strings in this exact order, so reordering one side
        // without the other swaps values between fields; a null string comes back as null.
        dest.writeString(this.PayProfileTypeDef);
        dest.writeString(this.Name);
        dest.writeString(this.StatisticsTypeDef);
    }

    public PayTypeList(Parcel in) {
        this.PayProfileTypeDef = in.readString();
        this.Name = in.readString();
        this.StatisticsTypeDef = in.readString();
    }
}
