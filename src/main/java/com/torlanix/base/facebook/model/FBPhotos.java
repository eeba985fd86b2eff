/*
 * Holds a list of FBAttachment items, exposed through getData, and parcels it behind a one-byte
 * flag: 0x00 for a null list, or 0x01 followed by the list itself.
 */
package com.torlanix.base.facebook.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FBPhotos implements Parcelable {

    public List<FBAttachment> data;


    public FBPhotos(Parcel in) {
        // An empty list is written with flag 0x01 and comes back as an empty ArrayList, while null
        // comes back null, so the two cases stay distinct after the round trip.
        if (in.readByte() == 0x01) {
            data = new ArrayList<FBAttachment>();
            in.readList(data, FBAttachment.class.getClassLoader());
        } else {
            data = null;
        }
    }

    /**
     * Returns the held list itself, not a copy, so changes made by callers show up in this object.
     */
    public List<FBAttachment> getData() {
        return this.data;
    }

    public static final Creator<FBPhotos> CREATOR = new Creator<FBPhotos>() {
        @Override
        public FBPhotos createFromParcel(Parcel parcel) {
            return new FBPhotos(parcel);
        }

        @Override
        public FBPhotos[] newArray(int size) {
            return new FBPhotos[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (data == null) {
            parcel.writeByte((byte) 0x00);
        } else {
            parcel.writeByte((byte) 0x01);
            parcel.writeList(data);
        }
    }
}
