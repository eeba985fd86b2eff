/*
 * One discount condition of a promotion, carrying a quantity, a total price, a discount price and
 * a rate, and able to travel in an Android Parcel. writeToParcel and the Parcel constructor handle
 * the same four fields in the same order, and CREATOR is what the platform calls to rebuild
 * instances.
 */
package com.torlanix.data.model.promotion.v2;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class PromotionConditionList implements Parcelable {

    private int TotalQty;

    /**
     * Prices default to BigDecimal.ZERO for objects built with the no-argument constructor;
     * unparcelling overwrites them with whatever was written, null included.
     */
    private BigDecimal TotalPrice = BigDecimal.ZERO;

    private BigDecimal DiscountPrice = BigDecimal.ZERO;

    private double DiscountRate;

    public BigDecimal getDiscountPrice() {
        return DiscountPrice;
    }

    public double getDiscountRate() {
        return DiscountRate;
    }

    public BigDecimal getTotalPrice() {
        return TotalPrice;
    }

    public int getTotalQty() {
        return TotalQty;
    }

    public void setDiscountPrice(BigDecimal discountPrice) {
        DiscountPrice = discountPrice;
    }

    public void setDiscountRate(double discountRate) {
        DiscountRate = discountRate;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        TotalPrice = totalPrice;
    }

    public void setTotalQty(int totalQty) {
        TotalQty = totalQty;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reads in the Parcel constructor exactly, because a Parcel
        // carries no field names.
        dest.writeInt(this.TotalQty);
        // writeValue tags the type before the value, so a null BigDecimal is written as null and
        // comes back as null.
        dest.writeValue(this.TotalPrice);
        dest.writeValue(this.DiscountPrice);
        dest.writeDouble(this.DiscountRate);
    }

    public PromotionConditionList() {
    }

    public PromotionConditionList(Parcel in) {
        this.TotalQty = in.readInt();
        this.TotalPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.DiscountPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.DiscountRate = in.readDouble();
    }

    public static final Parcelable.Creator<PromotionConditionList> CREATOR = new Parcelable.Creator<PromotionConditionList>() {
        @Override
        public PromotionConditionList createFromParcel(Parcel source) {
            return new PromotionConditionList(source);
        }

        @Override
        public PromotionConditionList[] newArray(int size) {
            return new PromotionConditionList[size];
        }
    };
}
