/*
 * Describes one article entry: a numeric id, type, title, subtitle, uuid, image URL and published
 * date, with the date kept as the raw string from JSON. The entry is parcelled field by field in a
 * fixed order, and the Parcel constructor repeats that order exactly.
 */
package com.torlanix.data.model.infomodule.articlelist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArticleModuleDataList implements Parcelable {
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
    @Expose
    @SerializedName("PublishedDate")
    private String publishedDate;

    public Integer getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPublishedDate() {
        return publishedDate;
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

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value, so a null id survives the round trip;
        // writeInt would throw on null through unboxing.
        dest.writeValue(this.id);
        dest.writeString(this.type);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.uuid);
        dest.writeString(this.imageUrl);
        dest.writeString(this.publishedDate);
    }

    public ArticleModuleDataList() {
    }

    /**
     * Reads id, type, title, subtitle, uuid, imageUrl and publishedDate in the order writeToParcel
     * wrote them. The Parcel carries no field names, so swapping two string reads would silently
     * swap their values.
     */
    public ArticleModuleDataList(Parcel in) {
        // readValue returns Object, hence the cast; it yields null when a null id was written.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.type = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.uuid = in.readString();
        this.imageUrl = in.readString();
        this.publishedDate = in.readString();
    }

    public static final Parcelable.Creator<ArticleModuleDataList> CREATOR = new Parcelable.Creator<ArticleModuleDataList>() {
        @Override
        public ArticleModuleDataList createFromParcel(Parcel source) {
            return new ArticleModuleDataList(source);
        }

        @Override
        public ArticleModuleDataList[] newArray(int size) {
            return new ArticleModuleDataList[size];
        }
    };
}
