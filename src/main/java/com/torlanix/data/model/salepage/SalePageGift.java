/*
 * Holds one gift sale page: its id, picture URL, title and selling quantity, passed as a
 * Parcelable. writeToParcel writes int, string, string, int, and the private constructor reads the
 * same four in that order.
 */
package com.torlanix.data.model.salepage;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A gift sale page given with a sale page.
 */
public final class SalePageGift implements Parcelable {

	public int SalePageId;
	public String PicUrl;
	public String Title;
	public int SellingQty;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.SalePageId);
		dest.writeString(this.PicUrl);
		dest.writeString(this.Title);
		dest.writeInt(this.SellingQty);
	}

	public SalePageGift() {
	}

	private SalePageGift(Parcel in) {
		this.SalePageId = in.readInt();
		this.PicUrl = in.readString();
		this.Title = in.readString();
		this.SellingQty = in.readInt();
	}

	/**
	 * Rebuilds a gift through the private constructor; newArray supplies typed arrays for
	 * parcelled arrays of gifts.
	 */
	public static final Parcelable.Creator<SalePageGift> CREATOR = new Parcelable.Creator<SalePageGift>() {
		public SalePageGift createFromParcel(Parcel source) {
			return new SalePageGift(source);
		}

		public SalePageGift[] newArray(int size) {
			return new SalePageGift[size];
		}
	};
}
