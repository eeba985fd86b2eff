/*
 * Describes one product line inside a basic basket entry: price, quantity, sale page and SKU ids,
 * image URL, SKU display text and title. Gson binds each field to its JSON key. Parcelling writes
 * the seven values in an order that differs from the declaration order, and the Parcel constructor
 * mirrors that order exactly. Any added field therefore has to go into both methods at the same
 * position.
 */
package com.torlanix.data.model.promotion.basket.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class BasicBasketTelreMex implements Parcelable {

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
    @SerializedName("SalePageImageUrl")
    private String salePageImageUrl;
    @Expose
    @SerializedName("SaleProductSKUId")
    private long saleProductSKUId;
    @Expose
    @SerializedName("SkuDisplayTitle")
    private String skuProperty;
    @Expose
    @SerializedName("Title")
    private String mTitle;

    public BasicBasketTelreMex() {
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

    public String getSalePageImageUrl() {
        return this.salePageImageUrl;
    }

    public void setSalePageImageUrl(String salePageImageUrl) {
        this.salePageImageUrl = salePageImageUrl;
    }

    public long getSaleProductSKUId() {
        return this.saleProductSKUId;
    }

    public void setSaleProductSKUId(long saleProductSKUId) {
        this.saleProductSKUId = saleProductSKUId;
    }

    public String getSkuProperty() {
        return this.skuProperty;
    }

    public void setSkuProperty(String skuProperty) {
        this.skuProperty = skuProperty;
    }

    public String getTitle() {
        return this.mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the parcel contract: id, image URL, SKU text, SKU id, quantity, price,
        // then title.
        dest.writeLong(this.salePageId);
        dest.writeString(this.salePageImageUrl);
        dest.writeString(this.skuProperty);
        dest.writeLong(this.saleProductSKUId);
        dest.writeInt(this.qty);
        // BigDecimal is Serializable, so writeValue stores it through Java serialization. A null
        // price is written as a null value.
        dest.writeValue(this.price);
        dest.writeString(this.mTitle);
    }

    public BasicBasketTelreMex(Parcel in) {
        this.salePageId = in.readLong();
        this.salePageImageUrl = in.readString();
        this.skuProperty = in.readString();
        this.saleProductSKUId = in.readLong();
        this.qty = in.readInt();
        // readValue returns Object, hence the cast. The BigDecimal class loader resolves the
        // stored class. A price parcelled as null comes back null here, not zero.
        this.price = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.mTitle = in.readString();
    }

    public static final Creator<BasicBasketTelreMex> CREATOR = new Creator<BasicBasketTelreMex>() {
        @Override
        public BasicBasketTelreMex createFromParcel(Parcel source) {
            return new BasicBasketTelreMex(source);
        }

        @Override
        public BasicBasketTelreMex[] newArray(int size) {
            return new BasicBasketTelreMex[size];
        }
    };
}
