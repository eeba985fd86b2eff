/*
 * Wraps a basket response. Gson fills the return code, the BasketData payload and the message from
 * the keys in SerializedName, and the Expose marks keep these fields when Gson is set to skip
 * fields without Expose. For parceling, the data is written with writeParcelable, which records
 * its class name, and read back with BasketData's class loader, so the nested object keeps its own
 * field layout.
 */
package com.torlanix.data.model.promotion.basket;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Basket implements Parcelable {

	@Expose
	@SerializedName("ReturnCode")
	private String returnCode;
	@Expose
	@SerializedName("Data")
	private BasketData data;
	@Expose
	@SerializedName("Message")
	private String message;

	public Basket() {
	}

	public String getReturnCode() {
		return returnCode;
	}

	public BasketData getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}


	public void setReturnCode(String returnCode) {
		this.returnCode = returnCode;
	}

	public void setData(BasketData data) {
		this.data = data;
	}

	public void setMessage(String message) {
		this.message = message;
	}
	
	public static final Creator<Basket> CREATOR = new Creator<Basket>() {
		@Override
		public Basket createFromParcel(Parcel in) {
			return new Basket(in);
		}

		@Override
		public Basket[] newArray(int size) {
			return new Basket[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(returnCode);
		dest.writeParcelable(data, flags);
		dest.writeString(message);
	}
	
	public Basket(Parcel in) {
		this.returnCode = in.readString();
		this.data = in.readParcelable(BasketData.class.getClassLoader());
		this.message = in.readString();
	}
}
