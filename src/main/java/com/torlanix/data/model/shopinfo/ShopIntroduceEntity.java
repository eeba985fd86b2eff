/*
 * Carries a shop's id, name, note, category and online CRM code through a Parcel, so it can travel
 * inside a ShopIntroduction. The Parcel constructor and writeToParcel must handle the five fields
 * in the same order: ShopId, ShopName, ShopNote, CategoryId, OnlineCRMCode.
 */
package com.torlanix.data.model.shopinfo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The shop of a {@link ShopIntroduction}: its name, note (announcement), category and the online
 * CRM code.
 */
public class ShopIntroduceEntity implements Parcelable {

    public int ShopId;
    public String ShopName;
    public String ShopNote;
    public int CategoryId;
    public String OnlineCRMCode;

    public ShopIntroduceEntity() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding or reordering a
     * field on only one side shifts every later value.
     */
    protected ShopIntroduceEntity(Parcel in) {
        ShopId = in.readInt();
        ShopName = in.readString();
        ShopNote = in.readString();
        CategoryId = in.readInt();
        OnlineCRMCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ShopId);
        dest.writeString(ShopName);
        dest.writeString(ShopNote);
        dest.writeInt(CategoryId);
        dest.writeString(OnlineCRMCode);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android looks up this static field by name when it rebuilds instances from a Parcel.
     */
    public static final Creator<ShopIntroduceEntity> CREATOR = new Creator<ShopIntroduceEntity>() {
        @Override
        public ShopIntroduceEntity createFromParcel(Parcel in) {
            return new ShopIntroduceEntity(in);
        }

        @Override
        public ShopIntroduceEntity[] newArray(int size) {
            return new ShopIntroduceEntity[size];
        }
    };
}
