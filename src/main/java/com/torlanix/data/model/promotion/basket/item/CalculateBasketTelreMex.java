/*
 * Describes one product line in a calculation basket: price, quantity, sale page id and SKU id,
 * mapped by Gson to the same keys the basic basket line uses. Parcelling writes the two longs,
 * then the int quantity, then the price. The Parcel constructor reads them in that order, so
 * changes must keep both in step.
 */
package com.torlanix.data.model.promotion.basket.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class CalculateBasketTelreMex implements Parcelable {

    @Expose
    @SerializedName("Price")
    private BigDecimal price = BigDecimal.ZERO;
    @Expose
    @SerializedName("Qty")
    private int qty;
    @Expose
    @SerializedName("SalePageId")
    private long salePageId;
    @Expose
    @SerializedName("SaleProductSKUId")
    private long saleProductSKUId;

    public CalculateBasketTelreMex() {
    }

    public BigDecimal getPrice() {
        return this.price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public int getQty() {
        return this.qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public long getSalePageId() {
        return this.salePageId;
    }

    public void setSalePageId(long salePageId) {
        this.salePageId = salePageId;
    }

    public long getSaleProductSKUId() {
        return this.saleProductSKUId;
    }

    public void setSaleProductSKUId(long saleProductSKUId) {
        this.saleProductSKUId = saleProductSKUId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters here: sale page id, SKU id, quantity, price. Reading a long where an int
        // was written would misalign every later field.
        dest.writeLong(this.salePageId);
        dest.writeLong(this.saleProductSKUId);
        dest.writeInt(this.qty);
        // writeValue serializes the BigDecimal with its scale, so 12.50 comes back as 12.50 rather
        // than 12.5. A null price is written as a null value.
        dest.writeValue(this.price);
    }

    public CalculateBasketTelreMex(Parcel in) {
        this.salePageId = in.readLong();
        this.saleProductSKUId = in.readLong();
        this.qty = in.readInt();
        // The cast is needed because readValue returns Object. A null written above is returned as
        // null, not as the zero default.
        this.price = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
    }

    public static final Creator<CalculateBasketTelreMex> CREATOR = new Creator<CalculateBasketTelreMex>() {
        @Override
        public CalculateBasketTelreMex createFromParcel(Parcel source) {
            return new CalculateBasketTelreMex(source);
        }

        @Override
        public CalculateBasketTelreMex[] newArray(int size) {
            return new CalculateBasketTelreMex[size];
        }
    };
}
