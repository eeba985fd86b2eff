package com.torlanix.data.model.cytero;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A member's barcode for a campaign coupon: the code and its format (for example QR_CODE), both as
 * the server sends them. Parcel order is BarCode, then BarCodeTypeDef.
 */
public class VipMemberBarCode implements Parcelable {

    public String BarCode;
    public String BarCodeTypeDef;

    public VipMemberBarCode() {
    }

    protected VipMemberBarCode(Parcel in) {
        BarCode = in.readString();
        BarCodeTypeDef = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(BarCode);
        dest.writeString(BarCodeTypeDef);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VipMemberBarCode> CREATOR = new Creator<VipMemberBarCode>() {
        @Override
        public VipMemberBarCode createFromParcel(Parcel in) {
            return new VipMemberBarCode(in);
        }

        @Override
        public VipMemberBarCode[] newArray(int size) {
            return new VipMemberBarCode[size];
        }
    };
}
