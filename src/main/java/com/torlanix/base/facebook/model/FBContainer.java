/*
 * Parcelable holder for a list of FBData entries, using the same null-marker byte scheme as
 * FBComments.
 */
package com.torlanix.base.facebook.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FBContainer implements Parcelable {

	public List<FBData> data;


	public FBContainer(Parcel in) {
		if (in.readByte() == 0x01) {
			data = new ArrayList<FBData>();
			// readList rebuilds each element with FBData's class loader, while a 0x00 marker
			// leaves data null rather than empty.
			in.readList(data, FBData.class.getClassLoader());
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
		}	
	}
	
	public static final Parcelable.Creator<FBContainer> CREATOR
	= new Parcelable.Creator<FBContainer>() {
		public FBContainer createFromParcel(Parcel in) {
			return new FBContainer(in);
		}

		public FBContainer[] newArray(int size) {
			return new FBContainer[size];
		}
	};
}
