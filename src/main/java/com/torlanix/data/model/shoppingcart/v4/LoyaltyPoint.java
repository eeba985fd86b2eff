/*
 * Carries a cart's loyalty-point data as sent in JSON: balances, discount amounts, points, display
 * texts, and nested pay and ratio objects. Under Gson's default naming, fields without
 * @SerializedName match keys equal to their exact Java names, such as "DiscountPrice" or
 * "IsEnableOption". IsUsingPointsPay, DisplayUsingPointsOption and displayType have initializers.
 * writeToParcel and the Parcel constructor move all sixteen fields in one shared order.
 */
package com.torlanix.data.model.shoppingcart.v4;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class LoyaltyPoint implements Parcelable {

    /**
     * These public key strings are the same ones that annotate IsUsing, checkoutPoints and
     * checkoutDiscountPrice below, so code using these constants names exactly those JSON keys.
     */
    public static final String CHECKOUT_DISCOUNT_PRICE = "CheckoutDiscountPrice";
    public static final String CHECKOUT_POINTS = "CheckoutPoints";
    public static final String IS_USING = "IsUsing";
    private BigDecimal DiscountPrice;
    private boolean IsEnableOption;
    /**
     * Read from the JSON key "MemberTotalBalancePoint", not from the Java name.
     */
    @SerializedName("MemberTotalBalancePoint")
    private BigDecimal totalBalancePoint;
    @SerializedName("MaxDiscountPrice")
    private BigDecimal maxDiscountPrice;
    private BigDecimal Points;
    @SerializedName(IS_USING)
    @Expose
    private boolean IsUsing;
    private String RuleDescription;
    private String Prompt;
    private String Description;

    public boolean isUsingPointsPay() {
        return IsUsingPointsPay;
    }

    /**
     * There is no setter, so this value changes only through JSON or a parcel; it stays false when
     * the key is absent.
     */
    private boolean IsUsingPointsPay = false;

    public boolean isDisplayUsingPoints() {
        return DisplayUsingPointsOption;
    }

    /**
     * Read by isDisplayUsingPoints; it defaults to true, so an omitted key leaves the option
     * shown.
     */
    private boolean DisplayUsingPointsOption = true;
    /**
     * Defaults to the empty string when the JSON omits "DisplayType".
     */
    @SerializedName("DisplayType")
    @NonNull
    private String displayType = "";
    @Nullable
    private LoyaltyTotalPointsPay TotalPointsPay;
    /**
     * The JSON key "RedeemPointsDollarsPair" maps to this ratio object.
     */
    @Nullable
    @SerializedName("RedeemPointsDollarsPair")
    private LoyaltyPointConvertRatio loyaltyPointConvertRatio;

    @SerializedName(CHECKOUT_POINTS)
    private BigDecimal checkoutPoints;

    @SerializedName(CHECKOUT_DISCOUNT_PRICE)
    @NonNull
    private BigDecimal checkoutDiscountPrice;

    @NonNull
    public BigDecimal getCheckoutDiscountPrice() {
        return checkoutDiscountPrice;
    }

    public BigDecimal getCheckoutPoints() {
        return checkoutPoints;
    }

    public String getDescription() {
        return Description;
    }

    public BigDecimal getDiscountPrice() {
        return DiscountPrice;
    }

    @NonNull
    public String getDisplayType() {
        return displayType;
    }

    @Nullable
    public LoyaltyPointConvertRatio getLoyaltyPointConvertRatio() {
        return loyaltyPointConvertRatio;
    }

    public BigDecimal getMaxDiscountPrice() {
        return maxDiscountPrice;
    }

    public BigDecimal getPoints() {
        return Points;
    }

    public String getPrompt() {
        return Prompt;
    }

    public String getRuleDescription() {
        return RuleDescription;
    }

    public BigDecimal getTotalBalancePoint() {
        return totalBalancePoint;
    }

    @Nullable
    public LoyaltyTotalPointsPay getTotalPointsPay() {
        return TotalPointsPay;
    }

    public boolean isEnableOption() {
        return IsEnableOption;
    }

    public boolean isUsing() {
        return IsUsing;
    }

    public void setCheckoutDiscountPrice(@NonNull BigDecimal checkoutDiscountPrice) {
        this.checkoutDiscountPrice = checkoutDiscountPrice;
    }

    public void setCheckoutPoints(BigDecimal checkoutPoints) {
        this.checkoutPoints = checkoutPoints;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setDiscountPrice(BigDecimal discountPrice) {
        DiscountPrice = discountPrice;
    }

    public void setDisplayType(@NonNull String displayType) {
        this.displayType = displayType;
    }

    public void setEnableOption(boolean enableOption) {
        IsEnableOption = enableOption;
    }

    public void setLoyaltyPointConvertRatio(@NonNull LoyaltyPointConvertRatio loyaltyPointConvertRatio) {
        this.loyaltyPointConvertRatio = loyaltyPointConvertRatio;
    }

    public void setMaxDiscountPrice(BigDecimal maxDiscountPrice) {
        this.maxDiscountPrice = maxDiscountPrice;
    }

    public void setPoints(BigDecimal points) {
        Points = points;
    }

    public void setPrompt(String prompt) {
        Prompt = prompt;
    }

    public void setRuleDescription(String ruleDescription) {
        RuleDescription = ruleDescription;
    }

    public void setTotalBalancePoint(BigDecimal totalBalancePoint) {
        this.totalBalancePoint = totalBalancePoint;
    }

    public void setUsing(boolean using) {
        IsUsing = using;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as one byte, 1 or 0. For example, IsUsing true writes 1, and the
        // reader's 1 != 0 gives true back. BigDecimal values go through writeValue, which writes a
        // type tag and then the serialized value, or a null tag, so nulls survive the round trip.
        dest.writeByte(this.IsEnableOption ? (byte) 1 : (byte) 0);
        dest.writeValue(this.totalBalancePoint);
        dest.writeValue(this.DiscountPrice);
        dest.writeValue(this.maxDiscountPrice);
        dest.writeValue(this.Points);
        dest.writeByte(this.IsUsing ? (byte) 1 : (byte) 0);
        dest.writeString(this.RuleDescription);
        dest.writeString(this.Prompt);
        dest.writeString(this.Description);
        dest.writeByte(this.IsUsingPointsPay ? (byte) 1 : (byte) 0);
        // Nested nullable objects use writeParcelable, which turns null into a marker that reads
        // back as null.
        dest.writeParcelable(this.TotalPointsPay, flags);
        dest.writeByte(this.DisplayUsingPointsOption ? (byte) 1 : (byte) 0);
        dest.writeString(this.displayType);
        dest.writeParcelable(this.loyaltyPointConvertRatio, flags);
        dest.writeValue(this.checkoutPoints);
        // Sixteen writes; the Parcel constructor must match every position and type.
        dest.writeValue(this.checkoutDiscountPrice);
    }

    /**
     * Default constructor used by Gson, so the field initializers apply to keys the JSON omits.
     */
    private LoyaltyPoint() {
    }

    /**
     * constructor, parcel
     * @param parcel Parcel used to construct the object
     */
    public LoyaltyPoint(Parcel parcel) {
        // Reads in exactly writeToParcel's order. Each readValue result is cast to BigDecimal
        // because a BigDecimal or null was written at that position; a shifted order would throw
        // ClassCastException or misassign values.
        this.IsEnableOption = parcel.readByte() != 0;
        this.totalBalancePoint = (BigDecimal) parcel.readValue(BigDecimal.class.getClassLoader());
        this.DiscountPrice = (BigDecimal) parcel.readValue(BigDecimal.class.getClassLoader());
        this.maxDiscountPrice = (BigDecimal) parcel.readValue(BigDecimal.class.getClassLoader());
        this.Points = (BigDecimal) parcel.readValue(BigDecimal.class.getClassLoader());
        this.IsUsing = parcel.readByte() != 0;
        this.RuleDescription = parcel.readString();
        this.Prompt = parcel.readString();
        this.Description = parcel.readString();
        this.IsUsingPointsPay = parcel.readByte() != 0;
        // The nested class's loader lets readParcelable resolve the class name stored by
        // writeParcelable.
        this.TotalPointsPay = parcel.readParcelable(LoyaltyTotalPointsPay.class.getClassLoader());
        this.DisplayUsingPointsOption = parcel.readByte() != 0;
        this.displayType = parcel.readString();
        this.loyaltyPointConvertRatio = parcel.readParcelable(LoyaltyPointConvertRatio.class.getClassLoader());
        this.checkoutPoints = (BigDecimal) parcel.readValue(BigDecimal.class.getClassLoader());
        this.checkoutDiscountPrice = (BigDecimal) parcel.readValue(BigDecimal.class.getClassLoader());
    }

    /**
     * create to new {@link LoyaltyPoint} from Parcel
     */
    public static final Creator<LoyaltyPoint> CREATOR = new Creator<LoyaltyPoint>() {
        // Android finds CREATOR by name; createFromParcel delegates to the Parcel constructor.
        @Override
        public LoyaltyPoint createFromParcel(Parcel source) {
            return new LoyaltyPoint(source);
        }

        @Override
        public LoyaltyPoint[] newArray(int size) {
            return new LoyaltyPoint[size];
        }
    };
}
