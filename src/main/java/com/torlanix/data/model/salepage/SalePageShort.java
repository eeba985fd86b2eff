/*
 * Carries one sale page in short form, from its id to its sold-out action, and moves it between
 * components as a Parcelable; PromotionDetail and TelreMexByIds hold lists of it. writeToParcel
 * and the protected constructor walk all nine fields in the same order with matching calls, and
 * CREATOR rebuilds items for typed lists. isChecked exposes IsSoldOut through the Checkable
 * interface.
 */
package com.torlanix.data.model.salepage;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import imagesettings.Checkable;

/**
 * A sale page in short, as lists and cards show it. Parcel order follows the field order; the
 * prices go as Serializable values, since BigDecimal is not a Parcelable. Checked means sold out.
 */
public class SalePageShort implements Parcelable, Checkable {

    public int SalePageId;
    public String Title;
    public String PicUrl;
    public String[] PicList;
    public BigDecimal Price;
    public BigDecimal SuggestPrice;
    public boolean IsFav;
    public boolean IsSoldOut;
    public String SoldOutActionType;

    public SalePageShort() {
    }

    protected SalePageShort(Parcel in) {
        this.SalePageId = in.readInt();
        this.Title = in.readString();
        this.PicUrl = in.readString();
        // createStringArray matches writeStringArray; a null PicList is written as null and comes
        // back as null.
        this.PicList = in.createStringArray();
        // readValue returns the BigDecimal that writeValue tagged, or null if Price was null, so
        // the cast holds in both cases.
        this.Price = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.SuggestPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        // Each flag is one byte, 1 for true and 0 for false; any nonzero byte reads as true.
        this.IsFav = in.readByte() != 0;
        this.IsSoldOut = in.readByte() != 0;
        this.SoldOutActionType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.SalePageId);
        dest.writeString(this.Title);
        dest.writeString(this.PicUrl);
        dest.writeStringArray(this.PicList);
        dest.writeValue(this.Price);
        dest.writeValue(this.SuggestPrice);
        dest.writeByte(this.IsFav ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsSoldOut ? (byte) 1 : (byte) 0);
        dest.writeString(this.SoldOutActionType);
    }

    /**
     * Has no checked state of its own; the result changes only when IsSoldOut changes.
     */
    @Override
    public boolean isChecked() {
        return IsSoldOut;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SalePageShort> CREATOR = new Parcelable.Creator<SalePageShort>() {
        @Override
        public SalePageShort createFromParcel(Parcel source) {
            return new SalePageShort(source);
        }

        @Override
        public SalePageShort[] newArray(int size) {
            return new SalePageShort[size];
        }
    };
}
