/*
 * Describes one photo entry: an FBMedia holding the image, an FBTarget, and type and url strings.
 * writeToParcel writes media, target, type and url in that order, and the Parcel constructor,
 * called through CREATOR, reads them back in the same order. The nested objects go through
 * writeValue, so either may be null.
 */
package com.torlanix.base.facebook.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FBPhotoData implements Parcelable {

    public FBMedia media;

    public FBTarget target;

    public String type;

    public String url;


    /**
     * Both values must be read before the two strings; reading a string earlier would misalign
     * everything after it in the Parcel.
     */
    public FBPhotoData(Parcel in) {
        this.media = (FBMedia) in.readValue(FBMedia.class.getClassLoader());
        this.target = (FBTarget) in.readValue(FBTarget.class.getClassLoader());
        this.type = in.readString();
        this.url = in.readString();
    }

    public FBMedia getMedia() {
        return this.media;
    }

    public static final Parcelable.Creator<FBPhotoData> CREATOR = new Parcelable.Creator<FBPhotoData>() {
        @Override
        public FBPhotoData createFromParcel(Parcel parcel) {
            return new FBPhotoData(parcel);
        }

        @Override
        public FBPhotoData[] newArray(int i) {
            return new FBPhotoData[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.media);
        parcel.writeValue(this.target);
        parcel.writeString(this.type);
        parcel.writeString(this.url);
    }
}
