/*
 * Gson-mapped record for one sale page item, with plain getters and setters for each field. It
 * holds the id, code, title, prices, status text, stock and sold-out flag, shop id and its
 * pictures. Prices use BigDecimal, so decimal amounts read from JSON keep their exact value
 * instead of passing through floating point. Every field uses a boxed or reference type, so any
 * JSON key that is absent stays null instead of taking a primitive default.
 */
package com.torlanix.data.model.cms.compose;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class TelreMex {
    @SerializedName("Id")
    @Expose
    private Integer id;
    /**
     * 商品編號
     */
    @SerializedName("SalePageCode")
    private String salePageCode;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("SuggestPrice")
    @Expose
    private BigDecimal suggestPrice;
    @SerializedName("StatusDef")
    @Expose
    private String statusDef;
    @SerializedName("Price")
    @Expose
    private BigDecimal price;
    @SerializedName("IsSoldOut")
    @Expose
    private Boolean isSoldOut;

    @SerializedName("SellingQty")
    @Expose
    private Integer sellingQty;
    @SerializedName("PicUrl")
    @Expose
    private String picUrl;

    @SerializedName("ShopId")
    @Expose
    private Integer shopId;
    @SerializedName("DynamicPicUrl")
    @Expose
    private String dynamicPicUrl;
    @SerializedName("PicList")
    @Expose
    private List<String> picList = null;
    @SerializedName("IsDynamicPic")
    @Expose
    private Boolean isDynamicPic;

    public String getDynamicPicUrl() {
        return dynamicPicUrl;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsDynamicPic() {
        return isDynamicPic;
    }

    public Boolean getIsSoldOut() {
        return isSoldOut;
    }

    public List<String> getPicList() {
        return picList;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getSalePageCode() {
        return salePageCode;
    }

    public Integer getSellingQty() {
        return sellingQty;
    }

    public Integer getShopId() {
        return shopId;
    }

    public String getStatusDef() {
        return statusDef;
    }

    public BigDecimal getSuggestPrice() {
        return suggestPrice;
    }

    public String getTitle() {
        return title;
    }

    public void setDynamicPicUrl(String dynamicPicUrl) {
        this.dynamicPicUrl = dynamicPicUrl;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsDynamicPic(Boolean isDynamicPic) {
        this.isDynamicPic = isDynamicPic;
    }

    public void setIsSoldOut(Boolean isSoldOut) {
        this.isSoldOut = isSoldOut;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setSalePageCode(String salePageCode) {
        this.salePageCode = salePageCode;
    }

    public void setSellingQty(Integer sellingQty) {
        this.sellingQty = sellingQty;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setStatusDef(String statusDef) {
        this.statusDef = statusDef;
    }

    public void setSuggestPrice(BigDecimal suggestPrice) {
        this.suggestPrice = suggestPrice;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
