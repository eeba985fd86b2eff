/*
 * Describes the payment and shipping choices offered at checkout, together with the price-limit
 * checks made against them. Gson decodes it from JSON, and it travels between Android components
 * as a Parcelable. The two display lists hold nested Parcelable items, written with writeTypedList
 * and rebuilt through those item types' own CREATOR objects. The Parcel constructor must read
 * fields in the order writeToParcel writes them, which is not the declaration order.
 * getShopShippingTypeHints is the only accessor that substitutes a default for null.
 */
package com.torlanix.data.model.shoppingcart.v4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.reactivex.annotations.NonNull;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CheckoutType implements Parcelable {

    public static final String DISPLAY_SHIPPING_TYPE_LIST = "DisplayShippingTypeList";

    public static final String DISPLAY_PAY_TYPE_LIST = "DisplayPayTypeList";

    /**
     * 付款方式
     */
    @Expose
    @SerializedName(DISPLAY_PAY_TYPE_LIST)
    private List<DisplayPayType> mDisplayPayTypeList = new ArrayList<>();

    /**
     * 原始付款方式
     */
    @SerializedName("OriginPayProfileTypeList")
    private List<String> mOriginPayTypeList = new ArrayList<>();

    /**
     * 配送方式
     */
    @Expose
    @SerializedName(DISPLAY_SHIPPING_TYPE_LIST)
    private List<DisplayShippingType> mDisplayShippingTypeList = new ArrayList<>();

    /**
     * 		configuration max price
     */
    @Expose
    @SerializedName("ShippingMaxPriceLimit")
    private BigDecimal mShippingMaxPriceLimit;

    /**
     * 	是否超過最大運送金額限制
     */
    @Expose
    @SerializedName("IsTotalPriceOverShippingLimit")
    private Boolean mIsTotalPriceOverShippingLimit;

    /**
     * 	configuration max price
     */
    @Expose
    @SerializedName("MaxOverLimitPayTypePrice")
    private BigDecimal mMaxOverLimitPayTypePrice;

    /**
     * 是否超過最大付款方式限制
     */
    @Expose
    @SerializedName("IsTotalPriceOverPayTypeLimit")
    private Boolean mIsTotalPriceOverPayTypeLimit;

    /**
     * 	display message
     */
    @Expose
    @SerializedName("DisplayMessage")
    private String mDisplayMessage;

    /**
     * 是否低於最小付款方式限制
     */
    @Expose
    @SerializedName("IsTotalPriceUnderPayTypeLowerLimit")
    private Boolean mIsTotalPriceUnderPayTypeLowerLimit;

    /**
     * 低於付款方式限制的最小值
     */
    @Expose
    @SerializedName("MinUnderLimitPayTypePrice")
    private BigDecimal mMinUnderLimitPayTypePrice;

    /**
     * 運送提示
     */
    @SerializedName("ShopShippingTypeHints")
    private List<String> mShopShippingTypeHints;

    public CheckoutType() {
    }

    public String getDisplayMessage() {
        return mDisplayMessage;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this object.
     */
    public List<DisplayPayType> getDisplayPayTypeList() {
        return mDisplayPayTypeList;
    }

    public List<DisplayShippingType> getDisplayShippingTypeList() {
        return mDisplayShippingTypeList;
    }

    public Boolean getIsTotalPriceOverPayTypeLimit() {
        return mIsTotalPriceOverPayTypeLimit;
    }

    public Boolean getIsTotalPriceOverShippingLimit() {
        return mIsTotalPriceOverShippingLimit;
    }

    public BigDecimal getMaxOverLimitPayTypePrice() {
        return mMaxOverLimitPayTypePrice;
    }

    public BigDecimal getMinUnderLimitPayTypePrice() {
        return mMinUnderLimitPayTypePrice;
    }

    public List<String> getOriginPayTypeList() {
        return mOriginPayTypeList;
    }

    public BigDecimal getShippingMaxPriceLimit() {
        return mShippingMaxPriceLimit;
    }

    @NonNull
    public List<String> getShopShippingTypeHints() {
        // A null field, whether from absent JSON or from an unparcelled null, becomes an immutable
        // empty list. Callers can iterate without a null check but must not add to the result.
        return mShopShippingTypeHints == null ? Collections.emptyList() : mShopShippingTypeHints;
    }

    public Boolean getTotalPriceUnderPayTypeLowerLimit() {
        return mIsTotalPriceUnderPayTypeLowerLimit;
    }

    /**
     * Stores the reference as given, so a null here replaces the empty default and is what
     * getDisplayPayTypeList then returns.
     */
    public void setDisplayPayTypeList(List<DisplayPayType> displayPayTypeList) {
        mDisplayPayTypeList = displayPayTypeList;
    }

    public void setDisplayShippingTypeList(List<DisplayShippingType> displayShippingTypeList) {
        mDisplayShippingTypeList = displayShippingTypeList;
    }

    public void setIsTotalPriceOverPayTypeLimit(Boolean isTotalPriceOverPayTypeLimit) {
        mIsTotalPriceOverPayTypeLimit = isTotalPriceOverPayTypeLimit;
    }

    public void setIsTotalPriceOverShippingLimit(Boolean isTotalPriceOverShippingLimit) {
        mIsTotalPriceOverShippingLimit = isTotalPriceOverShippingLimit;
    }

    public void setMaxOverLimitPayTypePrice(BigDecimal maxOverLimitPayTypePrice) {
        this.mMaxOverLimitPayTypePrice = maxOverLimitPayTypePrice;
    }

    public void setOriginPayTypeList(List<String> originPayTypeList) {
        mOriginPayTypeList = originPayTypeList;
    }

    public void setShippingMaxPriceLimit(BigDecimal shippingMaxPriceLimit) {
        mShippingMaxPriceLimit = shippingMaxPriceLimit;
    }

    /**
     * Nothing in this setter rejects null despite the annotation; the getter's guard still covers
     * a null value.
     */
    public void setShopShippingTypeHints(@NonNull List<String> shopShippingTypeHints) {
        mShopShippingTypeHints = shopShippingTypeHints;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each typed list is written as a length followed by each item's own writeToParcel output,
        // or as a null marker when the list is null. The reading side must call
        // createTypedArrayList with the matching CREATOR.
        dest.writeTypedList(this.mDisplayPayTypeList);
        dest.writeTypedList(this.mDisplayShippingTypeList);
        // writeValue keeps these BigDecimal and Boolean wrappers nullable across the parcel.
        dest.writeValue(this.mShippingMaxPriceLimit);
        dest.writeValue(this.mIsTotalPriceOverShippingLimit);
        dest.writeValue(this.mMaxOverLimitPayTypePrice);
        dest.writeValue(this.mIsTotalPriceOverPayTypeLimit);
        dest.writeString(this.mDisplayMessage);
        dest.writeValue(this.mIsTotalPriceUnderPayTypeLowerLimit);
        dest.writeValue(this.mMinUnderLimitPayTypePrice);
        // These two string lists go last, after the limit fields, even though mOriginPayTypeList
        // is declared second; the constructor follows this write order.
        dest.writeStringList(this.mShopShippingTypeHints);
        dest.writeStringList(this.mOriginPayTypeList);
    }

    public CheckoutType(Parcel in) {
        // createTypedArrayList returns null when a null list was written. After unparcelling these
        // lists can therefore be null, even though a newly built object starts them empty.
        this.mDisplayPayTypeList = in.createTypedArrayList(DisplayPayType.CREATOR);
        this.mDisplayShippingTypeList = in.createTypedArrayList(DisplayShippingType.CREATOR);
        this.mShippingMaxPriceLimit = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.mIsTotalPriceOverShippingLimit = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.mMaxOverLimitPayTypePrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.mIsTotalPriceOverPayTypeLimit = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.mDisplayMessage = in.readString();
        this.mIsTotalPriceUnderPayTypeLowerLimit = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.mMinUnderLimitPayTypePrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        // A null string list written on the other side comes back null here;
        // getShopShippingTypeHints turns that into an empty list, while getOriginPayTypeList
        // passes it on.
        this.mShopShippingTypeHints = in.createStringArrayList();
        this.mOriginPayTypeList = in.createStringArrayList();
    }

    /**
     * Android calls createFromParcel to rebuild one CheckoutType from a Parcel and newArray to
     * size typed arrays.
     */
    public static final Creator<CheckoutType> CREATOR = new Creator<CheckoutType>() {
        @Override
        public CheckoutType createFromParcel(Parcel source) {
            return new CheckoutType(source);
        }

        @Override
        public CheckoutType[] newArray(int size) {
            return new CheckoutType[size];
        }
    };
}
