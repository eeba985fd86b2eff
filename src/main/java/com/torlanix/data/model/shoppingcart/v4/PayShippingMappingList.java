/*
 * Holds three type-code strings, a pay profile, a shipping profile and a statistics type, mapped
 * by Gson from keys of the same names. It is parcelled as three strings in a fixed order.
 */
package com.torlanix.data.model.shoppingcart.v4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayShippingMappingList implements Parcelable {

    /**
     * The fields are declared apart from each other and in a different order from the parcel code;
     * declaration order affects neither the JSON keys nor the parcel layout.
     */
    @Expose
    @SerializedName("StatisticsTypeDef")
    private String StatisticsTypeDef;

    public String getPayProfileTypeDef() {
        return PayProfileTypeDef;
    }

    public String getShippingProfileTypeDef() {
        return ShippingProfileTypeDef;
    }

    public String getStatisticsTypeDef() {
        return StatisticsTypeDef;
    }

    public void setPayProfileTypeDef(String payProfileTypeDef) {
        PayProfileTypeDef = payProfileTypeDef;
    }

    public void setShippingProfileTypeDef(String shippingProfileTypeDef) {
        ShippingProfileTypeDef = shippingProfileTypeDef;
    }

    public void setStatisticsTypeDef(String statisticsTypeDef) {
        StatisticsTypeDef = statisticsTypeDef;
    }

    @Expose
    @SerializedName("PayProfileTypeDef")
    private String PayProfileTypeDef;

    @Expose
    @SerializedName("ShippingProfileTypeDef")
    private String ShippingProfileTypeDef;

   /**
    * Leaves all three fields null until Gson or the setters fill them.
    */
   public PayShippingMappingList() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is pay, shipping, then statistics, and the Parcel constructor must match
        // it. All three are strings, so a misordering raises no error but swaps the values. A null
        // is written and read back as null.
        dest.writeString(this.PayProfileTypeDef);
        dest.writeString(this.ShippingProfileTypeDef);
        dest.writeString(this.StatisticsTypeDef);
    }

    /**
     * constructor, parcel
     * @param parcel Parcel used to construct the object
     */
    public PayShippingMappingList(Parcel parcel) {
        this.PayProfileTypeDef = parcel.readString();
        this.ShippingProfileTypeDef = parcel.readString();
        this.StatisticsTypeDef = parcel.readString();
    }

    /**
     * create to new {@link PayShippingMappingList} from Parcel
     */
    public static final Parcelable.Creator<PayShippingMappingList> CREATOR = new Parcelable.Creator<PayShippingMappingList>() {
        // Android finds CREATOR by name; createFromParcel delegates to the Parcel constructor, and
        // newArray allocates an array of nulls.
        @Override
        public PayShippingMappingList createFromParcel(Parcel source) {
            return new PayShippingMappingList(source);
        }

        @Override
        public PayShippingMappingList[] newArray(int size) {
            return new PayShippingMappingList[size];
        }
    };
}
