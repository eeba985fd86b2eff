/*
 * Wraps a promotion discount response: a return code and a message as strings, plus the
 * PromotionDiscountData payload under the Data key. Gson fills all three by key name. Parcelling
 * writes the return code, then the message, then the nested data object, and the Parcel
 * constructor reads them back in that sequence.
 */
package com.torlanix.data.model.promotion.discount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromotionDiscount implements Parcelable {
    @Expose
    @SerializedName("Data")
    private PromotionDiscountData data;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("ReturnCode")
    private String returnCode;

    public PromotionDiscount() {
    }

    public PromotionDiscountData getData() {
        return this.data;
    }

    public void setData(PromotionDiscountData data) {
        this.data = data;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getReturnCode() {
        return this.returnCode;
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
        dest.writeString(this.returnCode);
        dest.writeString(this.message);
        // writeParcelable stores the payload's class name ahead of its fields, or a null marker,
        // so a missing Data payload survives the round trip as null.
        dest.writeParcelable(this.data, flags);
    }

    public PromotionDiscount(Parcel in) {
        this.returnCode = in.readString();
        this.message = in.readString();
        // The class loader lets readParcelable resolve the stored class name and find
        // PromotionDiscountData's CREATOR.
        this.data = in.readParcelable(PromotionDiscountData.class.getClassLoader());
    }

    /**
     * Android uses this by name to rebuild responses, and newArray supports arrays of them.
     */
    public static final Creator<PromotionDiscount> CREATOR = new Creator<PromotionDiscount>() {
        @Override
        public PromotionDiscount createFromParcel(Parcel source) {
            return new PromotionDiscount(source);
        }

        @Override
        public PromotionDiscount[] newArray(int size) {
            return new PromotionDiscount[size];
        }
    };
}
