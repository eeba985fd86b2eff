/*
 * Represents one entry in a promotion basket: a sale page, the chosen SKU, a quantity, and a price
 * kept as a BigDecimal that starts at ZERO. BasketData parcels a list of these with writeList, so
 * this class's CREATOR rebuilds each entry. CREATOR calls the constructor, which reads the four
 * fields in the order that writeToParcel writes them.
 */
package com.torlanix.data.model.promotion.basket;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class BasketTelreMex implements Parcelable {

	@Expose
	@SerializedName("SalePageId")
	private long salePageId;
	@Expose
	@SerializedName("SaleProductSKUId")
	private long saleProductSKUId;
	@Expose
	@SerializedName("Qty")
	private int qty;
	@Expose
	@SerializedName("Price")
	private BigDecimal price = BigDecimal.ZERO;

	public BasketTelreMex() {

	}

	public BigDecimal getPrice() {
		return price;
	}

	public int getQty() {
		return qty;
	}

	public long getSalePageId() {
		return salePageId;
	}

	public long getSaleProductSKUId() {
		return saleProductSKUId;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public void setQty(int qty) {
		this.qty = qty;
	}

	public void setSalePageId(long salePageId) {
		this.salePageId = salePageId;
	}

	public void setSaleProductSKUId(long saleProductSKUId) {
		this.saleProductSKUId = saleProductSKUId;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(salePageId);
		dest.writeLong(saleProductSKUId);
		dest.writeInt(qty);
		// writeValue keeps the price's exact scale, so 12.50 is read back as 12.50 rather than
		// 12.5. A null price is written as a null marker and comes back as null.
		dest.writeValue(price);
	}

	public BasketTelreMex(Parcel in) {
		this.salePageId = in.readLong();
		this.saleProductSKUId = in.readLong();
		this.qty = in.readInt();
		this.price = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
	}

	public static final Creator<BasketTelreMex> CREATOR = new Creator<BasketTelreMex>() {
		@Override
		public BasketTelreMex createFromParcel(Parcel in) {
			return new BasketTelreMex(in);
		}

		@Override
		public BasketTelreMex[] newArray(int size) {
			return new BasketTelreMex[size];
		}
	};

	/**
	 * These repeat the SerializedName keys for code that builds or reads this JSON by name.
	 */
	public static final String SALE_PAGE_ID = "SalePageId";
	public static final String SALE_PRODUCT_SKU_ID = "SaleProductSKUId";
	public static final String QTY = "Qty";
	public static final String PRICE = "Price";
}
