/*
 * Describes one item with integer ids, a title and subtitle, two BigDecimal prices, a sort key, a
 * selling start time kept as text, tags and picture data. It has the same JSON keys, fields and
 * parcel order as InfoModuleCommonDetailDataItemList, but it is a separate class:
 * InfoModuleAlbumDetailData's item list is typed to the other class, not this one. Gson fills it
 * through the SerializedName keys, and the Parcelable methods copy it field by field.
 */
package com.torlanix.data.model.infomodule.albumdetailv2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class InfoModuleAlbumDetailItemList implements Parcelable {

    @Expose
    @SerializedName("SalePageId")
    private Integer salePageId;
    @Expose
    @SerializedName("SubTitle")
    private String subTitle;
    @Expose
    @SerializedName("Title")
    private String title;
    /**
     * BigDecimal keeps decimal amounts exact. For example, a JSON price of 19.90 keeps its scale
     * of 2 through Gson parsing and parcelling, and does not become the double 19.9. Both prices
     * may be null.
     */
    @Expose
    @SerializedName("SuggestPrice")
    private BigDecimal suggestPrice;
    @Expose
    @SerializedName("Price")
    private BigDecimal price;
    @Expose
    @SerializedName("Sort")
    private Integer sort;
    @Expose
    @SerializedName("ShopId")
    private Integer shopId;
    @Expose
    @SerializedName("SellingStartDateTime")
    private String sellingStartDateTime;
    /**
     * Starts empty, so a JSON without "Tags" leaves an empty list when Gson uses the no-argument
     * constructor; an explicit JSON null still sets null.
     */
    @Expose
    @SerializedName("Tags")
    private List<String> tags = new ArrayList<String>();
    /**
     * Has the same empty-list default as tags.
     */
    @Expose
    @SerializedName("PicList")
    private List<String> picList = new ArrayList<String>();
    @Expose
    @SerializedName("PicUrl")
    private String picUrl;

    /**
     * Returns the stored list itself, not a copy, so caller edits reach this object.
     */
    public List<String> getPicList() {
        return picList;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public Integer getSalePageId() {
        return salePageId;
    }

    public String getSellingStartDateTime() {
        return sellingStartDateTime;
    }

    public Integer getShopId() {
        return shopId;
    }

    public Integer getSort() {
        return sort;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public BigDecimal getSuggestPrice() {
        return suggestPrice;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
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

    public void setSalePageId(Integer salePageId) {
        this.salePageId = salePageId;
    }

    public void setSellingStartDateTime(String sellingStartDateTime) {
        this.sellingStartDateTime = sellingStartDateTime;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSuggestPrice(BigDecimal suggestPrice) {
        this.suggestPrice = suggestPrice;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The eleven values are written in the exact order the Parcel constructor reads them, so
     * changing one method alone shifts every later read. The boxed and BigDecimal fields use
     * writeValue because it accepts null and tags the type; BigDecimal goes through Java
     * serialization.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.salePageId);
        dest.writeString(this.subTitle);
        dest.writeString(this.title);
        dest.writeValue(this.suggestPrice);
        dest.writeValue(this.price);
        dest.writeValue(this.sort);
        dest.writeValue(this.shopId);
        dest.writeString(this.sellingStartDateTime);
        dest.writeStringList(this.tags);
        dest.writeStringList(this.picList);
        dest.writeString(this.picUrl);
    }

    /**
     * No-argument constructor for Gson, so the list initializers run.
     */
    public InfoModuleAlbumDetailItemList() {
    }

    /**
     * Reads in writeToParcel's order. Each cast holds only while the write side stores the same
     * boxed type. A list written as null comes back null from createStringArrayList.
     */
    public InfoModuleAlbumDetailItemList(Parcel in) {
        this.salePageId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.subTitle = in.readString();
        this.title = in.readString();
        this.suggestPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.price = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.sort = (Integer) in.readValue(Integer.class.getClassLoader());
        this.shopId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sellingStartDateTime = in.readString();
        this.tags = in.createStringArrayList();
        this.picList = in.createStringArrayList();
        this.picUrl = in.readString();
    }

    /**
     * Android finds this static field by name when unparcelling the class, and uses newArray for
     * typed array reads.
     */
    public static final Parcelable.Creator<InfoModuleAlbumDetailItemList> CREATOR = new Parcelable.Creator<InfoModuleAlbumDetailItemList>() {
        @Override
        public InfoModuleAlbumDetailItemList createFromParcel(Parcel source) {
            return new InfoModuleAlbumDetailItemList(source);
        }

        @Override
        public InfoModuleAlbumDetailItemList[] newArray(int size) {
            return new InfoModuleAlbumDetailItemList[size];
        }
    };
}
