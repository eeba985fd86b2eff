/*
 * Keeps a share count as a string rather than a number and passes it through a Parcel as that one
 * string. Whatever text was stored, including null, is read back unparsed by the Parcel
 * constructor that CREATOR calls.
 */
package com.torlanix.base.facebook.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FBShareCount implements Parcelable {

    public String count;

    public FBShareCount(Parcel in) {
        this.count = in.readString();
    }

    public static final Parcelable.Creator<FBShareCount> CREATOR = new Parcelable.Creator<FBShareCount>() {
        @Override
        public FBShareCount createFromParcel(Parcel parcel) {
            return new FBShareCount(parcel);
        }

        @Override
        public FBShareCount[] newArray(int i) {
            return new FBShareCount[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.count);
    }
}
