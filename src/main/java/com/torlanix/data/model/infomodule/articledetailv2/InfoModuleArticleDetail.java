/*
 * Wraps one article-detail response: return code, message and an InfoModuleArticleDetailData
 * payload, bound from JSON by Gson. It is Parcelable so the whole response can be handed between
 * Android components; the payload is nested as its own Parcelable between the two strings, and
 * reading must consume code, payload, message in that order.
 */
package com.torlanix.data.model.infomodule.articledetailv2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InfoModuleArticleDetail implements Parcelable {

	@SerializedName("ReturnCode")
	@Expose
	private String returnCode;
	@SerializedName("Data")
	@Expose
	private InfoModuleArticleDetailData data;
	@SerializedName("Message")
	@Expose
	private String message;

	public InfoModuleArticleDetailData getData() {
		return data;
	}


	public String getMessage() {
		return message;
	}


	public String getReturnCode() {
		return returnCode;
	}


	public void setData(InfoModuleArticleDetailData data) {
		this.data = data;
	}


	public void setMessage(String message) {
		this.message = message;
	}


	public void setReturnCode(String returnCode) {
		this.returnCode = returnCode;
	}


	public InfoModuleArticleDetail() {

	}


	public InfoModuleArticleDetail(Parcel in) {
		returnCode = in.readString();
		// readParcelable resolves the class name written by writeParcelable through this loader
		// and returns null when a null payload was written.
		data = in.readParcelable(InfoModuleArticleDetailData.class.getClassLoader());
		message = in.readString();
	}


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(returnCode);
		dest.writeParcelable(data, flags);
		dest.writeString(message);
	}


	@Override
	public int describeContents() {
		return 0;
	}


	/**
	 * The platform calls CREATOR to rebuild an instance from a parcel or to allocate a typed array
	 * of a given size.
	 */
	public static final Creator<InfoModuleArticleDetail> CREATOR = new Creator<InfoModuleArticleDetail>() {
		@Override
		public InfoModuleArticleDetail createFromParcel(Parcel source) {
			return new InfoModuleArticleDetail(source);
		}


		@Override
		public InfoModuleArticleDetail[] newArray(int size) {
			return new InfoModuleArticleDetail[size];
		}
	};

}
