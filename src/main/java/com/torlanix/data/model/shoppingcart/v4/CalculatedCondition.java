/*
 * Holds one set of cart figures that Gson decodes from JSON, matching each field by its
 * @SerializedName key. The object also travels between Android components as a Parcelable. Every
 * field is a nullable wrapper, so a key absent from the JSON leaves null rather than zero.
 * writeToParcel and the Parcel constructor must walk the fields in the same order, and CREATOR is
 * what Android calls to rebuild an instance from that stream.
 */
package com.torlanix.data.model.shoppingcart.v4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class CalculatedCondition implements Parcelable {

    @Expose
    @SerializedName("Id")
    private Long id;

    @Expose
    @SerializedName("TotalQty")
    private Long totalQty;

    @Expose
    @SerializedName("TotalPrice")
    private BigDecimal totalPrice;

    @Expose
    @SerializedName("DiscountPrice")
    private BigDecimal discountPrice;

    @Expose
    @SerializedName("DiscountRate")
    private Long discountRate;

    @Expose
    @SerializedName("ReachQtyCount")
    private Long reachQtyCount;

    @Expose
    @SerializedName("TotalPayment")
    private BigDecimal totalPayment;

    @Expose
    @SerializedName("IsMatched")
    private Boolean isMatched;

    @Expose
    @SerializedName("SalePageTotalQty")
    private Long salePageTotalQty;

    public BigDecimal getDiscountPrice() {
        return discountPrice;
    }

    public Long getDiscountRate() {
        return discountRate;
    }

    public Long getId() {
        return id;
    }

    public Boolean getIsMatched() {
        return isMatched;
    }

    public Long getReachQtyCount() {
        return reachQtyCount;
    }

    public Long getSalePageTotalQty() {
        return salePageTotalQty;
    }

    public BigDecimal getTotalPayment() {
        return totalPayment;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public Long getTotalQty() {
        return totalQty;
    }

    public void setDiscountPrice(BigDecimal discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setDiscountRate(Long discountRate) {
        this.discountRate = discountRate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsMatched(Boolean isMatched) {
        this.isMatched = isMatched;
    }

    public void setReachQtyCount(Long reachQtyCount) {
        this.reachQtyCount = reachQtyCount;
    }

    public void setSalePageTotalQty(Long salePageTotalQty) {
        this.salePageTotalQty = salePageTotalQty;
    }

    public void setTotalPayment(BigDecimal totalPayment) {
        this.totalPayment = totalPayment;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalQty(Long totalQty) {
        this.totalQty = totalQty;
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each entry with its type, so a null wrapper travels as a null marker.
        // The BigDecimal fields fall through to Java serialization because Parcel has no dedicated
        // slot for that type.
        dest.writeValue(this.id);
        dest.writeValue(this.totalQty);
        dest.writeValue(this.totalPrice);
        dest.writeValue(this.discountPrice);
        dest.writeValue(this.discountRate);
        dest.writeValue(this.reachQtyCount);
        dest.writeValue(this.totalPayment);
        dest.writeValue(this.isMatched);
        dest.writeValue(this.salePageTotalQty);
    }

    /**
     * Gson and setter-based callers start here, with every field null.
     */
    public CalculatedCondition() {
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them. Swapping two lines on
     * either side would either make a cast such as (Long) meet a BigDecimal and throw
     * ClassCastException, or silently mix two Long fields such as totalQty and reachQtyCount.
     */
    public CalculatedCondition(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.totalQty = (Long) in.readValue(Long.class.getClassLoader());
        this.totalPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.discountPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.discountRate = (Long) in.readValue(Long.class.getClassLoader());
        this.reachQtyCount = (Long) in.readValue(Long.class.getClassLoader());
        this.totalPayment = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.isMatched = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.salePageTotalQty = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Android calls createFromParcel to rebuild one instance and newArray to size typed arrays
     * when unparcelling arrays of this class.
     */
    public static final Creator<CalculatedCondition> CREATOR = new Creator<CalculatedCondition>() {
        @Override
        public CalculatedCondition createFromParcel(Parcel source) {
            return new CalculatedCondition(source);
        }

        @Override
        public CalculatedCondition[] newArray(int size) {
            return new CalculatedCondition[size];
        }
    };
}
