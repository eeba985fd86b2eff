/*
 * Holds live price data for a sale page: a single price and suggested price, min and max ranges
 * for both, per-SKU prices and a status code. Gson fills it from the JSON keys in the
 * SerializedName annotations, and @Expose marks each field for Gson setups that include only
 * exposed fields. It can also be built from a SalePageRealTimeDataResponse, which supplies the
 * price ranges and the status. It is parcelled with the prices as tagged values and the SKU prices
 * as a typed list rebuilt by SkuPrice.CREATOR.
 */
package com.torlanix.data.model.salepage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

import salepage.model.SalePageRealTimeDataResponse;

public class SalePageRealTimeData implements Parcelable {

    /**
     * BigDecimal keeps decimal prices exact. A price absent from the JSON stays null, so callers
     * must handle null rather than zero.
     */
    @SerializedName("Price")
    @Expose
    private BigDecimal price;

    @SerializedName("SuggestPrice")
    @Expose
    private BigDecimal suggestPrice;

    @SerializedName("MinPrice")
    @Expose
    private BigDecimal minPrice;
    @SerializedName("MaxPrice")
    @Expose
    private BigDecimal maxPrice;
    @SerializedName("MinSuggestPrice")
    @Expose
    private BigDecimal minSuggestPrice;
    @SerializedName("MaxSuggestPrice")
    @Expose
    private BigDecimal maxSuggestPrice;

    /**
     * Each entry pairs a SKU id with its own price and suggested price. The list is null when the
     * key is missing.
     */
    @SerializedName("SKUPriceList")
    @Expose
    private List<SkuPrice> skuPriceList;

    @SerializedName("StatusDef")
    @Expose
    private String statusDef;

    /**
     * Shared instance built by the no-argument constructor, so every field, including
     * skuPriceList, is null. Because the class has setters, changing this instance changes it for
     * every holder.
     */
    public static final SalePageRealTimeData EMPTY = new SalePageRealTimeData();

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

    /**
     *
     * @return
     * The minPrice
     */
    public BigDecimal getMinPrice() {
        return minPrice;
    }

    /**
     *
     * @param minPrice
     * The MinPrice
     */
    public void setMinPrice(BigDecimal minPrice) {
        this.minPrice = minPrice;
    }

    /**
     *
     * @return
     * The maxPrice
     */
    public BigDecimal getMaxPrice() {
        return maxPrice;
    }

    /**
     *
     * @param maxPrice
     * The MaxPrice
     */
    public void setMaxPrice(BigDecimal maxPrice) {
        this.maxPrice = maxPrice;
    }

    /**
     *
     * @return
     * The minSuggestPrice
     */
    public BigDecimal getMinSuggestPrice() {
        return minSuggestPrice;
    }

    /**
     *
     * @param minSuggestPrice
     * The MinSuggestPrice
     */
    public void setMinSuggestPrice(BigDecimal minSuggestPrice) {
        this.minSuggestPrice = minSuggestPrice;
    }

    /**
     *
     * @return
     * The maxSuggestPrice
     */
    public BigDecimal getMaxSuggestPrice() {
        return maxSuggestPrice;
    }

    /**
     *
     * @param maxSuggestPrice
     * The MaxSuggestPrice
     */
    public void setMaxSuggestPrice(BigDecimal maxSuggestPrice) {
        this.maxSuggestPrice = maxSuggestPrice;
    }

    /**
     *
     * @return
     * The skuPriceList
     */
    public List<SkuPrice> getSkuPriceList() {
        return skuPriceList;
    }

    /**
     *
     * @param skuPriceList
     * The SKUPriceList
     */
    public void setSkuPriceList(List<SkuPrice> skuPriceList) {
        this.skuPriceList = skuPriceList;
    }

    /**
     *
     * @return
     * The statusDef
     */
    public String getStatusDef() {
        return statusDef;
    }

    /**
     *
     * @param statusDef
     * The StatusDef
     */
    public void setStatusDef(String statusDef) {
        this.statusDef = statusDef;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BigDecimal has no dedicated Parcel type, so writeValue stores each one as a Serializable
        // with a tag, and nulls stay null. The order here is price, min, max, suggest, min
        // suggest, max suggest. It differs from the field list and must match the reads.
        dest.writeValue(price);
        dest.writeValue(minPrice);
        dest.writeValue(maxPrice);
        dest.writeValue(suggestPrice);
        dest.writeValue(minSuggestPrice);
        dest.writeValue(maxSuggestPrice);
        // A null list is written as -1 and comes back null through createTypedArrayList.
        dest.writeTypedList(skuPriceList);
        dest.writeString(statusDef);
    }

    /**
     * Reads in write order. Each readValue result is cast back to BigDecimal, which holds because
     * only a BigDecimal or null was written at that position.
     */
    public SalePageRealTimeData(Parcel in) {
        this.price = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.minPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.maxPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.suggestPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.minSuggestPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.maxSuggestPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.skuPriceList = in.createTypedArrayList(SkuPrice.CREATOR);
        this.statusDef = in.readString();
    }

    public SalePageRealTimeData() {
    }

    public static final Parcelable.Creator<SalePageRealTimeData> CREATOR = new Parcelable.Creator<SalePageRealTimeData>() {
        @Override
        public SalePageRealTimeData createFromParcel(Parcel source) {
            return new SalePageRealTimeData(source);
        }

        @Override
        public SalePageRealTimeData[] newArray(int size) {
            return new SalePageRealTimeData[size];
        }
    };


    /**
     * Init a new SalePageRealTimeData from SalePageRealTimeDataResponse
     * @param srtd2 SalePageRealTimeDataResponse
     */
    public SalePageRealTimeData(SalePageRealTimeDataResponse srtd2) {
        // Copies the price, the two price ranges and statusDef. suggestPrice and skuPriceList are
        // not assigned here and stay null. A null srtd2 throws NullPointerException on the first
        // access.
        this.price = srtd2.price;
        this.minPrice = srtd2.minPrice;
        this.maxPrice = srtd2.maxPrice;
        this.minSuggestPrice = srtd2.minSuggestPrice;
        this.maxSuggestPrice = srtd2.maxSuggestPrice;
        this.statusDef = srtd2.statusDef;
    }
}
