/*
 * Holds the shop attached to an album list: id, name and header style, bound by Gson to the
 * "ShopId", "ShopName" and "HeaderStyle" keys. AlbumModuleData nests it with writeParcelable,
 * which calls writeToParcel here, and readParcelable reaches the Parcel constructor through
 * CREATOR, so both sides must agree on the order id, name, header style.
 */
package com.torlanix.data.model.infomodule.albumlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlbumModuleDataShop implements Parcelable {

	@SerializedName("ShopId")
	@Expose
	private Integer shopId;
	@SerializedName("ShopName")
	@Expose
	private String shopName;
	@SerializedName("HeaderStyle")
	@Expose
	private String headerStyle;


	public AlbumModuleDataShop(){

	}


	public String getHeaderStyle() {
		return headerStyle;
	}


	public Integer getShopId() {
		return shopId;
	}


	public String getShopName() {
		return shopName;
	}


	public void setHeaderStyle(String headerStyle) {
		this.headerStyle = headerStyle;
	}


	public void setShopId(Integer shopId) {
		this.shopId = shopId;
	}


	public void setShopName(String shopName) {
		this.shopName = shopName;
	}


	@Override
	public int describeContents() {
		return 0;
	}


	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Null-tolerant write of the boxed id; the Parcel constructor casts readValue's result
		// back to Integer.
		parcel.writeValue(shopId);
		parcel.writeString(shopName);
		parcel.writeString(headerStyle);
	}


	public AlbumModuleDataShop(final Parcel in) {
		shopId = (Integer) in.readValue(Integer.class.getClassLoader());
		shopName = in.readString();
		headerStyle = in.readString();
	}

	public static final Creator<AlbumModuleDataShop> CREATOR = new Creator<AlbumModuleDataShop>() {
		@Override
		public AlbumModuleDataShop createFromParcel(Parcel source) {
			return new AlbumModuleDataShop(source);
		}


		@Override
		public AlbumModuleDataShop[] newArray(int size) {
			return new AlbumModuleDataShop[size];
		}
	};

}
