/*
 * Keeps a place's id and name strings together with an FBLocation, and parcels them as two strings
 * followed by one value. The Parcel constructor used by CREATOR reads them in that same order, and
 * the location may be null since it goes through writeValue.
 */
package com.torlanix.base.facebook.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FBPlace implements Parcelable {

    public String id;

    public String name;

    public FBLocation location;


    public FBPlace(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        // FBLocation's class loader lets readValue find and rebuild that nested class.
        this.location = (FBLocation) in.readValue(FBLocation.class.getClassLoader());
    }

    public static final Parcelable.Creator<FBPlace> CREATOR = new Parcelable.Creator<FBPlace>() {
        @Override
        public FBPlace createFromParcel(Parcel parcel) {
            return new FBPlace(parcel);
        }

        @Override
        public FBPlace[] newArray(int i) {
            return new FBPlace[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeValue(this.location);
    }

}
