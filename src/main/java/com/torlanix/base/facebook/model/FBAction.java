/*
 * Parcelable pair of strings, name and link. writeToParcel and the Parcel constructor must handle
 * them in the same order, name first, because a Parcel stores values by position only.
 */
package com.torlanix.base.facebook.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FBAction implements Parcelable {

	public String name;
	public String link;
	
	public FBAction(Parcel in) {

		name = in.readString();
		link = in.readString();
	}
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeString(link);
	}
	
	public static final Parcelable.Creator<FBAction> CREATOR
	= new Parcelable.Creator<FBAction>() {
		public FBAction createFromParcel(Parcel in) {
			return new FBAction(in);
		}

		public FBAction[] newArray(int size) {
			return new FBAction[size];
		}
	};
}
