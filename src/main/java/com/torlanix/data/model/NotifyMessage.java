/*
 * Holds one notification message and passes it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the same thirteen fields in the same order. The
 * attached Bundle is kept outside both, so it lives only in the current instance.
 */
package com.torlanix.data.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlanix.data.model.gson.TorlanixDate;

import java.util.HashMap;

public final class NotifyMessage implements Parcelable {

	public String IconUrl;
	public TorlanixDate DateTime;
	public String Title;
	public String Content;
	public String Type;
	public String TargetUrl;
	public String TargetType;
	public int    TargetId;
	public String CustomField1;
	public String CustomField2;

	public String TraceFR;

	/**
	 * Looked up by findCbdContent. It goes into the parcel as a Serializable, so its keys and
	 * values must be serializable, which Strings are.
	 */
	public HashMap<String, String> Cbd;

	public String TargetTypeCode;

	/**
	 * Transient and left out of writeToParcel, so the Bundle is dropped whenever the message is
	 * parcelled; an unparcelled copy starts with null.
	 */
	private transient Bundle mBundle = null;

	@Nullable
	public String findCbdContent(@NonNull String key) {
		// Returns null when the key is absent.
		return Cbd.get(key);
	}

	@Nullable
	public Bundle getBundle() {
		return mBundle;
	}

	public void setBundle(@NonNull Bundle bundle) {
		mBundle = bundle;
	}

	/**
	 * Leaves every field at its default: null, or 0 for TargetId.
	 */
	public NotifyMessage() {

	}

	@SuppressWarnings("WeakerAccess")
	public static final Creator<NotifyMessage> CREATOR = new Creator<NotifyMessage>() {
		@Override
		public NotifyMessage createFromParcel(Parcel in) {
			return new NotifyMessage(in);
		}

		@Override
		public NotifyMessage[] newArray(int size) {
			return new NotifyMessage[size];
		}
	};

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(this.IconUrl);
		parcel.writeParcelable(this.DateTime, i);
		parcel.writeString(this.Title);
		parcel.writeString(this.Content);
		parcel.writeString(this.Type);
		parcel.writeString(this.TargetUrl);
		parcel.writeString(this.TargetType);
		parcel.writeInt(this.TargetId);
		parcel.writeString(this.CustomField1);
		parcel.writeString(this.CustomField2);
		parcel.writeString(this.TraceFR);
		parcel.writeSerializable(this.Cbd);
		parcel.writeString(this.TargetTypeCode);
	}

	public NotifyMessage(Parcel parcel) {
		this.IconUrl = parcel.readString();
		// Uses TorlanixDate's class loader so the nested Parcelable can be found when unparcelled in
		// another context.
		this.DateTime = parcel.readParcelable(TorlanixDate.class.getClassLoader());
		this.Title = parcel.readString();
		this.Content = parcel.readString();
		this.Type = parcel.readString();
		this.TargetUrl = parcel.readString();
		this.TargetType = parcel.readString();
		this.TargetId = parcel.readInt();
		this.CustomField1 = parcel.readString();
		this.CustomField2 = parcel.readString();
		this.TraceFR = parcel.readString();
		// Raw cast back to HashMap; readSerializable restores the map that writeSerializable
		// stored above.
		this.Cbd = (HashMap) parcel.readSerializable();
		this.TargetTypeCode = parcel.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
