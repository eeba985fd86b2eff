/*
 * Carries the main fields of a sale page as public fields: title, price, SKU list, shipping
 * settings, package dimensions and product type codes. It moves them through a Parcel.
 * writeToParcel and the Parcel constructor walk the same fixed sequence, which does not follow
 * declaration order, since OrderFrequencySelectionDesc comes before SaleProductId and
 * PickupPeriodDays. Any new field has to be inserted at matching positions in both.
 */
package com.torlanix.data.model.salepage;

import android.os.Parcel;
import android.os.Parcelable;

import com.torlanix.data.model.gson.TorlanixDate;

import java.util.ArrayList;

public final class SalePageMajor implements Parcelable {
	public String Title;
	public Double Price;
	public ArrayList<SKUData> SKUList;
	public int ShippingTypeDef;
	public String ShippingTypeDefDesc;
	public TorlanixDate ShippingDate;
	public TorlanixDate ShippingEndDate;
    public String TemperatureTypeDef;
    public int Length;
    public int Width;
    public int Height;
    public int Weight;
    public String ShippingWaitingDays;
    public int PickupPeriodDays;
    public String ProductTypeDef;
    public String VirtualProductProviderTypeDef;
    public int SaleProductId;
    public String OrderFrequencySelectionDesc;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.Title);
		// Price is a boxed Double, so writeValue records a type tag and keeps a null price null,
		// which writeDouble could not represent.
		dest.writeValue(this.Price);
		// A null SKUList is written as a count of -1 and comes back from createTypedArrayList as
		// null, not as an empty list.
		dest.writeTypedList(SKUList);
		dest.writeInt(this.ShippingTypeDef);
		dest.writeString(this.ShippingTypeDefDesc);
		dest.writeParcelable(this.ShippingDate,flags);
		dest.writeParcelable(this.ShippingEndDate,flags);
		dest.writeString(this.TemperatureTypeDef);
		dest.writeInt(this.Length);
		dest.writeInt(this.Width);
		dest.writeInt(this.Height);
		dest.writeInt(this.Weight);
		dest.writeString(this.ShippingWaitingDays);
		// Written here, between ShippingWaitingDays and SaleProductId, to match the read sequence
		// below rather than the field list.
		dest.writeString(this.OrderFrequencySelectionDesc);
		dest.writeInt(this.SaleProductId);
		dest.writeInt(this.PickupPeriodDays);
		dest.writeString(this.ProductTypeDef);
		dest.writeString(this.VirtualProductProviderTypeDef);
	}

	public SalePageMajor() {
	}

	public SalePageMajor(Parcel in) {
		this.Title = in.readString();
		this.Price = (Double) in.readValue(Double.class.getClassLoader());
		this.SKUList = in.createTypedArrayList(SKUData.CREATOR);
		this.ShippingTypeDef = in.readInt();
		this.ShippingTypeDefDesc = in.readString();
		this.ShippingDate = in.readParcelable(TorlanixDate.class.getClassLoader());
		this.ShippingEndDate = in.readParcelable(TorlanixDate.class.getClassLoader());
		this.TemperatureTypeDef = in.readString();
		this.Length = in.readInt();
		this.Width = in.readInt();
		this.Height = in.readInt();
		this.Weight = in.readInt();
		this.ShippingWaitingDays = in.readString();
		this.OrderFrequencySelectionDesc = in.readString();
		this.SaleProductId = in.readInt();
		this.PickupPeriodDays = in.readInt();
		this.ProductTypeDef = in.readString();
		this.VirtualProductProviderTypeDef = in.readString();
	}

	public static final Parcelable.Creator<SalePageMajor> CREATOR = new Parcelable.Creator<SalePageMajor>() {
		public SalePageMajor createFromParcel(Parcel source) {
			return new SalePageMajor(source);
		}

		public SalePageMajor[] newArray(int size) {
			return new SalePageMajor[size];
		}
	};
}
