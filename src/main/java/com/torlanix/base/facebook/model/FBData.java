/*
 * Parcelable model of one post with 22 fields: plain strings, nested Parcelable objects and two
 * typed lists. The Parcel constructor and writeToParcel must handle the fields in exactly the same
 * order, since a Parcel stores values by position. The getters return fields directly.
 */
package com.torlanix.base.facebook.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FBData implements Parcelable {
	public String id;
	public FBFrom from;
	public String message;
	public String picture;
	public String link;
	public String source;
	public String name;
	public String caption;
	public String description;
	public String icon;
	public List<FBAction> actions;
	public FBPrivacy privacy;
	public String type;
	public String status_type;
	public String object_id;
	public String created_time;
	public String updated_time;
	public FBShareCount shares;
	public FBLikes likes;
	public FBComments comments;
	public FBPlace place;
	public ArrayList<FBChildAttachment> child_attachments;

	public FBData(Parcel in) {

		id = in.readString();
		// readParcelable pairs with writeParcelable, which stores the class name before the
		// contents and writes a marker for null, so nested objects may be absent.
		from = (FBFrom) in.readParcelable(FBFrom.class.getClassLoader());
		message = in.readString();
		picture = in.readString();
		link = in.readString();
		source = in.readString();
		name = in.readString();
		caption = in.readString();
		description = in.readString();
		icon = in.readString();
		// createTypedArrayList pairs with writeTypedList and rebuilds each element with
		// FBAction.CREATOR; a list written as null reads back as null.
		actions = in.createTypedArrayList(FBAction.CREATOR);
		privacy = (FBPrivacy) in.readParcelable(FBPrivacy.class.getClassLoader());
		type = in.readString();
		status_type = in.readString();
		object_id = in.readString();
		created_time = in.readString();
		updated_time = in.readString();
		shares = (FBShareCount) in.readParcelable(FBShareCount.class.getClassLoader());
		likes = (FBLikes) in.readParcelable(FBLikes.class.getClassLoader());
		comments = (FBComments) in.readParcelable(FBComments.class.getClassLoader());
		// No cast is needed here because readParcelable is generic and infers FBPlace from the
		// field type.
		place = in.readParcelable(FBPlace.class.getClassLoader());
		child_attachments = in.createTypedArrayList(FBChildAttachment.CREATOR);
	}

	/**
	 * Leaves every field null. writeParcelable and writeTypedList accept null, so an empty
	 * instance can still be parcelled.
	 */
	public FBData() {
	}

	public String getId() {
		return id;
	}

	public FBFrom getFrom() {
		return from;
	}

	/**
	 * Returns the list itself, so changes the caller makes to it show up in this object.
	 */
	public ArrayList<FBChildAttachment> getChildAttachments() {
		return child_attachments;
	}

	public String getName() {
		return name;
	}

	/**
	 * 動態連結網址
	 */
	public String getLink() {
		return link;
	}

	/**
	 * 動態類型
	 */
	public String getType() {
		return type;
	}

	/**
	 * 動態狀態類型
	 */
	public String getStatusType() {
		return status_type;
	}

	/**
	 * 動態圖片網路位置
	 */
	public String getPicture() {
		return picture;
	}

	/**
	 * 動態相關的object id
	 */
	public String getObjectId() {
		return object_id;
	}

	/**
	 * 動態內容
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * 動態建立時間
	 */
	public String getCreatedTime() {
		return created_time;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeParcelable(from, flags);
		dest.writeString(message);
		dest.writeString(picture);
		dest.writeString(link);
		dest.writeString(source);
		dest.writeString(name);
		dest.writeString(caption);
		dest.writeString(description);
		dest.writeString(icon);
		dest.writeTypedList(actions);
		dest.writeParcelable(privacy, flags);
		dest.writeString(type);
		dest.writeString(status_type);
		dest.writeString(object_id);
		dest.writeString(created_time);
		dest.writeString(updated_time);
		dest.writeParcelable(shares, flags);
		dest.writeParcelable(likes, flags);
		dest.writeParcelable(comments, flags);
		dest.writeParcelable(place, flags);
		dest.writeTypedList(child_attachments);
	}

	public static final Parcelable.Creator<FBData> CREATOR = new Parcelable.Creator<FBData>() {
		@Override
		public FBData createFromParcel(Parcel in) {
			return new FBData(in);
		}

		@Override
		public FBData[] newArray(int size) {
			return new FBData[size];
		}
	};

}
