/*
 * Holds the body of a video detail: an id, type, title, subtitle, clip link, published date and
 * introduction text, plus a list of items and the owning shop. Gson fills the fields from the
 * annotated keys. writeToParcel and the Parcel constructor move nine values in one shared order:
 * the boxed id, six strings, the item list, then the shop. The list entries are typed as
 * InfoModuleCommonDetailDataItemList from the parent package, while the shop is the
 * InfoModuleVideoDetailShop of this package.
 */
package com.torlanix.data.model.infomodule.videodetailv2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.infomodule.InfoModuleCommonDetailDataItemList;

import java.util.ArrayList;
import java.util.List;

public class InfoModuleVideoDetailData implements Parcelable {
    @Expose
    @SerializedName("Id")
    private Integer id;
    @Expose
    @SerializedName("Type")
    private String type;
    @Expose
    @SerializedName("Title")
    private String title;
    @Expose
    @SerializedName("Subtitle")
    private String subtitle;
    @Expose
    @SerializedName("ClipLink")
    private String clipLink;
    @Expose
    @SerializedName("PublishedDate")
    private String publishedDate;
    @Expose
    @SerializedName("Introduction")
    private String introduction;

    @Expose
    @SerializedName("ItemList")
    private List<InfoModuleCommonDetailDataItemList> itemList = new ArrayList<>();
    @Expose
    @SerializedName("Shop")
    private InfoModuleVideoDetailShop shop;

    public String getClipLink() {
        return clipLink;
    }

    public Integer getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    /**
     * Returns the live list rather than a copy, so callers that add or remove entries change this
     * object.
     */
    public List<InfoModuleCommonDetailDataItemList> getItemList() {
        return itemList;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public InfoModuleVideoDetailShop getShop() {
        return shop;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setClipLink(String clipLink) {
        this.clipLink = clipLink;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setItemList(List<InfoModuleCommonDetailDataItemList> itemList) {
        this.itemList = itemList;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public void setShop(InfoModuleVideoDetailShop shop) {
        this.shop = shop;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    //PARCELABLE
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boxed id goes through writeValue so that null is kept; writeString also accepts
        // null, so every string field may be null.
        dest.writeValue(this.id);
        dest.writeString(this.type);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.clipLink);
        dest.writeString(this.publishedDate);
        dest.writeString(this.introduction);
        // writeList writes the size and then each element through writeValue with a type tag. An
        // element of a type that writeValue does not accept makes it throw at runtime.
        dest.writeList(this.itemList);
        // The shop is written last, so the constructor must read it after the list.
        dest.writeParcelable(this.shop, flags);
    }

    public InfoModuleVideoDetailData() {
    }

    public InfoModuleVideoDetailData(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.type = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.clipLink = in.readString();
        this.publishedDate = in.readString();
        this.introduction = in.readString();
        // A fresh list is needed because readList fills an existing list rather than returning
        // one; this replaces the list created by the field initializer.
        this.itemList = new ArrayList<>();
        in.readList(this.itemList, InfoModuleVideoDetailItemList.class.getClassLoader());
        // A null shop written by writeParcelable comes back null here.
        this.shop = in.readParcelable(InfoModuleVideoDetailShop.class.getClassLoader());
    }

    public static final Parcelable.Creator<InfoModuleVideoDetailData> CREATOR = new Parcelable.Creator<InfoModuleVideoDetailData>() {
        @Override
        public InfoModuleVideoDetailData createFromParcel(Parcel source) {
            return new InfoModuleVideoDetailData(source);
        }

        @Override
        public InfoModuleVideoDetailData[] newArray(int size) {
            return new InfoModuleVideoDetailData[size];
        }
    };
}
