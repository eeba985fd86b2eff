package com.torlanix.data.model.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * A free gift of a promotion: its id, its sale page, picture, total price and whether it is sold out. The
 * Parcel constructor and writeToParcel keep the same field order.
 */
public class FreeGift implements Parcelable {

    public long Id;
    public int SalePageId;
    public String PicUrl;
    public BigDecimal TotalPrice;
    public boolean IsSoldOut;

    public FreeGift() {
    }

    private FreeGift(Parcel in) {
        this.Id = in.readLong();
        this.SalePageId = in.readInt();
        this.PicUrl = in.readString();
        this.TotalPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.IsSoldOut = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.Id);
        dest.writeInt(this.SalePageId);
        dest.writeString(this.PicUrl);
        dest.writeValue(this.TotalPrice);
        dest.writeByte((byte) (this.IsSoldOut ? 1 : 0));
    }

    public static final Parcelable.Creator<FreeGift> CREATOR = new Parcelable.Creator<FreeGift>() {
        @Override
        public FreeGift createFromParcel(Parcel source) {
            return new FreeGift(source);
        }

        @Override
        public FreeGift[] newArray(int size) {
            return new FreeGift[size];
        }
    };
}
