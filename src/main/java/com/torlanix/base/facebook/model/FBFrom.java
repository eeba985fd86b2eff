/*
 * Holds three strings (category, name and id) and carries them through an Android Parcel.
 * writeToParcel writes them, and the Parcel constructor, called by CREATOR, reads them back in the
 * same order.
 */
package com.torlanix.base.facebook.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FBFrom implements Parcelable {

    public String category;

    public String name;

    public String id;


    /**
     * A Parcel stores no field names, so these reads must follow writeToParcel's order exactly;
     * swapping two would put one field's value into another.
     */
    public FBFrom(Parcel in) {
        this.category = in.readString();
        this.name = in.readString();
        this.id = in.readString();
    }

    public String getName() {
        return this.name;
    }

    public static final Parcelable.Creator<FBFrom> CREATOR = new Parcelable.Creator<FBFrom>() {
        @Override
        public FBFrom createFromParcel(Parcel parcel) {
            return new FBFrom(parcel);
        }

        @Override
        public FBFrom[] newArray(int i) {
            return new FBFrom[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.category);
        parcel.writeString(this.name);
        parcel.writeString(this.id);
    }

}
