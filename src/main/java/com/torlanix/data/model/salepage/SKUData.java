/*
 * Holds one SKU dimension: its title, its property values in PropertyList and the name to display.
 * It is passed as a Parcelable, with writeToParcel writing Title, PropertyList and
 * DisplayPropertyName in that order and the private constructor reading them back in the same
 * order.
 */
package com.torlanix.data.model.salepage;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One SKU dimension of a major (for example "Colour") with its property values.
 */
public final class SKUData implements Parcelable {

	public String Title;
	public ArrayList<SKUProperty> PropertyList;
	public String DisplayPropertyName;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.Title);
		dest.writeTypedList(this.PropertyList);
		dest.writeString(this.DisplayPropertyName);
	}

	public SKUData() {
	}

	private SKUData(Parcel in) {
		this.Title = in.readString();
		// Rebuilds each property with SKUProperty.CREATOR; a null list written stays null.
		this.PropertyList = in.createTypedArrayList(SKUProperty.CREATOR);
		this.DisplayPropertyName = in.readString();
	}

	public static final Parcelable.Creator<SKUData> CREATOR = new Parcelable.Creator<SKUData>() {
		public SKUData createFromParcel(Parcel source) {
			return new SKUData(source);
		}

		public SKUData[] newArray(int size) {
			return new SKUData[size];
		}
	};
}
