/*
 * Holds one sellable SKU: its ids, property set, once quantity, visibility flag, prices, and
 * carton, selling and stock quantities. It is passed as a Parcelable. The prices go through
 * writeSerializable and readSerializable, because BigDecimal is Serializable but not Parcelable,
 * and the boolean travels as one byte. SalePageShort writes its prices with writeValue instead, so
 * the two classes' parcel formats are not interchangeable, and both sides here must keep the
 * Serializable calls.
 */
package com.torlanix.data.model.salepage;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * One sellable SKU of a sale page: its ids, property set, quantities and prices.
 */
public class SKUPropertySet implements Parcelable {

	public int GoodsSKUId;
	public String PropertySet;
	public int SaleProductSKUId;
	public int OnceQty;
	public String PropertyNameSet;
	public boolean IsShow;
	public BigDecimal Price;
	public BigDecimal SuggestPrice;
	public int CartonQty;
	public int SellingQty;
	public int StockQty;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The Parcel constructor reads these back in the same order.
		dest.writeInt(this.GoodsSKUId);
		dest.writeString(this.PropertySet);
		dest.writeInt(this.SaleProductSKUId);
		dest.writeInt(this.OnceQty);
		dest.writeString(this.PropertyNameSet);
		// IsShow goes as byte 1 or 0; the constructor reads any nonzero byte as true.
		dest.writeByte(this.IsShow ? (byte) 1 : (byte) 0);
		dest.writeSerializable(this.Price);
		dest.writeSerializable(this.SuggestPrice);
		dest.writeInt(this.CartonQty);
		dest.writeInt(this.SellingQty);
		dest.writeInt(this.StockQty);
	}

	public SKUPropertySet() {
	}

	protected SKUPropertySet(Parcel in) {
		this.GoodsSKUId = in.readInt();
		this.PropertySet = in.readString();
		this.SaleProductSKUId = in.readInt();
		this.OnceQty = in.readInt();
		this.PropertyNameSet = in.readString();
		this.IsShow = in.readByte() != 0;
		// The cast holds because writeSerializable stored either a BigDecimal or null; a null
		// price reads back as null.
		this.Price = (BigDecimal) in.readSerializable();
		this.SuggestPrice = (BigDecimal) in.readSerializable();
		this.CartonQty = in.readInt();
		this.SellingQty = in.readInt();
		this.StockQty = in.readInt();
	}

	public static final Parcelable.Creator<SKUPropertySet> CREATOR = new Parcelable.Creator<SKUPropertySet>() {
		public SKUPropertySet createFromParcel(Parcel source) {
			return new SKUPropertySet(source);
		}

		public SKUPropertySet[] newArray(int size) {
			return new SKUPropertySet[size];
		}
	};
}
