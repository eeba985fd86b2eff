/*
 * Wraps a list of FBLikeData entries plus an FBPaging object and parcels both. A one-byte presence
 * flag goes before the list, so a null list comes back as null rather than as an empty list.
 */
package com.torlanix.base.facebook.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FBLikes implements Parcelable {

    public List<FBLikeData> data;

    public FBPaging paging;


    public FBLikes(Parcel in) {
        // Flag 0x01 means a list follows; any other byte leaves data null, matching the 0x00 that
        // writeToParcel writes for a null list.
        if (in.readByte() == 0x01) {
            data = new ArrayList<>();
            in.readList(data, FBLikeData.class.getClassLoader());
        } else {
            data = null;
        }
        // readValue gives back null when writeValue was handed null, so a missing paging object
        // comes back null.
        paging = (FBPaging) in.readValue(FBPaging.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (data == null) {
            parcel.writeByte((byte) 0x00);
        } else {
            parcel.writeByte((byte) 0x01);
            parcel.writeList(data);
        }
        parcel.writeValue(paging);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FBLikes> CREATOR = new Parcelable.Creator<FBLikes>() {
        @Override
        public FBLikes createFromParcel(Parcel in) {
            return new FBLikes(in);
        }

        @Override
        public FBLikes[] newArray(int size) {
            return new FBLikes[size];
        }
    };

}
