/*
 * Holds a sale page id, a product id, a title and description content as public fields, and
 * parcels them as string, int, string, string in that order.
 */
package com.torlanix.data.model.salepage;

import android.os.Parcel;
import android.os.Parcelable;

public final class SalePageMoreInfo implements Parcelable {
	public String SalePage_Id;
	public int SaleProduct_Id;
	public String SaleProduct_Title;
	public String SaleProductDesc_Content;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.SalePage_Id);
		dest.writeInt(this.SaleProduct_Id);
		dest.writeString(this.SaleProduct_Title);
		dest.writeString(this.SaleProductDesc_Content);
	}

	/**
	 * The only constructor is private and reads from a Parcel, so code outside the class gets
	 * instances through CREATOR. It must read in the same order writeToParcel writes.
	 */
	private SalePageMoreInfo(Parcel in) {
		this.SalePage_Id = in.readString();
		this.SaleProduct_Id = in.readInt();
		this.SaleProduct_Title = in.readString();
		this.SaleProductDesc_Content = in.readString();
	}

	public static final Parcelable.Creator<SalePageMoreInfo> CREATOR = new Parcelable.Creator<SalePageMoreInfo>() {
		public SalePageMoreInfo createFromParcel(Parcel source) {
			return new SalePageMoreInfo(source);
		}

		public SalePageMoreInfo[] newArray(int size) {
			return new SalePageMoreInfo[size];
		}
	};
}
