/*
 * Parcelable holder for a list of FBCommnetUser entries, parcelled behind a leading marker byte.
 */
package com.torlanix.base.facebook.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FBComments implements Parcelable {

	public List<FBCommnetUser> data;


	
	public FBComments(Parcel in) {
		// The byte 0x01 means a list follows and 0x00 means the list was null, so null and an
		// empty list stay distinct. An empty list writes 0x01 and reads back as an empty list.
		if (in.readByte() == 0x01) {
			data = new ArrayList<FBCommnetUser>();
			in.readList(data, FBCommnetUser.class.getClassLoader());
		} else {
			data = null;
		}
	}
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (data == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeList(data);
		}	}

	public static final Parcelable.Creator<FBComments> CREATOR
	= new Parcelable.Creator<FBComments>() {
		public FBComments createFromParcel(Parcel in) {
			return new FBComments(in);
		}

		public FBComments[] newArray(int size) {
			return new FBComments[size];
		}
	};
}
