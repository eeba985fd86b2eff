/*
 * Holds the body of a promotion discount response: a promotion count and the list of
 * PromotionDiscountItem entries. Gson fills both from their keys. Parcelling writes the count
 * first and the list second, using the untyped writeList and readList pair.
 */
package com.torlanix.data.model.promotion.discount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PromotionDiscountData implements Parcelable {
    @Expose
    @SerializedName("PromotionCount")
    private int promotionCount;
    @Expose
    @SerializedName("PromotionList")
    private List<PromotionDiscountItem> promotionList = new ArrayList<>();

    public PromotionDiscountData() {
    }

    public int getPromotionCount() {
        return this.promotionCount;
    }

    public void setPromotionCount(int promotionCount) {
        this.promotionCount = promotionCount;
    }

    public List<PromotionDiscountItem> getPromotionList() {
        return this.promotionList;
    }

    public void setPromotionList(List<PromotionDiscountItem> promotionList) {
        this.promotionList = promotionList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.promotionCount);
        // writeList stores each element through writeValue, so every item is preceded by its class
        // name.
        dest.writeList(this.promotionList);
    }

    public PromotionDiscountData(Parcel in) {
        this.promotionCount = in.readInt();
        // readList appends to the list it is given instead of creating one, so a fresh list is
        // assigned first.
        this.promotionList = new ArrayList<>();
        in.readList(this.promotionList, PromotionDiscountItem.class.getClassLoader());
    }

    public static final Creator<PromotionDiscountData> CREATOR = new Creator<PromotionDiscountData>() {
        @Override
        public PromotionDiscountData createFromParcel(Parcel source) {
            return new PromotionDiscountData(source);
        }

        @Override
        public PromotionDiscountData[] newArray(int size) {
            return new PromotionDiscountData[size];
        }
    };
}
