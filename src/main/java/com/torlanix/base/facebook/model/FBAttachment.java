/*
 * Parcelable wrapper around one FBSubPhoto stored in subattachments.
 */
package com.torlanix.base.facebook.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FBAttachment implements Parcelable {
	public FBSubPhoto  subattachments;


	public FBAttachment(Parcel in) {

		// readValue mirrors the writeValue in writeToParcel, which also tags the value's type, so
		// a null subattachments round-trips as null. The FBSubPhoto class loader is used to
		// rebuild the stored object.
		subattachments = (FBSubPhoto ) in.readValue(FBSubPhoto .class.getClassLoader());
	}
	public FBSubPhoto  getSubAttachment() {
		return subattachments;
	}
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(subattachments);
	}

	public static final Parcelable.Creator<FBAttachment> CREATOR
	= new Parcelable.Creator<FBAttachment>() {
		public FBAttachment createFromParcel(Parcel in) {
			return new FBAttachment(in);
		}

		public FBAttachment[] newArray(int size) {
			return new FBAttachment[size];
		}
	};
}
