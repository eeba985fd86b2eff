/*
 * Holds one SKU property value, its Name, PropertySet and PropertyNameSet, as three strings passed
 * in a Parcelable. Both write and read go Name, PropertySet, PropertyNameSet. Because the three
 * share a type, changing the order on only one side would swap the values silently.
 */
package com.torlanix.data.model.salepage;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One value of a SKU property (for example one colour), with the property set it stands for.
 */
public final class SKUProperty implements Parcelable {

	public String Name;
	public String PropertySet;
	public String PropertyNameSet;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.Name);
		dest.writeString(this.PropertySet);
		dest.writeString(this.PropertyNameSet);
	}

	public SKUProperty() {
	}

	private SKUProperty(Parcel in) {
		this.Name = in.readString();
		this.PropertySet = in.readString();
		this.PropertyNameSet = in.readString();
	}

	/**
	 * SKUData reads its PropertyList through this CREATOR.
	 */
	public static final Parcelable.Creator<SKUProperty> CREATOR = new Parcelable.Creator<SKUProperty>() {
		public SKUProperty createFromParcel(Parcel source) {
			return new SKUProperty(source);
		}

		public SKUProperty[] newArray(int size) {
			return new SKUProperty[size];
		}
	};
}
