/*
 * Models one entry of a coupon listing as public fields named after the incoming JSON keys, with
 * Gson annotations mapping the two piece-threshold fields. It implements Parcelable through
 * writeToParcel and a matching Parcel constructor that must handle the same fields in the same
 * order. Four TorlanixDate values describe the claim period and the use period, and money amounts
 * are BigDecimal.
 */
package com.torlanix.data.model.cytero;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.gson.TorlanixDate;

import java.math.BigDecimal;

@SuppressWarnings({"unused", "WeakerAccess"})
public class CyteRoListItem implements Parcelable {

    public long CyteRoId;
    public int ShopId;
    public String Name;
    public String CyteRoTypeDef;

    // Zero only for objects made with the no-argument constructor; a parcel or JSON value of null
    // replaces it.
    public BigDecimal DiscountPrice = BigDecimal.ZERO;

    public TorlanixDate StartDateTime;
    public TorlanixDate EndDateTime;
    public TorlanixDate UsingStartDateTime;
    public TorlanixDate UsingEndDateTime;
    public boolean IsAppDrawOut;
    public boolean IsWebDrawOut;
    public boolean IsOnline;
    public boolean IsOffline;
    public boolean HasCyteRoUsingMinPrice;
    public BigDecimal CyteRoUsingMinPrice = BigDecimal.ZERO;
    public boolean HasRemainedCyteRo;
    public int CouponTotalCount;
    public String TicketDisplayText;
    public boolean IsApplicableForSomeProducts;
    public String DiscountTypeDef;
    public double DiscountPercent;
    public String UseDurationType;
    public String ImgUrl;
    public boolean HasMemberTierLevel;
    public boolean IsMatchMemberTierCondition;

    // A boxed Boolean rather than a primitive, so it can be null after input, and callers that
    // unbox it must allow for that.
    public Boolean IsEnableCyteRoClaimAll = false;

    @SerializedName("PieceThreshold")
    public Integer pieceThreshold;

    @SerializedName("PieceThresholdBalance")
    public Integer pieceThresholdBalance;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are written by position: the constructor reads back exactly this sequence, so any
        // change to the list or its order must be made in both places.
        dest.writeLong(this.CyteRoId);
        dest.writeInt(this.ShopId);
        dest.writeString(this.Name);
        dest.writeString(this.CyteRoTypeDef);
        // writeValue keeps a null amount as null and stores a BigDecimal as a Serializable.
        dest.writeValue(this.DiscountPrice);
        // The four dates are written in the order start, end, using start, using end, and each is
        // read back with TorlanixDate's class loader in the same order.
        dest.writeParcelable(this.StartDateTime, flags);
        dest.writeParcelable(this.EndDateTime, flags);
        dest.writeParcelable(this.UsingStartDateTime, flags);
        dest.writeParcelable(this.UsingEndDateTime, flags);
        // Each flag becomes a single byte, 1 for true and 0 for false, and is restored as true for
        // any non-zero byte.
        dest.writeByte(this.IsAppDrawOut ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsWebDrawOut ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsOnline ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsOffline ? (byte) 1 : (byte) 0);
        dest.writeByte(this.HasCyteRoUsingMinPrice ? (byte) 1 : (byte) 0);
        dest.writeValue(this.CyteRoUsingMinPrice);
        dest.writeByte(this.HasRemainedCyteRo ? (byte) 1 : (byte) 0);
        dest.writeInt(this.CouponTotalCount);
        dest.writeString(this.TicketDisplayText);
        dest.writeByte(this.IsApplicableForSomeProducts ? (byte) 1 : (byte) 0);
        dest.writeString(this.DiscountTypeDef);
        dest.writeDouble(this.DiscountPercent);
        dest.writeString(this.UseDurationType);
        dest.writeString(this.ImgUrl);
        dest.writeByte(this.HasMemberTierLevel ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsMatchMemberTierCondition ? (byte) 1 : (byte) 0);
        // Written with writeValue so a null flag stays null instead of failing as it would with
        // writeByte.
        dest.writeValue(this.IsEnableCyteRoClaimAll);
    }

    public CyteRoListItem() {
    }

    // Mirrors writeToParcel position by position; reading one value too many or too few shifts
    // every later field.
    public CyteRoListItem(Parcel in) {
        this.CyteRoId = in.readLong();
        this.ShopId = in.readInt();
        this.Name = in.readString();
        this.CyteRoTypeDef = in.readString();
        this.DiscountPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.StartDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.EndDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.UsingStartDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.UsingEndDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.IsAppDrawOut = in.readByte() != 0;
        this.IsWebDrawOut = in.readByte() != 0;
        this.IsOnline = in.readByte() != 0;
        this.IsOffline = in.readByte() != 0;
        this.HasCyteRoUsingMinPrice = in.readByte() != 0;
        this.CyteRoUsingMinPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.HasRemainedCyteRo = in.readByte() != 0;
        this.CouponTotalCount = in.readInt();
        this.TicketDisplayText = in.readString();
        this.IsApplicableForSomeProducts = in.readByte() != 0;
        this.DiscountTypeDef = in.readString();
        this.DiscountPercent = in.readDouble();
        this.UseDurationType = in.readString();
        this.ImgUrl = in.readString();
        this.HasMemberTierLevel = in.readByte() != 0;
        this.IsMatchMemberTierCondition = in.readByte() != 0;
        this.IsEnableCyteRoClaimAll = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    // Must stay a public static field named CREATOR, because the Parcelable mechanism looks it up
    // by that name when unmarshalling.
    public static final Parcelable.Creator<CyteRoListItem> CREATOR = new Parcelable.Creator<CyteRoListItem>() {
        @Override
        public CyteRoListItem createFromParcel(Parcel source) {
            return new CyteRoListItem(source);
        }

        @Override
        public CyteRoListItem[] newArray(int size) {
            return new CyteRoListItem[size];
        }
    };
}
