/*
 * Holds one sale page that a discount promotion covers: its id and image URL. Gson maps both by
 * key, and the class is parcelled as an int followed by a string, which is the order the Parcel
 * constructor reads them.
 */
package com.torlanix.data.model.promotion.discount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromotionDiscountTelreMex implements Parcelable {
    @Expose
    @SerializedName("SalePageId")
    private int salePageId;
    @Expose
    @SerializedName("SalePageImageUrl")
    private String salePageImageUrl;

    public PromotionDiscountTelreMex() {
    }

    public int getSalePageId() {
        return this.salePageId;
    }

    public void setSalePageId(int salePageId) {
        this.salePageId = salePageId;
    }

    public String getSalePageImageUrl() {
        return this.salePageImageUrl;
    }

    public void setSalePageImageUrl(String salePageImageUrl) {
        this.salePageImageUrl = salePageImageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is written before the URL, and the Parcel constructor depends on that order.
        dest.writeInt(this.salePageId);
        dest.writeString(this.salePageImageUrl);
    }

    public PromotionDiscountTelreMex(Parcel in) {
        this.salePageId = in.readInt();
        this.salePageImageUrl = in.readString();
    }

    /**
     * Android looks this field up by name to rebuild sale page entries from a typed list.
     */
    public static final Creator<PromotionDiscountTelreMex> CREATOR = new Creator<PromotionDiscountTelreMex>() {
        @Override
        public PromotionDiscountTelreMex createFromParcel(Parcel source) {
            return new PromotionDiscountTelreMex(source);
        }

        @Override
        public PromotionDiscountTelreMex[] newArray(int size) {
            return new PromotionDiscountTelreMex[size];
        }
    };
}
