/*
 * Holds one shipping method of a sale page: its int Id, profile type, display text and fee type,
 * passed as a Parcelable. writeToParcel writes Id first and then the three strings, and the
 * private constructor reads them in that same order.
 */
package com.torlanix.data.model.salepage;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One shipping method offered for a sale page; FeeTypeDef holds the fee type's value.
 */
public final class SalePageShippingType implements Parcelable {

	public int Id;
	public String ShippingProfileTypeDef;
	public String DisplayString;
	public String FeeTypeDef;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.Id);
		dest.writeString(this.ShippingProfileTypeDef);
		dest.writeString(this.DisplayString);
		dest.writeString(this.FeeTypeDef);
	}

	public SalePageShippingType() {
	}

	/**
	 * Id must be read first with readInt to match writeInt; the three strings follow in the order
	 * they were written.
	 */
	private SalePageShippingType(Parcel in) {
		this.Id = in.readInt();
		this.ShippingProfileTypeDef = in.readString();
		this.DisplayString = in.readString();
		this.FeeTypeDef = in.readString();
	}

	/**
	 * Android finds this field by name, so it must stay public, static and named CREATOR for
	 * parcels and lists to rebuild this type.
	 */
	public static final Parcelable.Creator<SalePageShippingType> CREATOR = new Parcelable.Creator<SalePageShippingType>() {
		public SalePageShippingType createFromParcel(Parcel source) {
			return new SalePageShippingType(source);
		}

		public SalePageShippingType[] newArray(int size) {
			return new SalePageShippingType[size];
		}
	};
}
