/*
 * Wraps one shop's coupon list so it can pass through a Parcel. The list is written with
 * writeTypedList and rebuilt by the protected constructor through CyteRoDetail.CREATOR, which this
 * class's CREATOR invokes.
 */
package com.torlanix.data.model.cytero;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The e-coupons of one shop.
 */
public class CyteRoShopCyteRo implements Parcelable {

    public ArrayList<CyteRoDetail> CyteRoList;

    public CyteRoShopCyteRo() {
    }

    protected CyteRoShopCyteRo(Parcel in) {
        // A null list was written as length -1 and comes back null, not empty.
        this.CyteRoList = in.createTypedArrayList(CyteRoDetail.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.CyteRoList);
    }

    public static final Parcelable.Creator<CyteRoShopCyteRo> CREATOR = new Parcelable.Creator<CyteRoShopCyteRo>() {
        @Override
        public CyteRoShopCyteRo createFromParcel(Parcel source) {
            return new CyteRoShopCyteRo(source);
        }

        @Override
        public CyteRoShopCyteRo[] newArray(int size) {
            return new CyteRoShopCyteRo[size];
        }
    };
}
