/*
 * Parcelable record of six strings for a child attachment. writeToParcel and the Parcel
 * constructor keep the same order (id, picture, name, link, caption, description), since fields
 * are matched by position.
 */
package com.torlanix.base.facebook.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FBChildAttachment implements Parcelable {

	public String id;
	public String picture;
	public String name;
	public String link;
	public String caption;
	public String description;


	
	public FBChildAttachment(Parcel in) {

		id = in.readString();
		picture = in.readString();
		name = in.readString();
		link = in.readString();
		caption = in.readString();
		description = in.readString();
	}
	/**
	 * Leaves every field null; null strings are written and read back as null, so an empty
	 * instance still parcels.
	 */
	public FBChildAttachment() {
	}
	
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(picture);
		dest.writeString(name);
		dest.writeString(link);
		dest.writeString(caption);
		dest.writeString(description);
	}
	
	public static final Parcelable.Creator<FBChildAttachment> CREATOR
	= new Parcelable.Creator<FBChildAttachment>() {
		public FBChildAttachment createFromParcel(Parcel in) {
			return new FBChildAttachment(in);
		}

		public FBChildAttachment[] newArray(int size) {
			return new FBChildAttachment[size];
		}
	};
}
