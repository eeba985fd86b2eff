package com.torlanix.data.model.shopinfo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The shop introduction (webapi Shop/GetShopintroductionV2): return code, message and the shop's
 * entity. Parcelable, so the shop main page can hand it to the location list.
 */
public class ShopIntroduction implements Parcelable {

    public String ReturnCode;
    public String Message;
    public ShopIntroduceEntity ShopIntroduceEntity;

    public ShopIntroduction() {
    }

    protected ShopIntroduction(Parcel in) {
        ReturnCode = in.readString();
        Message = in.readString();
        ShopIntroduceEntity = in.readParcelable(ShopIntroduceEntity.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ReturnCode);
        dest.writeString(Message);
        dest.writeParcelable(ShopIntroduceEntity, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShopIntroduction> CREATOR = new Creator<ShopIntroduction>() {
        @Override
        public ShopIntroduction createFromParcel(Parcel in) {
            return new ShopIntroduction(in);
        }

        @Override
        public ShopIntroduction[] newArray(int size) {
            return new ShopIntroduction[size];
        }
    };
}
