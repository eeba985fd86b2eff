/*
 * Describes one shop category, with Gson mapping each field from the JSON key named in its
 * SerializedName and keeping the category's sale pages as a list of SalePageShort. The same object
 * can move through a Parcel. writeToParcel and the Parcel constructor walk the eight fields in one
 * fixed order, and the sale pages are read back through SalePageShort.CREATOR.
 */
package com.torlanix.data.model.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.salepage.SalePageShort;

import java.util.ArrayList;

public class ShopCategoryTelreMexData implements Parcelable {

	/**
	 * When the JSON has no data key, this field stays null, and getData returns it as it is.
	 */
	@SerializedName("data")
	private ArrayList<SalePageShort> data;
	@SerializedName("name")
	private String name;
	/**
	 * The fields count and parentCategoryId are 0 when their keys are absent, so a real 0 cannot
	 * be told apart from a missing value.
	 */
	@SerializedName("count")
	private int count;
	@SerializedName("parentCategoryText")
	private String parentCategoryText;
	@SerializedName("parentCategoryId")
	private int parentCategoryId;
	@SerializedName("displayCategoryText")
	private String displayCategoryText;
	@SerializedName("listmode")
	private String listmode;
	@SerializedName("statusdef")
	private String statusdef;

	public ShopCategoryTelreMexData() {
	}

	public int getCount() {
		return count;
	}

	public ArrayList<SalePageShort> getData() {
		return data;
	}

	public String getDisplayCategoryText() {
		return displayCategoryText;
	}

	public String getListmode() {
		return listmode;
	}

	public String getName() {
		return name;
	}

	public int getParentCategoryId() {
		return parentCategoryId;
	}

	public String getParentCategoryText() {
		return parentCategoryText;
	}

	public String getStatusdef() {
		return statusdef;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setData(ArrayList<SalePageShort> data) {
		this.data = data;
	}

	public void setDisplayCategoryText(String displayCategoryText) {
		this.displayCategoryText = displayCategoryText;
	}

	public void setListmode(String listmode) {
		this.listmode = listmode;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setParentCategoryId(int parentCategoryId) {
		this.parentCategoryId = parentCategoryId;
	}

	public void setParentCategoryText(String parentCategoryText) {
		this.parentCategoryText = parentCategoryText;
	}

	public void setStatusdef(String statusdef) {
		this.statusdef = statusdef;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order must match the Parcel constructor exactly. A null data list is written as a
		// marker and read back as null.
		dest.writeTypedList(data);
		dest.writeString(name);
		dest.writeInt(count);
		dest.writeString(parentCategoryText);
		dest.writeInt(parentCategoryId);
		dest.writeString(displayCategoryText);
		dest.writeString(listmode);
		dest.writeString(statusdef);
	}

	/**
	 * Reads the Parcel in the order that writeToParcel uses. Reading an int where a string was
	 * written would shift every field after it.
	 */
	public ShopCategoryTelreMexData(Parcel in) {
		this.data = in.createTypedArrayList(SalePageShort.CREATOR);
		this.name = in.readString();
		this.count = in.readInt();
		this.parentCategoryText = in.readString();
		this.parentCategoryId = in.readInt();
		this.displayCategoryText = in.readString();
		this.listmode = in.readString();
		this.statusdef = in.readString();
	}

	/**
	 * Lets Parcel and typed-list readers rebuild instances. newArray only allocates an empty array
	 * of the given size.
	 */
	public static final Creator<ShopCategoryTelreMexData> CREATOR = new Creator<ShopCategoryTelreMexData>() {
		@Override
		public ShopCategoryTelreMexData createFromParcel(Parcel in) {
			return new ShopCategoryTelreMexData(in);
		}

		@Override
		public ShopCategoryTelreMexData[] newArray(int size) {
			return new ShopCategoryTelreMexData[size];
		}
	};

}
