/*
 * Describes one shipping option for a cart: its fees, free-shipping state, selection flags,
 * descriptive text and any shipping-coupon discount. Gson decodes it from JSON through the
 * @SerializedName keys, and it travels between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor walk all twenty-one fields in the same order. Wrapper fields stay
 * null when their JSON key is absent, while the two primitive booleans default to false and
 * TotalFee defaults to zero. getDescription and getHint turn null into an empty string; the other
 * getters return fields as stored.
 */
package com.torlanix.data.model.shoppingcart.v4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.reactivex.annotations.NonNull;

import java.math.BigDecimal;

public class DeliveryType implements Parcelable {

    /**
     * These constants supply the IsSelected and Id JSON keys to the annotations below, so each key
     * is spelled in one place.
     */
    public final static String IS_SELECTED = "IsSelected";

    public final static String ID = "Id";

    @Expose
    @SerializedName(ID)
    private Integer Id;

    @Expose
    @SerializedName("OriginalFeeTypeDef")
    private String originalFeeTypeDef;

    @Expose
    @SerializedName("FeeTypeDef")
    private String FeeTypeDef;

    @Expose
    @SerializedName("FeeTypeDefDesc")
    private String FeeTypeDefDesc;

    @Expose
    @SerializedName("Fee")
    private BigDecimal Fee;

    @Expose
    @SerializedName("OverPrice")
    private BigDecimal OverPrice;

    @Expose
    @SerializedName("TypeName")
    private String TypeName;

    @Expose
    @SerializedName("IsReachFreeFee")
    private Boolean IsReachFreeFee;

    @Expose
    @SerializedName("ShippingProfileTypeDef")
    private String ShippingProfileTypeDef;

    @Expose
    @SerializedName("TemperatureTypeDef")
    private String TemperatureTypeDef;

    /**
     * Starts at BigDecimal.ZERO. When Gson builds the object through the no-arg constructor and
     * the JSON has no TotalFee key, getTotalFee returns zero rather than null. An explicit JSON
     * null, or a null read from a parcel, still replaces it.
     */
    @Expose
    @SerializedName("TotalFee")
    private BigDecimal TotalFee = BigDecimal.ZERO;

    @Expose
    @SerializedName(IS_SELECTED)
    private Boolean IsSelected;

    @Expose
    @SerializedName("IsLowestFee")
    private Boolean IsLowestFee;
    /**
     * 是否合併訂單運費
     */
    @SerializedName("IsEnabledCombineTradesOrderFee")
    private Boolean isEnabledCombineTradesOrderFee;

    /**
     * 是否可預設選取
     */
    @Expose
    @SerializedName("CanDefaultSelected")
    private boolean mCanDefaultSelected;

    /**
     * 是否可選擇取貨日
     */
    @SerializedName("CanBookingPickupDate")
    private boolean mCanBookingPickupDate;

    /**
     * 運送描述
     */
    @SerializedName("Description")
    private String mDescription;

    /**
     * 運送提示
     */
    @SerializedName("Hint")
    private String mHint;

    @SerializedName("CyteRoId")
    private Long mShippingCouponId;

    @SerializedName("CyteRoSlaveId")
    private Long mShippingCouponSlaveId;

    @SerializedName("CyteRoDiscount")
    private BigDecimal mShippingCouponDiscount;

	/**
	 * Gson creates instances through this constructor, which is why the TotalFee initializer
	 * applies to decoded objects.
	 */
	public DeliveryType() {
    }

	public boolean canBookingPickupDate() {
		return mCanBookingPickupDate;
	}

    @NonNull
    public String getDescription() {
        // Returns "" instead of null so callers can show or compare the text directly. The field
        // itself may still hold null, and that null is what gets parcelled.
        return this.mDescription == null ? "" : this.mDescription;
    }

    public Boolean getEnabledCombineTradesOrderFee() {
        return isEnabledCombineTradesOrderFee;
    }

    public BigDecimal getFee() {
        return Fee;
    }

    public String getFeeTypeDef() {
        return FeeTypeDef;
    }

	//顯示配送方式名稱
    public String getFeeTypeDefDesc() {
        return FeeTypeDefDesc;
    }

    @NonNull
    public String getHint() {
        // Follows the same null-to-empty rule as getDescription: a null passed to setHint is
        // stored and shows up here as "".
        return this.mHint == null ? "" : this.mHint;
    }

    public Integer getId() {
        return Id;
    }

    public Boolean getIsLowestFee() {
        return IsLowestFee;
    }

    public Boolean getIsReachFreeFee() {
        return IsReachFreeFee;
    }

    /**
     * This is a boxed Boolean that is null when the JSON gave no IsSelected value, so unboxing it
     * into a boolean throws NullPointerException in that case.
     */
    public Boolean getIsSelected() {
        return IsSelected;
    }

    public String getOriginalFeeTypeDef() {
        return originalFeeTypeDef;
    }

    public BigDecimal getOverPrice() {
        return OverPrice;
    }

    public BigDecimal getShippingCouponDiscount() {
        return this.mShippingCouponDiscount;
    }

    public Long getShippingCouponId() {
        return mShippingCouponId;
    }

    public Long getShippingCouponSlaveId() {
        return this.mShippingCouponSlaveId;
    }

    public String getShippingProfileTypeDef() {
        return this.ShippingProfileTypeDef;
    }

    public String getTemperatureTypeDef() {
        return this.TemperatureTypeDef;
    }

    public BigDecimal getTotalFee() {
        return TotalFee;
    }

    public String getTypeName() {
        return TypeName;
    }

	//配送方式是否可預設選取
	public boolean isCanDefaultSelected() {
		return mCanDefaultSelected;
	}

    public void setCanBookingPickupDate(boolean canBookingPickupDate) {
        this.mCanBookingPickupDate = canBookingPickupDate;
    }

    public void setCanDefaultSelected(boolean canDefaultSelected) {
        this.mCanDefaultSelected = canDefaultSelected;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public void setEnabledCombineTradesOrderFee(Boolean enabledCombineTradesOrderFee) {
        this.isEnabledCombineTradesOrderFee = enabledCombineTradesOrderFee;
    }

    public void setFee(BigDecimal fee) {
        Fee = fee;
    }

    public void setFeeTypeDef(String feeTypeDef) {
        FeeTypeDef = feeTypeDef;
    }

    public void setFeeTypeDefDesc(String feeTypeDefDesc) {
        FeeTypeDefDesc = feeTypeDefDesc;
    }

    public void setHint(@NonNull String hint) {
        this.mHint = hint;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public void setIsLowestFee(Boolean isLowestFee) {
        IsLowestFee = isLowestFee;
    }

    public void setIsReachFreeFee(Boolean isReachFreeFee) {
        IsReachFreeFee = isReachFreeFee;
    }

    public void setIsSelected(Boolean isSelected) {
        IsSelected = isSelected;
    }

    public void setOriginalFeeTypeDef(String originalFeeTypeDef) {
        this.originalFeeTypeDef = originalFeeTypeDef;
    }

    public void setOverPrice(BigDecimal overPrice) {
        OverPrice = overPrice;
    }

    public void setShippingCouponDiscount(BigDecimal shippingCouponDiscount) {
        this.mShippingCouponDiscount = shippingCouponDiscount;
    }

    public void setShippingCouponId(Long shippingCouponId) {
        this.mShippingCouponId = shippingCouponId;
    }

    public void setShippingCouponSlaveId(Long shippingCouponSlaveId) {
        this.mShippingCouponSlaveId = shippingCouponSlaveId;
    }

    public void setShippingProfileTypeDef(String shippingProfileTypeDef) {
        ShippingProfileTypeDef = shippingProfileTypeDef;
    }

    public void setTemperatureTypeDef(String temperatureTypeDef) {
        TemperatureTypeDef = temperatureTypeDef;
    }

    public void setTotalFee(BigDecimal totalFee) {
        TotalFee = totalFee;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Wrapper fields go through writeValue so that null survives the trip, and strings use
        // writeString, which also carries null.
        dest.writeValue(this.Id);
        dest.writeString(this.originalFeeTypeDef);
        dest.writeString(this.FeeTypeDef);
        dest.writeString(this.FeeTypeDefDesc);
        dest.writeValue(this.Fee);
        dest.writeValue(this.OverPrice);
        dest.writeString(this.TypeName);
        dest.writeValue(this.IsReachFreeFee);
        dest.writeString(this.ShippingProfileTypeDef);
        dest.writeString(this.TemperatureTypeDef);
        dest.writeValue(this.IsLowestFee);
        dest.writeValue(this.IsSelected);
        dest.writeValue(this.TotalFee);
        // Each primitive boolean is packed as one byte, 1 for true and 0 for false, and the
        // constructor reads it back with != 0.
        dest.writeByte(this.mCanDefaultSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mCanBookingPickupDate ? (byte) 1 : (byte) 0);
        dest.writeString(this.mDescription);
        dest.writeString(this.mHint);
        // isEnabledCombineTradesOrderFee sits here in the stream rather than beside the other
        // Boolean flags, and the reader must keep the same position.
        dest.writeValue(this.isEnabledCombineTradesOrderFee);
        dest.writeValue(this.mShippingCouponId);
        dest.writeValue(this.mShippingCouponSlaveId);
        dest.writeValue(this.mShippingCouponDiscount);
    }

    public DeliveryType(Parcel in) {
        // Reads in writeToParcel's order, casting each readValue result to the type written in
        // that slot. If one side is reordered, a Boolean could meet the Integer cast for Id and
        // throw ClassCastException, while two swapped strings would pass silently into the wrong
        // fields.
        this.Id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.originalFeeTypeDef = in.readString();
        this.FeeTypeDef = in.readString();
        this.FeeTypeDefDesc = in.readString();
        this.Fee = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.OverPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.TypeName = in.readString();
        this.IsReachFreeFee = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.ShippingProfileTypeDef = in.readString();
        this.TemperatureTypeDef = in.readString();
        this.IsLowestFee = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.IsSelected = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // TotalFee is overwritten with whatever was written, so a null from the other side
        // replaces the zero default.
        this.TotalFee = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.mCanDefaultSelected = in.readByte() != 0;
        this.mCanBookingPickupDate = in.readByte() != 0;
		this.mDescription = in.readString();
		this.mHint = in.readString();
        this.isEnabledCombineTradesOrderFee = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.mShippingCouponId = (Long) in.readValue(Long.class.getClassLoader());
        this.mShippingCouponSlaveId = (Long) in.readValue(Long.class.getClassLoader());
        this.mShippingCouponDiscount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
    }

    /**
     * Android uses these methods to recreate a DeliveryType, or a typed array of them, from a
     * Parcel.
     */
    public static final Creator<DeliveryType> CREATOR = new Creator<DeliveryType>() {
        @Override
        public DeliveryType createFromParcel(Parcel source) {
            return new DeliveryType(source);
        }

        @Override
        public DeliveryType[] newArray(int size) {
            return new DeliveryType[size];
        }
    };
}
