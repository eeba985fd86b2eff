/*
 * Models one coupon as a flat set of public fields whose names match the incoming JSON keys, with
 * Gson annotations mapping the lower-case piece-threshold and calculation-type fields. It exposes
 * a subset of those fields through the IECoupon methods and implements Parcelable. writeToParcel
 * and the Parcel constructor must walk the same fields in the same order, because a parcel stores
 * values by position only. The calculation type is stored as a raw string and turned into a
 * CyteRoCalculateTypeDef only when read.
 */
package com.torlanix.data.model.cytero;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.gson.TorlanixDate;

import java.math.BigDecimal;

@SuppressWarnings({"unused", "WeakerAccess"})
public class CyteRoCouponDetail implements Parcelable, IECoupon {

    public boolean IsUsing;
    public long Id;
    public String TypeDef;
    public int ShopId;
    public String CyteRoTypeDef;
    public String StatusTypeDef;
    public String StatusUpdateDateTime;
    public boolean IsMix;
    public String Code;
    public boolean IsTake;

    // Starts at zero so a coupon made with the no-argument constructor has a usable amount, but
    // JSON or parcel input can still set it to null.
    public BigDecimal DiscountPrice = BigDecimal.ZERO;
    public long CyteRoId;
    public int MemberId;
    public TorlanixDate UsingStartDateTime;
    public TorlanixDate UsingEndDateTime;
    public String UseEndTimeWarningText;
    public BigDecimal CyteRoMaxDiscountLimit = BigDecimal.ZERO;
    public BigDecimal CyteRoUsingMinPrice = BigDecimal.ZERO;
    public BigDecimal CyteRoMinPriceBalance = BigDecimal.ZERO;
    public boolean HasCyteRoUsingMinPrice;
    public boolean IsAchieveUsingMinPrice;
    public boolean IsOffline;
    public boolean IsOnline;
    public String DiscountTypeDef;
    public double DiscountPercent;
    public String TicketDisplayText;
    public boolean IsApplicableForSomeProducts;
    public boolean IsShoppingCartItemsMeetRange;
    public String ImgUrl;
    public String CustomInfo;
    public String CrmShopMemberCardName;
    @Nullable
    public Integer ExchangeLocationId;
    public boolean IsExchangeLocation;

    @Nullable
    public String CyteRoSlaveExchangeChannelType;

    @SerializedName("PieceThreshold")
    public Integer pieceThreshold;
    @SerializedName("PieceThresholdBalance")
    public Integer pieceThresholdBalance;
    @SerializedName("CalculateTypeDef")
    private String calculateTypeDef;

    // Converts the stored string each time it is called, so the result can be null, as the
    // annotation allows.
    @Nullable
    public CyteRoCalculateTypeDef getCalculateTypeDef() {
        return CyteRoCalculateTypeDef.from(this.calculateTypeDef);
    }

    // Reports the IsTake flag under the interface's name.
    @Override
    public boolean isHasNormalCoupon() {
        return this.IsTake;
    }

    @Override
    public boolean isOnline() {
        return this.IsOnline;
    }

    @Override
    public boolean isOffline() {
        return this.IsOffline;
    }

    @Override
    public double getDiscountPercent() {
        return this.DiscountPercent;
    }

    @Override
    public String getDiscountTypeDef() {
        return this.DiscountTypeDef;
    }

    @Override
    public boolean isExchangeLocation() {
        return this.IsExchangeLocation;
    }

    @Nullable
    @Override
    public Integer getExchangeLocationId() {
        return this.ExchangeLocationId;
    }

    @Override
    public BigDecimal getDiscountPrice() {
        return this.DiscountPrice;
    }

    // Substitutes zero when the field is null. getDiscountPrice makes no such substitution and
    // returns the field as it is.
    @Override
    public BigDecimal getCyteRoMaxDiscountLimit() {
        return CyteRoMaxDiscountLimit == null ? BigDecimal.ZERO : CyteRoMaxDiscountLimit;
    }

    // Stores only the enum's string value, which is the form Gson and the parcel carry; a null
    // argument throws NullPointerException when getValue is called.
    public void setCalculateTypeDef(CyteRoCalculateTypeDef calculateTypeDef) {
        this.calculateTypeDef = calculateTypeDef.getValue();
    }

    // The annotation marks this setter as meant to be private outside tests, so lint flags
    // production callers.
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public void setDiscountPrice(BigDecimal discountPrice) {
        this.DiscountPrice = discountPrice;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel format. StatusTypeDef goes first even though IsUsing is
        // declared first, and the constructor reads in exactly this sequence. Adding, removing or
        // moving a field here needs the same change there, or every later value is read from the
        // wrong position.
        dest.writeString(this.StatusTypeDef);
        // Booleans travel as one byte, 1 or 0, and the constructor turns any non-zero byte back
        // into true.
        dest.writeByte(this.IsUsing ? (byte) 1 : (byte) 0);
        dest.writeLong(this.Id);
        dest.writeString(this.TypeDef);
        dest.writeInt(this.ShopId);
        dest.writeString(this.CyteRoTypeDef);
        dest.writeString(this.StatusUpdateDateTime);
        dest.writeByte(this.IsMix ? (byte) 1 : (byte) 0);
        dest.writeString(this.Code);
        dest.writeByte(this.IsTake ? (byte) 1 : (byte) 0);
        // writeValue can carry null and stores a BigDecimal as a Serializable, so null amounts
        // survive the round trip as null rather than zero.
        dest.writeValue(this.DiscountPrice);
        dest.writeLong(this.CyteRoId);
        dest.writeInt(this.MemberId);
        // The end date is written before the start date, and the constructor reads them in that
        // same reversed order.
        dest.writeParcelable(this.UsingEndDateTime, flags);
        dest.writeParcelable(this.UsingStartDateTime, flags);
        dest.writeString(this.UseEndTimeWarningText);
        dest.writeValue(this.CyteRoMaxDiscountLimit);
        dest.writeValue(this.CyteRoUsingMinPrice);
        dest.writeValue(this.CyteRoMinPriceBalance);
        dest.writeByte(this.HasCyteRoUsingMinPrice ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsAchieveUsingMinPrice ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsOffline ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsOnline ? (byte) 1 : (byte) 0);
        dest.writeString(this.DiscountTypeDef);
        dest.writeDouble(this.DiscountPercent);
        dest.writeString(this.TicketDisplayText);
        dest.writeByte(this.IsApplicableForSomeProducts ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsShoppingCartItemsMeetRange ? (byte) 1 : (byte) 0);
        dest.writeString(this.ImgUrl);
        dest.writeString(this.CustomInfo);
        dest.writeString(this.CrmShopMemberCardName);
        // writeValue keeps a null location id as null; writeInt could not hold null.
        dest.writeValue(this.ExchangeLocationId);
        dest.writeByte(this.IsExchangeLocation ? (byte) 1 : (byte) 0);
        dest.writeString(this.CyteRoSlaveExchangeChannelType);
        dest.writeString(this.calculateTypeDef);
    }

    public CyteRoCouponDetail() {
    }

    // Mirrors writeToParcel value for value, so each read must line up with the write at the same
    // position.
    public CyteRoCouponDetail(Parcel in) {
        this.StatusTypeDef = in.readString();
        this.IsUsing = in.readByte() != 0;
        this.Id = in.readLong();
        this.TypeDef = in.readString();
        this.ShopId = in.readInt();
        this.CyteRoTypeDef = in.readString();
        this.StatusUpdateDateTime = in.readString();
        this.IsMix = in.readByte() != 0;
        this.Code = in.readString();
        this.IsTake = in.readByte() != 0;
        this.DiscountPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.CyteRoId = in.readLong();
        this.MemberId = in.readInt();
        this.UsingEndDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.UsingStartDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.UseEndTimeWarningText = in.readString();
        this.CyteRoMaxDiscountLimit = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.CyteRoUsingMinPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.CyteRoMinPriceBalance = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.HasCyteRoUsingMinPrice = in.readByte() != 0;
        this.IsAchieveUsingMinPrice = in.readByte() != 0;
        this.IsOffline = in.readByte() != 0;
        this.IsOnline = in.readByte() != 0;
        this.DiscountTypeDef = in.readString();
        this.DiscountPercent = in.readDouble();
        this.TicketDisplayText = in.readString();
        this.IsApplicableForSomeProducts = in.readByte() != 0;
        this.IsShoppingCartItemsMeetRange = in.readByte() != 0;
        this.ImgUrl = in.readString();
        this.CustomInfo = in.readString();
        this.CrmShopMemberCardName = in.readString();
        this.ExchangeLocationId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.IsExchangeLocation = in.readByte() != 0;
        this.CyteRoSlaveExchangeChannelType = in.readString();
        this.calculateTypeDef = in.readString();
    }

    // Android finds this static field by name to rebuild instances from a parcel, so it must stay
    // public, static and named CREATOR.
    public static final Creator<CyteRoCouponDetail> CREATOR = new Creator<CyteRoCouponDetail>() {
        @Override
        public CyteRoCouponDetail createFromParcel(Parcel source) {
            return new CyteRoCouponDetail(source);
        }

        @Override
        public CyteRoCouponDetail[] newArray(int size) {
            return new CyteRoCouponDetail[size];
        }
    };
}
