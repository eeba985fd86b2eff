/*
 * Wraps a promotion-list response made of a return code, a list of Promotion objects and a
 * message. writeToParcel and the Parcel constructor use the same three steps in the same order:
 * string, typed list, string. The list is rebuilt through Promotion.CREATOR.
 */
package com.torlanix.data.model.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PromotionListReturnCode implements Parcelable {

	private String ReturnCode;
	private List<Promotion> Data;
	private String Message;

	/**
	 * Expects the Parcel to be positioned where writeToParcel started writing this object.
	 */
	public PromotionListReturnCode(Parcel in) {

		this.setReturnCode(in.readString());
		// A null list written by writeTypedList comes back as null here, not as an empty list, so
		// callers of getData must allow for null.
		this.setData(in.createTypedArrayList(Promotion.CREATOR));
		this.setMessage(in.readString());
	}

	public static Parcelable.Creator<PromotionListReturnCode> getCREATOR() {
		return CREATOR;
	}

	public List<Promotion> getData() {
		return Data;
	}

	public String getMessage() {
		return Message;
	}

	public String getReturnCode() {
		return ReturnCode;
	}

	public void setData(ArrayList<Promotion> data) {
		Data = data;
	}

	public void setMessage(String message) {
		Message = message;
	}

	public void setReturnCode(String returnCode) {
		ReturnCode = returnCode;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(getReturnCode());
		dest.writeTypedList(getData());
		dest.writeString(getMessage());

	}

	/**
	 * Public, so Android's reflective lookup of CREATOR can reach it; getCREATOR also exposes it.
	 */
	public static final Creator<PromotionListReturnCode> CREATOR = new Creator<PromotionListReturnCode>() {
		@Override
		public PromotionListReturnCode createFromParcel(Parcel in) {
			return new PromotionListReturnCode(in);
		}

		@Override
		public PromotionListReturnCode[] newArray(int size) {
			return new PromotionListReturnCode[size];
		}
	};

}
