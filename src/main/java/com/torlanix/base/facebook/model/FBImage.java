/*
 * Stores an image's height, source string and width, and round-trips them through a Parcel.
 * writeToParcel writes int, string, int, and the Parcel constructor reached through CREATOR reads
 * the same sequence back.
 */
package com.torlanix.base.facebook.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FBImage implements Parcelable {

    public int height;

    public String src;

    public int width;


    /**
     * The read order must mirror writeToParcel, since reading the string before the first int
     * would misalign every later value.
     */
    public FBImage(Parcel in) {
        this.height = in.readInt();
        this.src = in.readString();
        this.width = in.readInt();
    }

    public String getSrc() {
        return this.src;
    }

    public static final Parcelable.Creator<FBImage> CREATOR = new Parcelable.Creator<FBImage>() {
        @Override
        public FBImage createFromParcel(Parcel parcel) {
            return new FBImage(parcel);
        }

        @Override
        public FBImage[] newArray(int i) {
            return new FBImage[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.height);
        parcel.writeString(this.src);
        parcel.writeInt(this.width);
    }

}
