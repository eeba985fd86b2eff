/*
 * Wraps one FBImage and parcels it as a single value. The parcel form of FBMedia is therefore just
 * the nested image's own form, or a null marker when image is null.
 */
package com.torlanix.base.facebook.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FBMedia implements Parcelable {

    public FBImage image;


    public FBMedia(Parcel in) {
        // The FBImage class loader is passed so readValue can find that class and rebuild the
        // nested Parcelable through its CREATOR.
        this.image = (FBImage) in.readValue(FBImage.class.getClassLoader());
    }

    public FBImage getImage() {
        return this.image;
    }

    public static final Parcelable.Creator<FBMedia> CREATOR = new Parcelable.Creator<FBMedia>() {
        @Override
        public FBMedia createFromParcel(Parcel parcel) {
            return new FBMedia(parcel);
        }

        @Override
        public FBMedia[] newArray(int i) {
            return new FBMedia[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.image);
    }
}
