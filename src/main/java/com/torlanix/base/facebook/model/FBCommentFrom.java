/*
 * Parcelable pair of strings, name then id, nested by FBCommnetUser in its from field. Write order
 * and read order must stay the same.
 */
package com.torlanix.base.facebook.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FBCommentFrom implements Parcelable {

	public String name;
	public String id;
	
	public FBCommentFrom(Parcel in) {

		name = in.readString();
		id = in.readString();
	}
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeString(id);
	}
	
	public static final Parcelable.Creator<FBCommentFrom> CREATOR
	= new Parcelable.Creator<FBCommentFrom>() {
		public FBCommentFrom createFromParcel(Parcel in) {
			return new FBCommentFrom(in);
		}

		public FBCommentFrom[] newArray(int size) {
			return new FBCommentFrom[size];
		}
	};
}
