/*
 * Holds one SKU's id, price and suggested price, read by Gson from the Id, Price and SuggestPrice
 * keys, and parcels all three as tagged values. It is the element type of SalePageRealTimeData's
 * SKU price list, whose Parcel constructor rebuilds each entry through CREATOR.
 */
package com.torlanix.data.model.salepage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class SkuPrice implements Parcelable {

    @SerializedName("Id")
    @Expose
    private Long id;
    @SerializedName("Price")
    @Expose
    private BigDecimal price;
    @SerializedName("SuggestPrice")
    @Expose
    private BigDecimal suggestPrice;

    /**
     *
     * @return
     * The id
     */
    public Long getId() {
        return id;
    }

    /**
     *
     * @param id
     * The Id
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     *
     * @return
     * The price
     */
    public BigDecimal getPrice() {
        return price;
    }

    /**
     *
     * @param price
     * The Price
     */
    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    /**
     *
     * @return
     * The suggestPrice
     */
    public BigDecimal getSuggestPrice() {
        return suggestPrice;
    }

    /**
     *
     * @param suggestPrice
     * The SuggestPrice
     */
    public void setSuggestPrice(BigDecimal suggestPrice) {
        this.suggestPrice = suggestPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so the Long and both BigDecimals come back as
        // written, null or not. The constructor must read them in this same order.
        dest.writeValue(id);
        dest.writeValue(price);
        dest.writeValue(suggestPrice);
    }

    public SkuPrice(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.price = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.suggestPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
    }

    /**
     * Leaves all three fields null until Gson or the setters assign them.
     */
    public SkuPrice() {
    }

    public static final Parcelable.Creator<SkuPrice> CREATOR = new Parcelable.Creator<SkuPrice>() {
        @Override
        public SkuPrice createFromParcel(Parcel source) {
            return new SkuPrice(source);
        }

        @Override
        public SkuPrice[] newArray(int size) {
            return new SkuPrice[size];
        }
    };
}
