/*
 * Holds one shipping option with its delivery types, fees and promotions. Gson parses it from
 * JSON, and it travels between components as a Parcelable. The three money getters replace a null
 * field with BigDecimal.ZERO, so callers can do arithmetic on them without null checks.
 * writeToParcel and the Parcel constructor handle all nine fields in the same fixed order, and
 * CREATOR sends unparceling through that constructor.
 */
package com.torlanix.data.model.shoppingcart.v4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.reactivex.annotations.NonNull;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DisplayShippingType implements Parcelable {
    public static final String DELIVERY_TYPE_LIST = "DeliveryTypeList";

    @Expose
    @SerializedName("DeliveryTypeList")
    private List<DeliveryType> mDeliveryTypeList = new ArrayList<DeliveryType>();

    @SerializedName("Fee")
    private BigDecimal fee;

    @Expose
    @SerializedName("IsRecommand")
    private Boolean IsRecommand;

    @Expose
    @SerializedName("ShippingProfileTypeDef")
    private String ShippingProfileTypeDef;

    @Expose
    @SerializedName("TotalFee")
    private BigDecimal TotalFee;

    @SerializedName("TotalPromotionDiscount")
    private BigDecimal totalPromotionDiscount;

    @Expose
    @SerializedName("Name")
    private String mName;

    @Expose
    @SerializedName("ShippingAreaId")
    private String mShippingAreaId;

    @SerializedName("PayShippingPromotionList")
    private List<PayShippingPromotion> payShippingPromotionList;

    public DisplayShippingType() {
    }

    /**
     * Reads run in the same order as writeToParcel. The three BigDecimal amounts go through
     * writeValue/readValue, which tag each value and keep null as null. TotalFee, fee and
     * totalPromotionDiscount sit next to each other, so reordering only these reads would swap the
     * amounts without any error.
     */
    public DisplayShippingType(Parcel parcel) {
        ShippingProfileTypeDef = parcel.readString();
        TotalFee = (BigDecimal) parcel.readValue(BigDecimal.class.getClassLoader());
        fee = (BigDecimal) parcel.readValue(BigDecimal.class.getClassLoader());
        totalPromotionDiscount = (BigDecimal) parcel.readValue(BigDecimal.class.getClassLoader());
        IsRecommand = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        mDeliveryTypeList = parcel.createTypedArrayList(DeliveryType.CREATOR);
        mName = parcel.readString();
        mShippingAreaId = parcel.readString();
        payShippingPromotionList = parcel.createTypedArrayList(PayShippingPromotion.CREATOR);
    }

    public List<DeliveryType> getDeliveryTypeList() {
        return mDeliveryTypeList;
    }

    /**
     * Substitutes zero for a missing amount. With fee unset and TotalFee at 60,
     * getFee().add(getTotalFee()) gives 60 instead of throwing.
     */
    @NonNull
    public BigDecimal getFee() {
        return fee == null ? BigDecimal.ZERO : fee;
    }

    public Boolean getIsRecommand() {
        return IsRecommand;
    }

    public String getName() {
        return mName;
    }

    public List<PayShippingPromotion> getPayShippingPromotionList() {
        return payShippingPromotionList;
    }

    public String getShippingAreaId() {
        return mShippingAreaId;
    }

    public String getShippingProfileTypeDef() {
        return ShippingProfileTypeDef;
    }

    @NonNull
    public BigDecimal getTotalFee() {
        // Same null-to-zero rule as getFee, so a shipping type with no TotalFee reports 0.
        return TotalFee == null ? BigDecimal.ZERO : TotalFee;
    }

    @NonNull
    public BigDecimal getTotalPromotionDiscount() {
        // Returns zero when no discount was parsed or set, which keeps subtractions like
        // getTotalFee().subtract(getTotalPromotionDiscount()) safe.
        return totalPromotionDiscount == null ? BigDecimal.ZERO : totalPromotionDiscount;
    }

    public void setDeliveryTypeList(List<DeliveryType> DeliveryTypeList) {
        this.mDeliveryTypeList = DeliveryTypeList;
    }

    public void setFee(@NonNull BigDecimal Fee) {
        this.fee = Fee;
    }

    public void setIsRecommand(Boolean IsRecommand) {
        this.IsRecommand = IsRecommand;
    }

    public void setName(String Name) {
        this.mName = Name;
    }

    public void setPayShippingPromotionList(List<PayShippingPromotion> payShippingPromotionList) {
        this.payShippingPromotionList = payShippingPromotionList;
    }

    public void setShippingAreaId(String shippingAreaId) {
        mShippingAreaId = shippingAreaId;
    }

    public void setShippingProfileTypeDef(String ShippingProfileTypeDef) {
        this.ShippingProfileTypeDef = ShippingProfileTypeDef;
    }

    public void setTotalFee(@NonNull BigDecimal TotalFee) {
        this.TotalFee = TotalFee;
    }

    /**
     * Accepts null as well; the getter maps it to zero.
     */
    public void setTotalPromotionDiscount(BigDecimal totalPromotionDiscount) {
        this.totalPromotionDiscount = totalPromotionDiscount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ShippingProfileTypeDef);
        dest.writeValue(TotalFee);
        dest.writeValue(fee);
        dest.writeValue(totalPromotionDiscount);
        dest.writeValue(IsRecommand);
        dest.writeTypedList(mDeliveryTypeList);
        dest.writeString(mName);
        dest.writeString(mShippingAreaId);
        dest.writeTypedList(payShippingPromotionList);
    }

    public static final Creator<DisplayShippingType> CREATOR = new Creator<DisplayShippingType>() {
        @Override
        public DisplayShippingType createFromParcel(Parcel parcel) {
            return new DisplayShippingType(parcel);
        }

        @Override
        public DisplayShippingType[] newArray(int size) {
            return new DisplayShippingType[size];
        }
    };
}
