/*
 * Parcelable record of one comment: its id, its author in from, its message, and four more string
 * fields, including counts and flags kept as strings.
 */
package com.torlanix.base.facebook.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FBCommnetUser implements Parcelable {
	public FBCommentFrom from;
	public String id;
	public String message;
	public String can_remove;
	public String created_time;
	public String like_count;
	public String user_likes;
	
	public FBCommnetUser(Parcel in) {

		id = in.readString();
		// from sits between id and message and uses writeValue and readValue, which tag the type
		// and allow null. Moving it on one side without the other shifts every later field.
		from = (FBCommentFrom) in.readValue(FBCommentFrom.class.getClassLoader());
		message = in.readString();
		can_remove = in.readString();
		created_time = in.readString();
		like_count = in.readString();
		user_likes = in.readString();
	}
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeValue(from);
		dest.writeString(message);
		dest.writeString(can_remove);
		dest.writeString(created_time);
		dest.writeString(like_count);
		dest.writeString(user_likes);
	}
	
	public static final Parcelable.Creator<FBCommnetUser> CREATOR
	= new Parcelable.Creator<FBCommnetUser>() {
		public FBCommnetUser createFromParcel(Parcel in) {
			return new FBCommnetUser(in);
		}

		public FBCommnetUser[] newArray(int size) {
			return new FBCommnetUser[size];
		}
	};
}
