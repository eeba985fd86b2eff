/*
 * Describes one sale item shown with a video: a sale page id, two titles, a suggested and an
 * actual price, a sort value and a shop id. It also holds the selling start time as a string,
 * lists of tag strings and picture URLs, and a single picture URL. Prices are BigDecimal, so
 * amounts parsed from JSON keep their exact decimal digits. The Integer fields stay null when the
 * JSON omits them. writeToParcel and the Parcel constructor share one order of eleven values, and
 * each kind of write (writeValue, writeString, writeStringList) must be matched by the same kind
 * of read.
 */
package com.torlanix.data.model.infomodule.videodetailv2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class InfoModuleVideoDetailItemList implements Parcelable {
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
     * A JSON value of 0.10 becomes a BigDecimal of 0.10 with scale 2, without the binary rounding
     * a double would add.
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
    @Expose
    @SerializedName("Tags")
    private List<String> tags = new ArrayList<>();
    @Expose
    @SerializedName("PicList")
    private List<String> picList = new ArrayList<>();
    @Expose
    @SerializedName("PicUrl")
    private String picUrl;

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

    //PARCELABLE

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.salePageId);
        dest.writeString(this.subTitle);
        dest.writeString(this.title);
        // BigDecimal is not a native Parcel type, so writeValue stores it as a Serializable.
        // Serialization keeps both the digits and the scale, so 199.90 comes back as 199.90, not
        // 199.9.
        dest.writeValue(this.suggestPrice);
        dest.writeValue(this.price);
        dest.writeValue(this.sort);
        dest.writeValue(this.shopId);
        dest.writeString(this.sellingStartDateTime);
        // writeStringList writes the count and then each string, or -1 for a null list.
        dest.writeStringList(this.tags);
        dest.writeStringList(this.picList);
        dest.writeString(this.picUrl);
    }

    public InfoModuleVideoDetailItemList() {
    }

    public InfoModuleVideoDetailItemList(Parcel in) {
        this.salePageId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.subTitle = in.readString();
        this.title = in.readString();
        // readValue rebuilds the Serializable BigDecimal using the given loader and returns
        // Object, hence the cast.
        this.suggestPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.price = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.sort = (Integer) in.readValue(Integer.class.getClassLoader());
        this.shopId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sellingStartDateTime = in.readString();
        // createStringArrayList returns a new ArrayList, or null when a null list was written.
        // These fields can therefore be null after unparcelling even though they start empty.
        this.tags = in.createStringArrayList();
        this.picList = in.createStringArrayList();
        this.picUrl = in.readString();
    }

    public static final Parcelable.Creator<InfoModuleVideoDetailItemList> CREATOR = new Parcelable.Creator<InfoModuleVideoDetailItemList>() {
        @Override
        public InfoModuleVideoDetailItemList createFromParcel(Parcel source) {
            return new InfoModuleVideoDetailItemList(source);
        }

        @Override
        public InfoModuleVideoDetailItemList[] newArray(int size) {
            return new InfoModuleVideoDetailItemList[size];
        }
    };
}
