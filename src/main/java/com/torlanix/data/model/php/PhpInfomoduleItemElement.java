/*
 * Holds one item entry from an API response whose keys come in two spellings, snake-case and
 * capitalized, and keeps both sets of fields side by side. The private Parcel constructor, reached
 * through CREATOR, reads the fields in exactly the order that writeToParcel writes them, so any
 * field added or moved must change in both places.
 */
package com.torlanix.data.model.php;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PhpInfomoduleItemElement extends AbstractBaseModel {

	public PhpInfomoduleItemElement() {
	}

	// snake field name of API
	public String image_url;
	public String item_id;
	/**
	 * The fields title and Title, and price and Price, are separate and are filled from different
	 * key spellings, so setting one never changes the other.
	 */
	public String title;
	public double price;

	// Camel field name of API
	public ArrayList<String> PicList;

	public String PicUrl;
	public double Price;
	public int SalePageId;
	public String SellingStartDateTime;
	public int ShopId;
	public int Sort;
	public String SubTitle;
	public double SuggestPrice;
	public ArrayList<String> Tags;
	public String Title;

	@Override
	public int describeContents() {
		// Returns 0 because the object holds no file descriptors.
		return 0;
	}

	public static final Parcelable.Creator<PhpInfomoduleItemElement> CREATOR = new Parcelable.Creator<PhpInfomoduleItemElement>() {
		@Override
		public PhpInfomoduleItemElement createFromParcel(Parcel source) {
			return new PhpInfomoduleItemElement(source);
		}

		@Override
		public PhpInfomoduleItemElement[] newArray(int size) {
			return new PhpInfomoduleItemElement[size];
		}
	};

	/**
	 * A null PicList or Tags is written as a null marker by writeStringList, and
	 * createStringArrayList reads it back as null rather than as an empty list.
	 */
	private PhpInfomoduleItemElement(Parcel in) {
		image_url = in.readString();
		item_id = in.readString();
		title = in.readString();
		price = in.readDouble();
		PicList = in.createStringArrayList();
		PicUrl = in.readString();
		Price = in.readDouble();
		SalePageId = in.readInt();
		SellingStartDateTime = in.readString();
		ShopId = in.readInt();
		Sort = in.readInt();
		SubTitle = in.readString();
		SuggestPrice = in.readDouble();
		Tags = in.createStringArrayList();
		Title = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(image_url);
		dest.writeString(item_id);
		dest.writeString(title);
		dest.writeDouble(price);
		dest.writeStringList(PicList);
		dest.writeString(PicUrl);
		dest.writeDouble(Price);
		dest.writeInt(SalePageId);
		dest.writeString(SellingStartDateTime);
		dest.writeInt(ShopId);
		dest.writeInt(Sort);
		dest.writeString(SubTitle);
		dest.writeDouble(SuggestPrice);
		dest.writeStringList(Tags);
		dest.writeString(Title);
	}
}
