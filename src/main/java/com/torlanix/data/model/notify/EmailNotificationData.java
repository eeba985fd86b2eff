/*
 * Holds one user's notification preferences as returned by the server: an email address, a
 * language type and seven boxed Boolean switches, which Gson fills from the exposed JSON keys. It
 * is Parcelable so EmailNotification can carry it. writeToParcel and the Parcel constructor walk
 * the same field sequence. The switches go through writeValue and readValue, so a null switch
 * stays null across the round trip instead of turning into false.
 */
package com.torlanix.data.model.notify;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * EmailNotification Data
 *
 */

public class EmailNotificationData implements Parcelable {

	@Expose
	@SerializedName("Email")
	private String email;

	/**
	 * Boxed rather than primitive, so a key missing from the response stays null and callers can
	 * tell a value that was not sent from false.
	 */
	@Expose
	@SerializedName("IsEnableEDM")
	private Boolean isEnableEDM;

	@Expose
	@SerializedName("IsEnableTradesOrder")
	private Boolean isEnableTradesOrder;

	@Expose
	@SerializedName("IsEnablePriceReduction")
	private Boolean isEnablePriceReduction;

	@Expose
	@SerializedName("IsEnableCyteRoExpire")
	private Boolean isEnableCyteRoExpire;

	@Expose
	@SerializedName("IsEnableCustomerServerReply")
	private Boolean isEnableCustomerServerReply;

	@Expose
	@SerializedName("IsEnableEdmSMS")
	private Boolean isEnableEdmSMS;

	@Expose
	@SerializedName("IsEnableSystemSMS")
	private Boolean isEnableSystemSMS;

	@Expose
	@SerializedName("LanguageType")
	private String mLanguageType;

	public String getLanguageType() {
		return this.mLanguageType;
	}

	public String getEmail() {
		return email;
	}

	public Boolean getIsEnableCustomerServerReply() {
		return isEnableCustomerServerReply;
	}

	public Boolean getIsEnableCyteRoExpire() {
		return isEnableCyteRoExpire;
	}

	public Boolean getIsEnableEDM() {
		return isEnableEDM;
	}

	public Boolean getIsEnableEdmSMS() {
		return isEnableEdmSMS;
	}

	public Boolean getIsEnablePriceReduction() {
		return isEnablePriceReduction;
	}

	public Boolean getIsEnableTradesOrder() {
		return isEnableTradesOrder;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setIsEnableCustomerServerReply(Boolean isEnableCustomerServerReply) {
		this.isEnableCustomerServerReply = isEnableCustomerServerReply;
	}

	public void setIsEnableCyteRoExpire(Boolean isEnableCyteRoExpire) {
		this.isEnableCyteRoExpire = isEnableCyteRoExpire;
	}

	public void setIsEnableEDM(Boolean isEnableEDM) {
		this.isEnableEDM = isEnableEDM;
	}

	public void setIsEnableEdmSMS(Boolean isEnableEdmSMS) {
		this.isEnableEdmSMS = isEnableEdmSMS;
	}

	public void setIsEnablePriceReduction(Boolean isEnablePriceReduction) {
		this.isEnablePriceReduction = isEnablePriceReduction;
	}

	public void setIsEnableTradesOrder(Boolean isEnableTradesOrder) {
		this.isEnableTradesOrder = isEnableTradesOrder;
	}

	public void setLanguageType(String mLanguageType) {
		this.mLanguageType = mLanguageType;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each write has a matching read at the same position in the Parcel constructor, so a new
		// field must be added to both places at the same spot.
		dest.writeString(this.email);
		// writeValue stores a type tag before the value, which is what allows a null Boolean to be
		// written and read back as null.
		dest.writeValue(this.isEnableEDM);
		dest.writeValue(this.isEnableTradesOrder);
		dest.writeValue(this.isEnablePriceReduction);
		dest.writeValue(this.isEnableCyteRoExpire);
		dest.writeValue(this.isEnableCustomerServerReply);
		dest.writeValue(this.isEnableEdmSMS);
		dest.writeString(this.mLanguageType);
	}

	public EmailNotificationData() {
	}

	/**
	 * The reads mirror writeToParcel one for one: the email, then the six written switches in the
	 * same order, then the language type.
	 */
	public EmailNotificationData(Parcel in) {
		this.email = in.readString();
		// readValue returns an Object built from the tag written earlier, so the cast yields
		// either a Boolean or null.
		this.isEnableEDM = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.isEnableTradesOrder = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.isEnablePriceReduction = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.isEnableCyteRoExpire = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.isEnableCustomerServerReply = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.isEnableEdmSMS = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.mLanguageType = in.readString();
	}

	/**
	 * EmailNotification's Parcel constructor reaches this creator through readParcelable with this
	 * class's loader.
	 */
	public static final Parcelable.Creator<EmailNotificationData> CREATOR = new Creator<EmailNotificationData>() {
		@Override
		public EmailNotificationData createFromParcel(Parcel source) {
			return new EmailNotificationData(source);
		}

		@Override
		public EmailNotificationData[] newArray(int size) {
			return new EmailNotificationData[size];
		}
	};
}
