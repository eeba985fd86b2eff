/*
 * Holds three shipping-option display strings read from JSON keys Installment, Family and
 * SevenEleven, so they can be passed between Android components as a Parcelable. The strings are
 * written and read in one fixed order. Parcel.writeString accepts null, so absent values
 * round-trip as null.
 */
package com.torlanix.data.model.salepagev2info;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalePageShowShippingTypeLists implements Parcelable {

    @Expose
    @SerializedName("Installment")
    private String installment;
    @Expose
    @SerializedName("Family")
    private String family;
    @Expose
    @SerializedName("SevenEleven")
    private String sevenEleven;

    /**
     * Reads installment, then family, then sevenEleven. Swapping two lines here or in
     * writeToParcel would silently exchange their values.
     */
    public SalePageShowShippingTypeLists(Parcel in) {
        installment = in.readString();
        family = in.readString();
        sevenEleven = in.readString();
    }

    public static final Creator<SalePageShowShippingTypeLists> CREATOR = new Creator<SalePageShowShippingTypeLists>() {
        @Override
        public SalePageShowShippingTypeLists createFromParcel(Parcel in) {
            return new SalePageShowShippingTypeLists(in);
        }

        @Override
        public SalePageShowShippingTypeLists[] newArray(int size) {
            return new SalePageShowShippingTypeLists[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(installment);
        dest.writeString(family);
        dest.writeString(sevenEleven);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
