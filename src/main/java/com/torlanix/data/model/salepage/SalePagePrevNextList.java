/*
 * Records a sale page's id, a Number and a category id, plus lists of SalePageShort entries before
 * and after the page. It parcels the three ints first, followed by the two lists.
 */
package com.torlanix.data.model.salepage;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SalePagePrevNextList implements Parcelable {
	public int SalePageId;
	public int Number;
	public int CategoryId;
	public ArrayList<SalePageShort> PrevSalepageIds;
	public ArrayList<SalePageShort> NextSalepageIds;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.SalePageId);
		dest.writeInt(this.Number);
		dest.writeInt(this.CategoryId);
		// The previous list goes before the next list, and the constructor reads them in this
		// order with SalePageShort.CREATOR. A null list round-trips as null.
		dest.writeTypedList(this.PrevSalepageIds);
		dest.writeTypedList(this.NextSalepageIds);
	}

	/**
	 * The only public constructor, which leaves the ints at 0 and both lists null.
	 */
	public SalePagePrevNextList() {
	}

	private SalePagePrevNextList(Parcel in) {
		this.SalePageId = in.readInt();
		this.Number = in.readInt();
		this.CategoryId = in.readInt();
		this.PrevSalepageIds = in.createTypedArrayList(SalePageShort.CREATOR);
		this.NextSalepageIds = in.createTypedArrayList(SalePageShort.CREATOR);
	}

	public static final Parcelable.Creator<SalePagePrevNextList> CREATOR = new Parcelable.Creator<SalePagePrevNextList>() {
		public SalePagePrevNextList createFromParcel(Parcel source) {
			return new SalePagePrevNextList(source);
		}

		public SalePagePrevNextList[] newArray(int size) {
			return new SalePagePrevNextList[size];
		}
	};
}
