/*
 * Holds one coupon's data as public fields that JSON maps into by name, and moves the whole object
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must stay
 * in step: each value written is read back at the same position with the matching read call.
 * CREATOR calls that constructor whenever a coupon is unpacked from a Parcel. getUseRules shields
 * callers from a null rule list.
 */
package com.torlanix.data.model.cytero;

import android.os.Parcel;
import android.os.Parcelable;

import com.torlanix.data.model.gson.TorlanixDate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * One e-coupon of a shop as the coupon list sends it: its kind, discount, dates and limits.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class CyteRoDetail implements Parcelable {

    public long Id;
    public long SlaveId;
    public String TypeDef;
    public int ShopId;
    public String ShopName;
    public String Name;
    public String Code;
    public String CyteroWording;
    public String Description;
    public String ImgUrl;
    // Starts at ZERO, so a coupon whose price is never set reads as no amount instead of null; it
    // is written with writeValue, so a null set later still travels and comes back as null.
    public BigDecimal DiscountPrice = BigDecimal.ZERO;
    public double DiscountPercent;
    public String DiscountTypeDef;
    public TorlanixDate StartDateTime;
    public TorlanixDate EndDateTime;
    public TorlanixDate UsingStartDateTime;
    public TorlanixDate UsingEndDateTime;
    public int CouponTotalCount;
    public int TotalQty;
    public int TotalGiftLimit;
    public int QtyLimit;
    public String UseDurationType;
    public int UseDurationDay;
    public int UseAfterDay;
    public boolean IsSingleCode;
    public boolean IsOnline;
    public boolean IsOffline;
    public boolean HasCyteRoUsingMinPrice;
    // Like DiscountPrice, starts at ZERO and travels by writeValue, so a null set later comes back
    // as null.
    public BigDecimal CyteRoUsingMinPrice = BigDecimal.ZERO;
    public BigDecimal CyteRoMaxDiscountLimit = BigDecimal.ZERO;
    public String TicketDisplayText;
    public String TakeEndTimeWarningText;
    public double ExchangePointCost;
    public String CustomInfo;
    public String CrmShopMemberCardName;
    public int SalePageId;
    public boolean IsExchangeLocation;
    public boolean HasMemberTierLevel;
    public boolean IsMatchMemberTierCondition;
    // Shares its name with its element type, so inside this class the simple name MemberTierLevel
    // in an expression means this field.
    public ArrayList<MemberTierLevel> MemberTierLevel;
    public boolean IsApplicableForSomeProducts;
    // Boxed so that an absent threshold stays null instead of 0; writeValue and readValue keep
    // that null across a Parcel.
    public Integer pieceThreshold;
    public Integer pieceThresholdBalance;
    public String ShippingProfileTypeDefDesc;
    public ArrayList<String> UseRules;

    // Leaves every field at its default: ZERO for the three amounts, and null, zero or false for
    // the rest.
    public CyteRoDetail() {
    }

    public String getDiscountTypeDef() {
        return this.DiscountTypeDef;
    }

    /**
     * The use rules, one text a line; never null.
     */
    public List<String> getUseRules() {
        // When the list is null, each call returns a fresh empty list, so items added to it are
        // not kept in the coupon.
        return UseRules != null ? UseRules : new ArrayList<String>();
    }

    @Override
    public int describeContents() {
        // 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this order.
        dest.writeLong(this.Id);
        dest.writeString(this.TypeDef);
        dest.writeInt(this.ShopId);
        dest.writeString(this.ShopName);
        dest.writeString(this.Name);
        dest.writeString(this.Code);
        dest.writeString(this.CyteroWording);
        dest.writeString(this.Description);
        dest.writeString(this.ImgUrl);
        dest.writeValue(this.DiscountPrice);
        dest.writeDouble(this.DiscountPercent);
        dest.writeString(this.DiscountTypeDef);
        dest.writeParcelable(this.StartDateTime, flags);
        dest.writeParcelable(this.EndDateTime, flags);
        dest.writeParcelable(this.UsingStartDateTime, flags);
        dest.writeParcelable(this.UsingEndDateTime, flags);
        dest.writeInt(this.CouponTotalCount);
        dest.writeInt(this.TotalQty);
        dest.writeInt(this.TotalGiftLimit);
        dest.writeInt(this.QtyLimit);
        dest.writeString(this.UseDurationType);
        dest.writeInt(this.UseDurationDay);
        dest.writeInt(this.UseAfterDay);
        // Each flag travels as one byte, 1 for true and 0 for false, and the constructor treats
        // any non-zero byte as true.
        dest.writeByte(this.IsSingleCode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsOnline ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsOffline ? (byte) 1 : (byte) 0);
        dest.writeByte(this.HasCyteRoUsingMinPrice ? (byte) 1 : (byte) 0);
        dest.writeValue(this.CyteRoUsingMinPrice);
        dest.writeValue(this.CyteRoMaxDiscountLimit);
        dest.writeString(this.TicketDisplayText);
        dest.writeString(this.TakeEndTimeWarningText);
        dest.writeDouble(this.ExchangePointCost);
        dest.writeString(this.CustomInfo);
        dest.writeString(this.CrmShopMemberCardName);
        dest.writeInt(this.SalePageId);
        dest.writeByte(this.IsExchangeLocation ? (byte) 1 : (byte) 0);
        dest.writeByte(this.HasMemberTierLevel ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsMatchMemberTierCondition ? (byte) 1 : (byte) 0);
        // A null list is written as a length of -1, which createTypedArrayList turns back into
        // null rather than into an empty list.
        dest.writeTypedList(this.MemberTierLevel);
        dest.writeByte(this.IsApplicableForSomeProducts ? (byte) 1 : (byte) 0);
        dest.writeValue(this.pieceThreshold);
        dest.writeValue(this.pieceThresholdBalance);
        dest.writeString(this.ShippingProfileTypeDefDesc);
        // Same null handling as the tier list: a null UseRules comes back null, which getUseRules
        // then hides.
        dest.writeStringList(this.UseRules);
    }

    // Protected, so only CREATOR or a subclass builds from a Parcel. The reads mirror
    // writeToParcel step by step, and moving or dropping one shifts every later field into the
    // wrong value or type.
    protected CyteRoDetail(Parcel in) {
        this.Id = in.readLong();
        this.TypeDef = in.readString();
        this.ShopId = in.readInt();
        this.ShopName = in.readString();
        this.Name = in.readString();
        this.Code = in.readString();
        this.CyteroWording = in.readString();
        this.Description = in.readString();
        this.ImgUrl = in.readString();
        // The cast is needed because readValue returns Object, and the class loader lets it
        // resolve the stored type.
        this.DiscountPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.DiscountPercent = in.readDouble();
        this.DiscountTypeDef = in.readString();
        this.StartDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.EndDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.UsingStartDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.UsingEndDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.CouponTotalCount = in.readInt();
        this.TotalQty = in.readInt();
        this.TotalGiftLimit = in.readInt();
        this.QtyLimit = in.readInt();
        this.UseDurationType = in.readString();
        this.UseDurationDay = in.readInt();
        this.UseAfterDay = in.readInt();
        this.IsSingleCode = in.readByte() != 0;
        this.IsOnline = in.readByte() != 0;
        this.IsOffline = in.readByte() != 0;
        this.HasCyteRoUsingMinPrice = in.readByte() != 0;
        this.CyteRoUsingMinPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.CyteRoMaxDiscountLimit = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.TicketDisplayText = in.readString();
        this.TakeEndTimeWarningText = in.readString();
        this.ExchangePointCost = in.readDouble();
        this.CustomInfo = in.readString();
        this.CrmShopMemberCardName = in.readString();
        this.SalePageId = in.readInt();
        this.IsExchangeLocation = in.readByte() != 0;
        this.HasMemberTierLevel = in.readByte() != 0;
        this.IsMatchMemberTierCondition = in.readByte() != 0;
        // Fully qualified because the field MemberTierLevel hides the class of the same name here.
        this.MemberTierLevel = in.createTypedArrayList(com.torlanix.data.model.cytero.MemberTierLevel.CREATOR);
        this.IsApplicableForSomeProducts = in.readByte() != 0;
        this.pieceThreshold = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pieceThresholdBalance = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ShippingProfileTypeDefDesc = in.readString();
        this.UseRules = in.createStringArrayList();
    }

    public static final Parcelable.Creator<CyteRoDetail> CREATOR = new Parcelable.Creator<CyteRoDetail>() {
        @Override
        public CyteRoDetail createFromParcel(Parcel source) {
            // Android reaches this through the static CREATOR field whenever a coupon is read out
            // of a Parcel.
            return new CyteRoDetail(source);
        }

        @Override
        public CyteRoDetail[] newArray(int size) {
            // Returns an array of nulls for the Parcel to fill.
            return new CyteRoDetail[size];
        }
    };
}
