/*
 * Wraps one album-list response: a return code, a message and the AlbumModuleData payload, with
 * Gson mapping the capitalised JSON keys onto the fields. For Parcel transport the payload is
 * nested through writeParcelable, so the parcel holds the code, then the whole data object, then
 * the message, and the Parcel constructor must consume them in that sequence.
 */
package com.torlanix.data.model.infomodule.albumlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlbumModule implements Parcelable {

	@SerializedName("ReturnCode")
	@Expose
	private String returnCode;
	@SerializedName("Data")
	@Expose
	private AlbumModuleData data;
	@SerializedName("Message")
	@Expose
	private String message;

	public AlbumModuleData getData() {
		return data;
	}


	public String getMessage() {
		return message;
	}


	public String getReturnCode() {
		return returnCode;
	}


	public void setData(AlbumModuleData data) {
		this.data = data;
	}


	public void setMessage(String message) {
		this.message = message;
	}


	public void setReturnCode(String returnCode) {
		this.returnCode = returnCode;
	}


	public AlbumModule() {

	}

	public AlbumModule(Parcel in) {
		returnCode = in.readString();
		// The data class's loader is passed so the class name recorded by writeParcelable can be
		// resolved to AlbumModuleData's CREATOR.
		data = in.readParcelable(AlbumModuleData.class.getClassLoader());
		message = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(returnCode);
		// writeParcelable records the class name before the fields, and a null data is written as
		// a null marker that readParcelable turns back into null.
		dest.writeParcelable(data, flags);
		dest.writeString(message);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<AlbumModule> CREATOR = new Creator<AlbumModule>() {
		@Override
		public AlbumModule createFromParcel(Parcel source) {
			return new AlbumModule(source);
		}

		@Override
		public AlbumModule[] newArray(int size) {
			return new AlbumModule[size];
		}
	};

}
