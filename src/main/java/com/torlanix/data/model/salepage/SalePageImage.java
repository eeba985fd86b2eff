/*
 * Holds one sale page image: its URL, the SKU property name set it belongs to, and its Type,
 * passed as a Parcelable. The three strings are written and read in the same order, so changing
 * the order on one side only would swap them without error.
 */
package com.torlanix.data.model.salepage;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image of a sale page; Type tells a main "SalePage" image from the others.
 */
public final class SalePageImage implements Parcelable {

	public String PicUrl;
	public String SKUPropertyNameSet;
	public String Type;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.PicUrl);
		dest.writeString(this.SKUPropertyNameSet);
		dest.writeString(this.Type);
	}

	public SalePageImage() {
	}

	/**
	 * A field left null before writing reads back as null.
	 */
	private SalePageImage(Parcel in) {
		this.PicUrl = in.readString();
		this.SKUPropertyNameSet = in.readString();
		this.Type = in.readString();
	}

	public static final Parcelable.Creator<SalePageImage> CREATOR = new Parcelable.Creator<SalePageImage>() {
		public SalePageImage createFromParcel(Parcel source) {
			return new SalePageImage(source);
		}

		public SalePageImage[] newArray(int size) {
			return new SalePageImage[size];
		}
	};
}
