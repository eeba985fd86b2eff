/*
 * Wraps a single FBCursors object and carries it through a Parcel with writeValue and readValue,
 * so a null cursors field is written as a null marker and read back as null.
 */
package com.torlanix.base.facebook.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FBPaging implements Parcelable {

    public FBCursors cursors;


    public FBPaging(Parcel in) {
        // The FBCursors class loader is passed so readValue can locate that class when rebuilding
        // the nested object.
        this.cursors = (FBCursors) in.readValue(FBCursors.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(cursors);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FBPaging> CREATOR = new Parcelable.Creator<FBPaging>() {
        @Override
        public FBPaging createFromParcel(Parcel in) {
            return new FBPaging(in);
        }

        @Override
        public FBPaging[] newArray(int size) {
            return new FBPaging[size];
        }
    };

}
