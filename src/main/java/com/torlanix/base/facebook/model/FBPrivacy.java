/*
 * Carries a single privacy value string through a Parcel. writeToParcel writes it and the Parcel
 * constructor, reached via CREATOR, reads it back, with a null string coming back as null.
 */
package com.torlanix.base.facebook.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FBPrivacy implements Parcelable {

    public String value;


    public FBPrivacy(Parcel in) {
        this.value = in.readString();

    }

    public static final Parcelable.Creator<FBPrivacy> CREATOR = new Parcelable.Creator<FBPrivacy>() {
        @Override
        public FBPrivacy createFromParcel(Parcel parcel) {
            return new FBPrivacy(parcel);
        }

        @Override
        public FBPrivacy[] newArray(int i) {
            return new FBPrivacy[i];
        }
    };

    /**
     * Returns 0 to report that the parcel holds no file descriptors, since the class writes only a
     * string.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.value);
    }

}
