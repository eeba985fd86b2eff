/*
 * Carries the shop that owns an article detail: id, name and header style, bound by Gson to the
 * "ShopId", "ShopName" and "HeaderStyle" keys. InfoModuleArticleDetailData writes it last in its
 * own parcel with writeParcelable, which lands in writeToParcel here; on the way back
 * readParcelable finds CREATOR and calls the Parcel constructor, which has to read id, name,
 * header style in the written order.
 */
package com.torlanix.data.model.infomodule.articledetailv2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InfoModuleArticleDetailDataShop implements Parcelable {

	@SerializedName("ShopId")
	@Expose
	private Integer shopId;
	@SerializedName("ShopName")
	@Expose
	private String shopName;
	@SerializedName("HeaderStyle")
	@Expose
	private String headerStyle;


	public InfoModuleArticleDetailDataShop(){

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
		// Zero because none of the three fields is a file descriptor, the only content this flag
		// marks.
		return 0;
	}


	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeValue(shopId);
		parcel.writeString(shopName);
		parcel.writeString(headerStyle);
	}


	public InfoModuleArticleDetailDataShop(final Parcel in) {
		shopId = (Integer) in.readValue(Integer.class.getClassLoader());
		shopName = in.readString();
		headerStyle = in.readString();
	}

	public static final Creator<InfoModuleArticleDetailDataShop> CREATOR = new Creator<InfoModuleArticleDetailDataShop>() {
		@Override
		public InfoModuleArticleDetailDataShop createFromParcel(Parcel source) {
			return new InfoModuleArticleDetailDataShop(source);
		}


		@Override
		public InfoModuleArticleDetailDataShop[] newArray(int size) {
			return new InfoModuleArticleDetailDataShop[size];
		}
	};

}
