/*
 * Describes one entry of the album list: numeric id, type, title, subtitle, uuid, image URL and
 * published date, all read from JSON by Gson. The entry is Parcelable so a list of them can be
 * written by AlbumModuleData through writeList; writeToParcel and the Parcel constructor move the
 * seven fields in one matching order.
 */
package com.torlanix.data.model.infomodule.albumlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlbumModuleDataList implements Parcelable {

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
	/**
	 * Bound to the JSON key "PublishedDate" and kept as a plain string; no date parsing happens in
	 * this class.
	 */
	@SerializedName("PublishedDate")
	@Expose
	private String publishDate;

	public Integer getId() {
		return id;
	}


	public String getImageUrl() {
		return imageUrl;
	}


	public String getPublishDate() {
		return publishDate;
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


	public AlbumModuleDataList() {

	}

	/**
	 * Reads the seven fields in the same order writeToParcel wrote them, so adding a field means
	 * adding it at the same position in both methods.
	 */
	public AlbumModuleDataList(Parcel in) {
		id = (Integer) in.readValue(Integer.class.getClassLoader());
		type = in.readString();
		title = in.readString();
		subtitle = in.readString();
		uuid = in.readString();
		imageUrl = in.readString();
		publishDate = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeValue keeps a null id distinct from zero; writeInt would need an unboxed int and
		// would throw on null.
		dest.writeValue(id);
		dest.writeString(type);
		dest.writeString(title);
		dest.writeString(subtitle);
		dest.writeString(uuid);
		dest.writeString(imageUrl);
		dest.writeString(publishDate);
	}

	public static final Creator<AlbumModuleDataList> CREATOR = new Creator<AlbumModuleDataList>() {
		@Override
		public AlbumModuleDataList createFromParcel(Parcel source) {
			return new AlbumModuleDataList(source);
		}

		@Override
		public AlbumModuleDataList[] newArray(int size) {
			return new AlbumModuleDataList[size];
		}
	};

}
