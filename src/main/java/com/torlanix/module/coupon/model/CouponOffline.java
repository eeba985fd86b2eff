/*
 * Carries one offline coupon, with its barcode, code and validity, and can be passed between
 * Android components as a Parcel. writeToParcel and the Parcel constructor must handle the fields
 * in the same order and with matching types, or later fields come back misaligned. CREATOR is what
 * Android uses to rebuild instances from a Parcel, and Builder offers a second way to create one.
 */
package com.torlanix.module.coupon.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torlanix.data.model.cytero.VipMemberBarCode;
import com.torlanix.data.model.gson.TorlanixDate;

public class CouponOffline implements Parcelable {
    public long id;
    public long shopId;
    public String title;
    public long collectTime;
    public boolean collected;
    public VipMemberBarCode barCode;
    public String couponCode;
    public String subtitle;
    public String expireDate;
    public String useDescription;
    public TorlanixDate validDate;
    public String storeName;
    public int status;

    public CouponOffline() {
    }

    public CouponOffline(Parcel p) {
        id = p.readLong();
        shopId = p.readLong();
        title = p.readString();
        collectTime = p.readLong();
        // The boolean travels as one byte, 1 for true and 0 for false, matching writeToParcel; any
        // non-zero byte reads as true.
        collected = p.readByte() != 0;
        // Nested parcelables need a class loader to be found; a null barCode written earlier reads
        // back as null.
        barCode = p.readParcelable(VipMemberBarCode.class.getClassLoader());
        couponCode = p.readString();
        subtitle = p.readString();
        expireDate = p.readString();
        useDescription = p.readString();
        validDate = p.readParcelable(TorlanixDate.class.getClassLoader());
        storeName = p.readString();
        status = p.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeLong(shopId);
        out.writeString(title);
        out.writeLong(collectTime);
        out.writeByte((byte) (collected ? 1 : 0));
        out.writeParcelable(barCode, flags);
        out.writeString(couponCode);
        out.writeString(subtitle);
        out.writeString(expireDate);
        out.writeString(useDescription);
        out.writeParcelable(validDate, flags);
        out.writeString(storeName);
        out.writeInt(status);
    }

    @Override
    public int describeContents() {
        // Zero states that the parcel holds no file descriptors.
        return 0;
    }


    /**
     * Required static field for Parcelable; newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Creator<CouponOffline> CREATOR = new Creator<CouponOffline>() {
        @Override
        public CouponOffline createFromParcel(Parcel in) {
            return new CouponOffline(in);
        }

        @Override
        public CouponOffline[] newArray(int size) {
            return new CouponOffline[size];
        }
    };

    private CouponOffline(Builder builder) {
        id = builder.id;
        shopId = builder.shopId;
        title = builder.title;
        // The builder has no collectTime, so instances made this way always start at 0.
        collectTime = 0;
        collected = builder.collected;
        barCode = builder.barCode;
        couponCode = builder.couponCode;
        subtitle = builder.subtitle;
        expireDate = builder.imageUrl;
        useDescription = builder.useDescription;
        validDate = builder.validDate;
        storeName = builder.storeName;
        status = builder.status;
    }

    public static final class Builder {
        public long id;
        public long shopId;
        public String title;
        public boolean collected;
        public VipMemberBarCode barCode;
        public String couponCode;
        public String subtitle;
        public String imageUrl;
        public String useDescription;
        public TorlanixDate validDate;
        public String storeName;
        public int status;

        public Builder() {
        }

        public CouponOffline build() {
            return new CouponOffline(this);
        }
    }
}
