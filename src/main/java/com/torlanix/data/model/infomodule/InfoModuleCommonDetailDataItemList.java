/*
 * Models one list item with integer ids, a title and subtitle, two BigDecimal prices, a sort key,
 * a selling start time kept as text, a tag list and picture data. Gson fills it through the
 * SerializedName keys. The Parcelable methods copy it field by field, which lets it travel inside
 * InfoModuleAlbumDetailData's item list. Every field is a boxed number, a String or a List, so any
 * of them may be null after parsing.
 */
package com.torlanix.data.model.infomodule;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class InfoModuleCommonDetailDataItemList implements Parcelable {

    @Expose
    @SerializedName("SalePageId")
    private Integer salePageId;
    @Expose
    @SerializedName("SubTitle")
    private String subTitle;
    @Expose
    @SerializedName("Title")
    private String title;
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
     * Starts as an empty list, so when Gson builds the object through the no-argument constructor
     * and the JSON has no "Tags" key, getTags returns an empty list rather than null. An explicit
     * JSON null still sets it to null.
     */
    @Expose
    @SerializedName("Tags")
    private List<String> tags = new ArrayList<String>();
    /**
     * Has the same empty-list default as tags, kept unless the JSON supplies "PicList".
     */
    @Expose
    @SerializedName("PicList")
    private List<String> picList = new ArrayList<String>();
    @Expose
    @SerializedName("PicUrl")
    private String picUrl;

    /**
     * Returns the stored list itself, so changes a caller makes show up in this object and in what
     * writeToParcel later writes.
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


    /**
     * A value of 0 declares that the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the parcel layout. The Parcel constructor reads the same eleven values in the
     * same sequence, so changing one method without the other shifts every later read. The Integer
     * and BigDecimal fields go through writeValue, which tags the type and accepts null;
     * BigDecimal is written through Java serialization.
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
     * Gives Gson a no-argument constructor, so the field initializers run and both lists start
     * empty.
     */
    public InfoModuleCommonDetailDataItemList() {

    }

    /**
     * Rebuilds the object in writeToParcel's order. Each cast relies on readValue returning the
     * boxed type that was written, or null. createStringArrayList builds new lists, and a list
     * written as null comes back null.
     */
    public InfoModuleCommonDetailDataItemList(Parcel in) {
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
     * Android looks up this static field by name to unparcel the class; newArray backs reads of
     * typed arrays.
     */
    public static final Parcelable.Creator<InfoModuleCommonDetailDataItemList> CREATOR = new
            Parcelable.Creator<InfoModuleCommonDetailDataItemList>() {
                @Override
                public InfoModuleCommonDetailDataItemList createFromParcel(Parcel source) {
                    return new InfoModuleCommonDetailDataItemList(source);
                }

                @Override
                public InfoModuleCommonDetailDataItemList[] newArray(int size) {
                    return new InfoModuleCommonDetailDataItemList[size];
                }
            };
}
