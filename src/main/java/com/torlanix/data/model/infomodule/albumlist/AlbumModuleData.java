/*
 * Payload of the album-list response: the list of album entries plus the shop they belong to. Gson
 * fills both from the "List" and "Shop" keys; for parceling the list goes through writeList, each
 * entry being a Parcelable AlbumModuleDataList, and the shop follows as a nested Parcelable.
 */
package com.torlanix.data.model.infomodule.albumlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AlbumModuleData implements Parcelable {

	/**
	 * Starts empty so that, when Gson builds the object through the no-arg constructor and the
	 * JSON has no "List" key, getList returns an empty list rather than null.
	 */
	@SerializedName("List")
	@Expose
	private ArrayList<AlbumModuleDataList> list = new ArrayList<>();
	@SerializedName("Shop")
	@Expose
	private AlbumModuleDataShop shop;

	public ArrayList<AlbumModuleDataList> getList() {
		return list;
	}


	public AlbumModuleDataShop getShop() {
		return shop;
	}


	public void setList(ArrayList<AlbumModuleDataList> list) {
		this.list = list;
	}


	public void setShop(AlbumModuleDataShop shop) {
		this.shop = shop;
	}


	public AlbumModuleData() {

	}

	public AlbumModuleData(Parcel in) {
		// A new list is created before readList, which appends the parceled entries into the list
		// it is given, in the order they were written.
		list = new ArrayList<>();
		in.readList(list, AlbumModuleDataList.class.getClassLoader());
		shop = in.readParcelable(AlbumModuleDataShop.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeList(list);
		dest.writeParcelable(shop, flags);
	}

	public static final Creator<AlbumModuleData> CREATOR = new Creator<AlbumModuleData>() {
		@Override
		public AlbumModuleData createFromParcel(Parcel source) {
			return new AlbumModuleData(source);
		}

		@Override
		public AlbumModuleData[] newArray(int size) {
			return new AlbumModuleData[size];
		}
	};

}
