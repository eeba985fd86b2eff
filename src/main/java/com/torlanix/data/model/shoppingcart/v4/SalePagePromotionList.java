/*
 * Holds one sale-page promotion entry of the cart, as Gson maps it from JSON keys such as
 * PromotionId and Title, and carries it between Android components as a Parcelable. Gson fills the
 * fields through the no-argument constructor, and callers read and change them through the
 * accessors. writeToParcel and the Parcel constructor copy all eleven fields in one fixed order
 * that both must share. Android uses CREATOR to rebuild instances from a Parcel.
 */
package com.torlanix.data.model.shoppingcart.v4;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalePagePromotionList implements Parcelable {

    @Expose
    @SerializedName("PromotionId")
    private Integer promotionId;

    @Expose
    @SerializedName("Title")
    private String title;

    @Expose
    @SerializedName("MatchedCondition")
    private MatchedCondition matchedCondition;

    /**
     * This field is a primitive double, so a missing DiscountAllocated key leaves it at 0.0 rather
     * than null, unlike the boxed Integer and Boolean fields around it.
     */
    @Expose
    @SerializedName("DiscountAllocated")
    private double discountAllocated;

    @Expose
    @SerializedName("DiscountAllocatedQty")
    private Integer discountAllocatedQty;

    @Expose
    @SerializedName("IsConditionMatched")
    private Boolean isConditionMatched;

    @Expose
    @SerializedName("PromotionConditionTypeDef")
    private String promotionConditionTypeDef;

    @Expose
    @SerializedName("PromotionConditionDiscountTypeDef")
    private String promotionConditionDiscountTypeDef;

    /**
     * This field is a primitive boolean, so an absent IsPromotionEngine key reads as false, never
     * null.
     */
    @Expose
    @SerializedName("IsPromotionEngine")
    private boolean isPromotionEngine;

    @Expose
    @SerializedName("CalculateTypeDef")
    private String calculateTypeDef;

    @Expose
    @SerializedName("EnabledDetailRedirect")
    private Boolean enabledDetailRedirect;

    public SalePagePromotionList() {
    }

    public String getCalculateTypeDef() {
        return calculateTypeDef;
    }

    public double getDiscountAllocated() {
        return discountAllocated;
    }

    public Integer getDiscountAllocatedQty() {
        return discountAllocatedQty;
    }

    /**
     * Returns null when the JSON had no EnabledDetailRedirect value or a null was parcelled, so
     * callers must check before unboxing it in a condition.
     */
    @Nullable
    public Boolean getEnabledDetailRedirect() {
        return enabledDetailRedirect;
    }

    /**
     * Returns the boxed value, which may be null; using it directly in an if throws a
     * NullPointerException on unboxing.
     */
    public Boolean getIsConditionMatched() {
        return isConditionMatched;
    }

    public MatchedCondition getMatchedCondition() {
        return matchedCondition;
    }

    public String getPromotionConditionDiscountTypeDef() {
        return promotionConditionDiscountTypeDef;
    }

    public String getPromotionConditionTypeDef() {
        return promotionConditionTypeDef;
    }

    public Integer getPromotionId() {
        return promotionId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isPromotionEngine() {
        return isPromotionEngine;
    }

    public void setCalculateTypeDef(String CalculateTypeDef) {
        this.calculateTypeDef = CalculateTypeDef;
    }

    public void setDiscountAllocated(double DiscountAllocated) {
        this.discountAllocated = DiscountAllocated;
    }

    public void setDiscountAllocatedQty(Integer DiscountAllocatedQty) {
        this.discountAllocatedQty = DiscountAllocatedQty;
    }

    public void setIsConditionMatched(Boolean IsConditionMatched) {
        this.isConditionMatched = IsConditionMatched;
    }

    public void setMatchedCondition(MatchedCondition MatchedCondition) {
        this.matchedCondition = MatchedCondition;
    }

    public void setPromotionConditionDiscountTypeDef(String PromotionConditionDiscountTypeDef) {
        this.promotionConditionDiscountTypeDef = PromotionConditionDiscountTypeDef;
    }

    public void setPromotionConditionTypeDef(String PromotionConditionTypeDef) {
        this.promotionConditionTypeDef = PromotionConditionTypeDef;
    }

    public void setPromotionEngine(boolean isPromotionEngine) {
        this.isPromotionEngine = isPromotionEngine;
    }

    public void setPromotionId(Integer PromotionId) {
        this.promotionId = PromotionId;
    }

    public void setTitle(String Title) {
        this.title = Title;
    }

    /**
     * Writes every field in a fixed order that the Parcel constructor reads back one for one,
     * because Parcel carries no field names. Adding, removing or reordering a field here without
     * the same change there shifts every later read. Boxed fields use writeValue, which stores a
     * type tag so null survives the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(promotionId);
        dest.writeString(title);
        // The nested MatchedCondition is written as a Parcelable. The constructor reads it back
        // with that class's loader, and a null written here reads back as null.
        dest.writeParcelable(matchedCondition, flags);
        dest.writeDouble(discountAllocated);
        dest.writeValue(discountAllocatedQty);
        dest.writeValue(isConditionMatched);
        dest.writeString(promotionConditionTypeDef);
        dest.writeString(promotionConditionDiscountTypeDef);
        // The boolean is stored as one byte, 1 for true and 0 for false. The constructor treats
        // any nonzero byte as true.
        dest.writeByte(isPromotionEngine ? (byte) 0x01 : (byte) 0x00);
        dest.writeString(calculateTypeDef);
        dest.writeValue(enabledDetailRedirect);
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. Each
     * readValue result is cast back to its boxed type, so a null written earlier comes back as
     * null.
     */
    public SalePagePromotionList(Parcel in) {
        promotionId = (Integer) in.readValue(Integer.class.getClassLoader());
        title = in.readString();
        matchedCondition = in.readParcelable(MatchedCondition.class.getClassLoader());
        discountAllocated = in.readDouble();
        discountAllocatedQty = (Integer) in.readValue(Integer.class.getClassLoader());
        isConditionMatched = (Boolean) in.readValue(Boolean.class.getClassLoader());
        promotionConditionTypeDef = in.readString();
        promotionConditionDiscountTypeDef = in.readString();
        isPromotionEngine = in.readByte() != 0x00;
        calculateTypeDef = in.readString();
        enabledDetailRedirect = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Returns 0, which declares no special contents such as file descriptors in the flattened
     * form.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild one instance, and newArray to allocate an array of
     * the given size whose slots start as null.
     */
    public static final Creator<SalePagePromotionList> CREATOR = new Creator<SalePagePromotionList>() {
        @Override
        public SalePagePromotionList createFromParcel(Parcel in) {
            return new SalePagePromotionList(in);
        }

        @Override
        public SalePagePromotionList[] newArray(int size) {
            return new SalePagePromotionList[size];
        }
    };

}
