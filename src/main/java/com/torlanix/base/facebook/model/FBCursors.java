/*
 * Parcelable pair of strings named after and before, read back in the same order they were
 * written.
 */
package com.torlanix.base.facebook.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FBCursors implements Parcelable {

	public String after;
	public String before;

	
	
	public FBCursors(Parcel in) {

		after = in.readString();
		before = in.readString();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(after);
		dest.writeString(before);
	}
	
	public static final Parcelable.Creator<FBCursors> CREATOR
	= new Parcelable.Creator<FBCursors>() {
		public FBCursors createFromParcel(Parcel in) {
			return new FBCursors(in);
		}

		public FBCursors[] newArray(int size) {
			return new FBCursors[size];
		}
	};

}
