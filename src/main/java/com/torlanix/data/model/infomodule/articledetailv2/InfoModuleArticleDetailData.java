/*
 * Holds the body of an article detail: id, type, title, subtitle, uuid, image URL, published date,
 * introduction text, a list of items and the owning shop, all mapped from JSON keys by Gson. The
 * same ten fields are flattened into a Parcel by writeToParcel and rebuilt by the Parcel
 * constructor in the identical order, with the item list handled by writeList and readList and the
 * shop nested as a Parcelable, so any new field must be added at the same position in both.
 */
package com.torlanix.data.model.infomodule.articledetailv2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.infomodule.InfoModuleCommonDetailDataItemList;

import java.util.ArrayList;
import java.util.List;

public class InfoModuleArticleDetailData implements Parcelable {

	@SerializedName("Id")
	@Expose
	private Integer id;
	@SerializedName("Type")
	@Expose
	private String type;
	@SerializedName("Title")
	@Expose
	private String title;
	@SerializedName("Subtitle")
	@Expose
	private String subtitle;
	@SerializedName("Uuid")
	@Expose
	private String uuid;
	@SerializedName("ImageUrl")
	@Expose
	private String imageUrl;
	@SerializedName("PublishedDate")
	@Expose
	private String publishedDate;
	@SerializedName("Introduction")
	@Expose
	private String introduction;
	/**
	 * Elements are of the shared InfoModuleCommonDetailDataItemList type; the list starts empty so
	 * a response without an "ItemList" key still yields a non-null list from Gson.
	 */
	@SerializedName("ItemList")
	@Expose
	private List<InfoModuleCommonDetailDataItemList> itemList = new ArrayList<>();
	@SerializedName("Shop")
	@Expose
	private InfoModuleArticleDetailDataShop shop;

	public Integer getId() {
		return id;
	}


	public String getImageUrl() {
		return imageUrl;
	}


	public String getIntroduction() {
		return introduction;
	}


	public List<InfoModuleCommonDetailDataItemList> getItemList() {
		return itemList;
	}


	public String getPublishedDate() {
		return publishedDate;
	}


	public InfoModuleArticleDetailDataShop getShop() {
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


	public void setId(Integer id) {
		this.id = id;
	}


	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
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


	public void setShop(InfoModuleArticleDetailDataShop shop) {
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


	public InfoModuleArticleDetailData() {

	}


	public InfoModuleArticleDetailData(Parcel in) {
		id = (Integer) in.readValue(Integer.class.getClassLoader());
		type = in.readString();
		title = in.readString();
		subtitle = in.readString();
		uuid = in.readString();
		imageUrl = in.readString();
		publishedDate = in.readString();
		introduction = in.readString();
		// readList appends the parceled elements into the list passed in, so a fresh empty list is
		// set first; elements come back in the order writeList wrote them.
		itemList = new ArrayList<>();
		in.readList(itemList, InfoModuleArticleDetailDataItemList.class.getClassLoader());
		shop = in.readParcelable(InfoModuleArticleDetailDataShop.class.getClassLoader());
	}


	@Override
	public int describeContents() {
		return 0;
	}


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(id);
		dest.writeString(type);
		dest.writeString(title);
		dest.writeString(subtitle);
		dest.writeString(uuid);
		dest.writeString(imageUrl);
		dest.writeString(publishedDate);
		dest.writeString(introduction);
		// writeList writes the size and then each element through writeValue, so each item has to
		// be a type Parcel can write as a value.
		dest.writeList(itemList);
		// The shop goes last and is read last, after the list; a null shop round-trips as null.
		dest.writeParcelable(shop, flags);
	}


	public static final Creator<InfoModuleArticleDetailData> CREATOR = new Creator<InfoModuleArticleDetailData>() {
		@Override
		public InfoModuleArticleDetailData createFromParcel(Parcel in) {
			return new InfoModuleArticleDetailData(in);
		}


		@Override
		public InfoModuleArticleDetailData[] newArray(int size) {
			return new InfoModuleArticleDetailData[size];
		}
	};

}
