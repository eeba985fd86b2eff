/*
 * Holds a list of FBPhotoData, returned by getData, and parcels it behind a presence byte: 0x00
 * for null, or 0x01 followed by the list. Unlike the other models, the reading happens inside
 * CREATOR, which builds an instance with the default constructor and fills data directly.
 */
package com.torlanix.base.facebook.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FBSubPhoto implements Parcelable{

    public List<FBPhotoData> data;


    public List<FBPhotoData> getData() {
        return this.data;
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

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FBSubPhoto> CREATOR = new Parcelable.Creator<FBSubPhoto>() {
        @Override
        public FBSubPhoto createFromParcel(Parcel in) {
            FBSubPhoto photo = new FBSubPhoto();
            // When the flag is not 0x01, nothing is assigned and data keeps its default null,
            // matching the 0x00 that writeToParcel writes for a null list.
            if (in.readByte() == 0x01) {
                photo.data = new ArrayList<FBPhotoData>();
                in.readList(photo.data, FBPhotoData.class.getClassLoader());
            }
            return photo;
        }

        @Override
        public FBSubPhoto[] newArray(int size) {
            return new FBSubPhoto[size];
        }
    };

}
