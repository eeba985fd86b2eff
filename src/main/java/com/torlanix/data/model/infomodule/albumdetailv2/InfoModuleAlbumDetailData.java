/*
 * Holds a detail body: an id, type, title, subtitle, uuid and image URL, a background color stored
 * as Integer, gallery data both as one string and as a list, a published date, a nested shop
 * object and a list of InfoModuleCommonDetailDataItemList items. Gson fills it from the
 * SerializedName keys. InfoModuleAlbumDetail parcels it with writeParcelable, which calls
 * writeToParcel here and recurses into the items and the shop. When Gson uses the no-argument
 * constructor, absent collections come out empty rather than null.
 */
package com.torlanix.data.model.infomodule.albumdetailv2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.infomodule.InfoModuleCommonDetailDataItemList;

import java.util.ArrayList;
import java.util.List;

public class InfoModuleAlbumDetailData implements Parcelable {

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
    @SerializedName("Uuid")
    private String uuid;
    @Expose
    @SerializedName("ImageUrl")
    private String imageUrl;
    /**
     * Kept boxed, so a missing "BackgroundColor" stays null instead of 0; writeValue and readValue
     * carry that null through parcelling.
     */
    @Expose
    @SerializedName("BackgroundColor")
    private Integer backgroundColor;
    @Expose
    @SerializedName("Gallery")
    private String gallery;
    /**
     * "Gallery" and "GalleryList" are filled independently from separate keys; nothing here
     * derives one from the other.
     */
    @Expose
    @SerializedName("GalleryList")
    private List<String> galleryList = new ArrayList<String>();
    @Expose
    @SerializedName("PublishedDate")
    private String publishedDate;
    @Expose
    @SerializedName("Shop")
    private InfoModuleAlbumDetailShop shop;
    /**
     * Items are typed to InfoModuleCommonDetailDataItemList, not InfoModuleAlbumDetailItemList,
     * and are rebuilt through that class's CREATOR. The list starts empty, like galleryList.
     */
    @Expose
    @SerializedName("ItemList")
    private List<InfoModuleCommonDetailDataItemList> itemList = new ArrayList<InfoModuleCommonDetailDataItemList>();

    public Integer getBackgroundColor() {
        return backgroundColor;
    }

    public String getGallery() {
        return gallery;
    }

    public List<String> getGalleryList() {
        return galleryList;
    }

    public Integer getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns the live list, so edits by callers change what is later parcelled.
     */
    public List<InfoModuleCommonDetailDataItemList> getItemList() {
        return itemList;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public InfoModuleAlbumDetailShop getShop() {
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

    public String getUuid() {
        return uuid;
    }

    public void setBackgroundColor(Integer backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setGallery(String gallery) {
        this.gallery = gallery;
    }

    public void setGalleryList(List<String> galleryList) {
        this.galleryList = galleryList;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setItemList(List<InfoModuleCommonDetailDataItemList> itemList) {
        this.itemList = itemList;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public void setShop(InfoModuleAlbumDetailShop shop) {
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

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parcel order differs from the declaration order, because itemList is written before
     * shop. The Parcel constructor follows this write order, not the field order, so a new field
     * needs the matching position in both methods. writeTypedList writes no class names, which is
     * why the reader must pass the item CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.type);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.uuid);
        dest.writeString(this.imageUrl);
        dest.writeValue(this.backgroundColor);
        dest.writeString(this.gallery);
        dest.writeStringList(this.galleryList);
        dest.writeString(this.publishedDate);
        dest.writeTypedList(this.itemList);
        dest.writeParcelable(this.shop, flags);
    }

    /**
     * No-argument constructor for Gson, so the list initializers run.
     */
    public InfoModuleAlbumDetailData() {
    }

    /**
     * createTypedArrayList builds a new list through the item CREATOR, or returns null when a null
     * list was written. shop is read last through readParcelable with the shop class's loader.
     */
    public InfoModuleAlbumDetailData(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.type = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.uuid = in.readString();
        this.imageUrl = in.readString();
        this.backgroundColor = (Integer) in.readValue(Integer.class.getClassLoader());
        this.gallery = in.readString();
        this.galleryList = in.createStringArrayList();
        this.publishedDate = in.readString();
        this.itemList = in.createTypedArrayList(InfoModuleCommonDetailDataItemList.CREATOR);
        this.shop = in.readParcelable(InfoModuleAlbumDetailShop.class.getClassLoader());
    }

    /**
     * InfoModuleAlbumDetail's readParcelable locates this field by reflection to rebuild the
     * nested data.
     */
    public static final Parcelable.Creator<InfoModuleAlbumDetailData> CREATOR = new Parcelable.Creator<InfoModuleAlbumDetailData>() {
        @Override
        public InfoModuleAlbumDetailData createFromParcel(Parcel source) {
            return new InfoModuleAlbumDetailData(source);
        }

        @Override
        public InfoModuleAlbumDetailData[] newArray(int size) {
            return new InfoModuleAlbumDetailData[size];
        }
    };
}
