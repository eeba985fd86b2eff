/*
 * Carries the server's reply to a request for email notification settings. Gson fills the return
 * code, message and nested EmailNotificationData from the keys "ReturnCode", "Messagae" and
 * "Data", and the object can then pass between Android components as a Parcelable.
 */
package com.torlanix.data.model.notify;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmailNotification implements Parcelable {
	@Expose
	@SerializedName("Data")
	private EmailNotificationData data;
	@Expose
	@SerializedName("Messagae")
	private String messagae;
	@Expose
	@SerializedName("ReturnCode")
	private String returnCode;

	public EmailNotificationData getData() {
		return data;
	}

	public String getMessagae() {
		return messagae;
	}

	public String getReturnCode() {
		return returnCode;
	}

	public void setData(EmailNotificationData data) {
		this.data = data;
	}

	public void setMessagae(String messagae) {
		this.messagae = messagae;
	}

	public void setReturnCode(String returnCode) {
		this.returnCode = returnCode;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order here is the wire format: the Parcel constructor reads the code, the data and
		// then the message, and swapping two writes would hand each value to the wrong field.
		dest.writeString(this.returnCode);
		dest.writeParcelable(this.data, flags);
		dest.writeString(this.messagae);
	}

	public EmailNotification() {
	}

	public EmailNotification(Parcel in) {
		this.returnCode = in.readString();
		// The nested class's loader lets the Parcel find EmailNotificationData.CREATOR, and a null
		// data written above reads back as null.
		this.data = in.readParcelable(EmailNotificationData.class.getClassLoader());
		this.messagae = in.readString();
	}

	public static final Parcelable.Creator<EmailNotification> CREATOR = new Parcelable.Creator<EmailNotification>() {
		@Override
		public EmailNotification createFromParcel(Parcel source) {
			return new EmailNotification(source);
		}

		@Override
		public EmailNotification[] newArray(int size) {
			return new EmailNotification[size];
		}
	};
}
