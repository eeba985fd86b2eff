/*
 * Holds one payment option for the shopping cart. Gson fills it from the JSON keys named in
 * @SerializedName, and it travels between Android components as a Parcelable. writeToParcel writes
 * ten of the eleven fields in a fixed order, the Parcel constructor reads them back in that same
 * order, and CREATOR sends unparceling through that constructor. designatePaymentPromotionList is
 * never written to or read from the parcel, so after a round trip it holds only the empty list
 * from its initializer. Getters and setters hand out and store the list and object references
 * themselves, not copies.
 */
package com.torlanix.data.model.shoppingcart.v4;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.installment.InstallmentShopInstallmentList;

import java.util.ArrayList;
import java.util.List;

public class DisplayPayType implements Parcelable {
    /**
     * Starts as an empty list so an instance from the no-arg constructor returns a non-null list
     * until Gson or the setter replaces it. The parcel code skips this field, so any promotions
     * set here are lost when the object is parceled and rebuilt.
     */
    @SerializedName("DesignatePaymentPromotionList")
    private List<DesignatePaymentPromotion> designatePaymentPromotionList = new ArrayList<>();

    @SerializedName("DisplayName")
    private String DisplayName;

    @SerializedName("InstallmentType")
    private InstallmentShopInstallmentList InstallmentType;

    @SerializedName("IsRecommand")
    private Boolean IsRecommand;

    @SerializedName("PayPromotionDisplayWording")
    private String mPayPromotionDisplayWording;

    @SerializedName("PayPromotionStartDateTime")
    private TorlanixDate mPayPromotionStartDateTime;

    @SerializedName("PayPromotionEndDateTime")
    private TorlanixDate mPayPromotionEndDateTime;

    /**
     * May be null: writeStringList records a null list as absent, and createStringArrayList turns
     * that back into null, so null survives a parcel round trip.
     */
    @SerializedName("LimitedBanks")
    @Nullable
    private List<String> mLimitedBanks;

    /**
     * The empty initializer only helps instances built by the no-arg constructor. The Parcel
     * constructor overwrites it with whatever createTypedArrayList yields, which is null if null
     * was written.
     */
    @SerializedName("PayTypeList")
    private List<PayTypeList> payTypeList = new ArrayList<>();

    @SerializedName("PayShippingPromotionList")
    private List<PayShippingPromotion> payShippingPromotionList;

    @SerializedName("StatisticsTypeDef")
    private String StatisticsTypeDef;

    public DisplayPayType() {

    }

    /**
     * Reads must follow writeToParcel step for step, because the parcel carries no field names.
     * DisplayName and StatisticsTypeDef are both plain strings, so swapping those two reads would
     * silently exchange their values instead of failing.
     */
    public DisplayPayType(Parcel parcel) {
        DisplayName = parcel.readString();
        StatisticsTypeDef = parcel.readString();
        InstallmentType = parcel.readParcelable(InstallmentShopInstallmentList.class.getClassLoader());
        // writeValue tags the value with its type and also records null, so IsRecommand comes back
        // as null when it was unset rather than defaulting to false.
        IsRecommand = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        payTypeList = parcel.createTypedArrayList(PayTypeList.CREATOR);
        mPayPromotionDisplayWording = parcel.readString();
        mPayPromotionStartDateTime = parcel.readParcelable(TorlanixDate.class.getClassLoader());
        mPayPromotionEndDateTime = parcel.readParcelable(TorlanixDate.class.getClassLoader());
        mLimitedBanks = parcel.createStringArrayList();
        payShippingPromotionList = parcel.createTypedArrayList(PayShippingPromotion.CREATOR);
    }

    public List<DesignatePaymentPromotion> getDesignatePaymentPromotionList() {
        return designatePaymentPromotionList;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public InstallmentShopInstallmentList getInstallmentType() {
        return InstallmentType;
    }

    /**
     * Returns the boxed Boolean, which can be null (for example when the JSON omitted the key).
     * Unboxing it directly in a condition would then throw.
     */
    public Boolean getIsRecommand() {
        return IsRecommand;
    }

    public List<String> getLimitedBanks() {
        return mLimitedBanks;
    }

    public String getPayPromotionDisplayWording() {
        return mPayPromotionDisplayWording;
    }

    public TorlanixDate getPayPromotionEndDateTime() {
        return mPayPromotionEndDateTime;
    }

    public TorlanixDate getPayPromotionStartDateTime() {
        return mPayPromotionStartDateTime;
    }

    public List<PayShippingPromotion> getPayShippingPromotionList() {
        return payShippingPromotionList;
    }

    public List<PayTypeList> getPayTypeList() {
        return payTypeList;
    }

    public String getStatisticsTypeDef() {
        return StatisticsTypeDef;
    }

    public void setDesignatePaymentPromotionList(List<DesignatePaymentPromotion> designatePaymentPromotionList) {
        this.designatePaymentPromotionList = designatePaymentPromotionList;
    }

    public void setDisplayName(String DisplayName) {
        this.DisplayName = DisplayName;
    }

    public void setInstallmentType(InstallmentShopInstallmentList InstallmentType) {
        this.InstallmentType = InstallmentType;
    }

    public void setIsRecommand(Boolean IsRecommand) {
        this.IsRecommand = IsRecommand;
    }

    /**
     * Apart from this setter, the field is filled by Gson reflection or by the Parcel constructor.
     */
    @VisibleForTesting
    public void setLimitedBanks(List<String> limitedBanks) {
        mLimitedBanks = limitedBanks;
    }

    public void setPayPromotionDisplayWording(String payPromotionDisplayWording) {
        mPayPromotionDisplayWording = payPromotionDisplayWording;
    }

    public void setPayPromotionEndDateTime(TorlanixDate payPromotionEndDateTime) {
        mPayPromotionEndDateTime = payPromotionEndDateTime;
    }

    public void setPayPromotionStartDateTime(TorlanixDate payPromotionStartDateTime) {
        mPayPromotionStartDateTime = payPromotionStartDateTime;
    }

    public void setPayShippingPromotionList(List<PayShippingPromotion> payShippingPromotionList) {
        this.payShippingPromotionList = payShippingPromotionList;
    }

    public void setPayTypeList(List<PayTypeList> payTypeList) {
        this.payTypeList = payTypeList;
    }

    public void setStatisticsTypeDef(String StatisticsTypeDef) {
        this.StatisticsTypeDef = StatisticsTypeDef;
    }

    /**
     * Returns 0 because none of the written fields carry file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(DisplayName);
        dest.writeString(StatisticsTypeDef);
        dest.writeParcelable(InstallmentType, flags);
        dest.writeValue(IsRecommand);
        dest.writeTypedList(payTypeList);
        dest.writeString(mPayPromotionDisplayWording);
        dest.writeParcelable(mPayPromotionStartDateTime, flags);
        dest.writeParcelable(mPayPromotionEndDateTime, flags);
        dest.writeStringList(mLimitedBanks);
        dest.writeTypedList(payShippingPromotionList);
    }

    /**
     * Android finds this field by the name CREATOR when it unparcels a DisplayPayType, so it must
     * stay public, static and named exactly this.
     */
    public static final Creator<DisplayPayType> CREATOR = new Creator<DisplayPayType>() {
        @Override
        public DisplayPayType createFromParcel(Parcel parcel) {
            return new DisplayPayType(parcel);
        }

        @Override
        public DisplayPayType[] newArray(int size) {
            return new DisplayPayType[size];
        }
    };
}
