/*
 * Holds the figures of one condition: an id, type codes, quantities, prices and payment totals, a
 * discount rate and a matched flag. Gson decodes it from JSON, and it is passed between components
 * as a Parcelable. Every numeric and flag field is a boxed type, so an absent key stays null
 * rather than becoming 0 or false. writeToParcel and the Parcel constructor carry those nulls
 * through unchanged.
 */
package com.torlanix.data.model.shoppingcart.v4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class MatchedCondition implements Parcelable {

    @Expose
    @SerializedName("Id")
    private Integer id;

    @Expose
    @SerializedName("TypeDef")
    private String typeDef;

    @Expose
    @SerializedName("TotalQty")
    private Integer totalQty;

    /**
     * Amounts use BigDecimal, so decimal prices keep their exact digits from the JSON.
     */
    @Expose
    @SerializedName("TotalPrice")
    private BigDecimal totalPrice;

    @Expose
    @SerializedName("ReachQtyCount")
    private Integer reachQtyCount;

    @Expose
    @SerializedName("DiscountTypeDef")
    private String discountTypeDef;

    @Expose
    @SerializedName("DiscountPrice")
    private BigDecimal discountPrice;

    @Expose
    @SerializedName("TotalPayment")
    private BigDecimal totalPayment;

    /**
     * The rate is a floating-point Double, unlike the BigDecimal amounts, so combining the two
     * needs an explicit conversion.
     */
    @Expose
    @SerializedName("DiscountRate")
    private Double discountRate;

    @Expose
    @SerializedName("IsMatched")
    private Boolean isMatched;

    @Expose
    @SerializedName("SalePageTotalQty")
    private Integer salePageTotalQty;

    public BigDecimal getDiscountPrice() {
        return discountPrice;
    }

    public Double getDiscountRate() {
        return discountRate;
    }

    public String getDiscountTypeDef() {
        return discountTypeDef;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Returns null when "IsMatched" was absent. Unboxing it directly, as in if (getIsMatched()),
     * then throws NullPointerException, so compare against Boolean.TRUE instead.
     */
    public Boolean getIsMatched() {
        return isMatched;
    }

    public Integer getReachQtyCount() {
        return reachQtyCount;
    }

    public Integer getSalePageTotalQty() {
        return salePageTotalQty;
    }

    public BigDecimal getTotalPayment() {
        return totalPayment;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public Integer getTotalQty() {
        return totalQty;
    }

    public String getTypeDef() {
        return typeDef;
    }

    public void setDiscountPrice(BigDecimal discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setDiscountRate(Double discountRate) {
        this.discountRate = discountRate;
    }

    public void setDiscountTypeDef(String discountTypeDef) {
        this.discountTypeDef = discountTypeDef;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsMatched(Boolean isMatched) {
        this.isMatched = isMatched;
    }

    public void setReachQtyCount(Integer reachQtyCount) {
        this.reachQtyCount = reachQtyCount;
    }

    public void setSalePageTotalQty(Integer salePageTotalQty) {
        this.salePageTotalQty = salePageTotalQty;
    }

    public void setTotalPayment(BigDecimal totalPayment) {
        this.totalPayment = totalPayment;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalQty(Integer totalQty) {
        this.totalQty = totalQty;
    }

    public void setTypeDef(String typeDef) {
        this.typeDef = typeDef;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag followed by the value, or a null tag. Nulls therefore
        // round-trip, where writeInt would have to unbox and would throw on null. This order
        // differs from the declaration order, for example discountRate before reachQtyCount; only
        // its match with the Parcel constructor matters.
        dest.writeValue(this.id);
        dest.writeString(this.typeDef);
        dest.writeValue(this.totalQty);
        dest.writeValue(this.totalPrice);
        dest.writeString(this.discountTypeDef);
        dest.writeValue(this.discountPrice);
        dest.writeValue(this.discountRate);
        dest.writeValue(this.reachQtyCount);
        dest.writeValue(this.totalPayment);
        dest.writeValue(this.isMatched);
        dest.writeValue(this.salePageTotalQty);
    }

    /**
     * constructor, parcel
     * @param parcel Parcel used to construct the object
     */
    public MatchedCondition(Parcel parcel) {
        // Each readValue returns what was written at the same position, cast to the field's type.
        // Swapping totalQty and reachQtyCount here would raise no error, since both are Integers,
        // but would exchange their values.
        this.id = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.typeDef = parcel.readString();
        this.totalQty = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.totalPrice = (BigDecimal) parcel.readValue(BigDecimal.class.getClassLoader());
        this.discountTypeDef = parcel.readString();
        this.discountPrice = (BigDecimal) parcel.readValue(BigDecimal.class.getClassLoader());
        this.discountRate = (Double) parcel.readValue(Double.class.getClassLoader());
        this.reachQtyCount = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.totalPayment = (BigDecimal) parcel.readValue(BigDecimal.class.getClassLoader());
        this.isMatched = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        this.salePageTotalQty = (Integer) parcel.readValue(Integer.class.getClassLoader());
    }

    /**
     * create to new {@link MatchedCondition} from Parcel
     */
    public static final Parcelable.Creator<MatchedCondition> CREATOR = new Parcelable.Creator<MatchedCondition>() {
        // Android finds CREATOR by name to rebuild instances; createFromParcel delegates to the
        // Parcel constructor.
        @Override
        public MatchedCondition createFromParcel(Parcel source) {
            return new MatchedCondition(source);
        }

        @Override
        public MatchedCondition[] newArray(int size) {
            return new MatchedCondition[size];
        }
    };
}
