/*
 * Carries a shop's id, name and header style, filled by Gson from the JSON keys in the
 * annotations, and lets the object cross Android component boundaries as a Parcelable.
 * writeToParcel flattens the three fields in one fixed order, the Parcel constructor reads them
 * back in that same order, and CREATOR is what the platform calls to rebuild single instances and
 * arrays.
 */
package com.torlanix.data.model.infomodule.albumdetailv2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InfoModuleAlbumDetailShop implements Parcelable {

	@SerializedName("ShopId")
	@Expose
	private Integer shopId;
	@SerializedName("ShopName")
	@Expose
	private String shopName;
	@SerializedName("HeaderStyle")
	@Expose
	private String headerStyle;


	public InfoModuleAlbumDetailShop(){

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
		// writeValue tags the value's type, so a null shop id is written as null and read back as
		// null; unboxing into writeInt would throw on null.
		parcel.writeValue(shopId);
		parcel.writeString(shopName);
		parcel.writeString(headerStyle);
	}


	/**
	 * Must read in exactly the order writeToParcel wrote: id, name, header style; any mismatch
	 * shifts every later field onto the wrong data.
	 */
	public InfoModuleAlbumDetailShop(final Parcel in) {
		shopId = (Integer) in.readValue(Integer.class.getClassLoader());
		shopName = in.readString();
		headerStyle = in.readString();
	}

	public static final Creator<InfoModuleAlbumDetailShop> CREATOR = new Creator<InfoModuleAlbumDetailShop>() {
		@Override
		public InfoModuleAlbumDetailShop createFromParcel(Parcel source) {
			return new InfoModuleAlbumDetailShop(source);
		}

		@Override
		public InfoModuleAlbumDetailShop[] newArray(int size) {
			return new InfoModuleAlbumDetailShop[size];
		}
	};

}
