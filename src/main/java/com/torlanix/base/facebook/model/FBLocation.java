/*
 * Carries a place's street, city, zip, country and coordinates between components as a Parcelable.
 * It can only be built from a Parcel, either through CREATOR or its constructor. writeToParcel
 * must write the fields in the same order and with the same types that the constructor reads them.
 */
package com.torlanix.base.facebook.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable location of a Graph API place: street, city, zip, country and coordinates. The
 * Parcel constructor and writeToParcel keep the same field order.
 */
public class FBLocation implements Parcelable {

    public String street;

    public String city;

    public String zip;

    public String country;

    public double latitude;

    public double longitude;


    /**
     * Fields are read in exactly the order writeToParcel writes them. Swapping two reads, say
     * street and city, would silently put each value in the other field.
     */
    public FBLocation(Parcel in) {
        this.street = in.readString();
        this.city = in.readString();
        this.zip = in.readString();
        this.country = in.readString();
        // The doubles come after all four strings; reading one as a string would misalign every
        // later read.
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    public static final Parcelable.Creator<FBLocation> CREATOR = new Parcelable.Creator<FBLocation>() {
        @Override
        public FBLocation createFromParcel(Parcel parcel) {
            return new FBLocation(parcel);
        }

        @Override
        public FBLocation[] newArray(int i) {
            return new FBLocation[i];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.street);
        parcel.writeString(this.city);
        parcel.writeString(this.zip);
        parcel.writeString(this.country);
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
    }

}
