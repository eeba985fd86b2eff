package com.torlanix.data.model.salepage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * Response of webapi/SalePage/GetSalePagePrice: the return code, a message and the sale page's
 * prices.
 */
public class SalePagePrice {

    @SerializedName("ReturnCode")
    @Expose
    public String returnCode;

    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("Data")
    @Expose
    public SalePagePriceData data;

    /** The sale page's price and suggested price, and the price of each SKU. */
    public static class SalePagePriceData {

        @SerializedName("Price")
        @Expose
        public BigDecimal price;

        @SerializedName("SuggestPrice")
        @Expose
        public BigDecimal suggestPrice;

        @SerializedName("SKUPriceList")
        @Expose
        public List<SkuPrice> skuPriceList;
    }
}
