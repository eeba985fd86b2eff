/*
 * Holds the single value LocationBindingButtonName that arrives under Data in a VipShopInfo reply.
 * With no SerializedName annotation, Gson must find a JSON key spelled exactly like the field, so
 * renaming the field stops it being filled.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

public class VipShopDataName implements Parcelable {
    private String LocationBindingButtonName;

    public String getLocationBindingButtonName() {
        return LocationBindingButtonName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.LocationBindingButtonName);
    }

    public VipShopDataName() {
    }

    /**
     * Reads back the one string that writeToParcel wrote.
     */
    public VipShopDataName(Parcel in) {
        this.LocationBindingButtonName = in.readString();
    }

    public static final Parcelable.Creator<VipShopDataName> CREATOR = new Parcelable.Creator<VipShopDataName>() {
        @Override
        public VipShopDataName createFromParcel(Parcel source) {
            return new VipShopDataName(source);
        }

        @Override
        public VipShopDataName[] newArray(int size) {
            return new VipShopDataName[size];
        }
    };
}
