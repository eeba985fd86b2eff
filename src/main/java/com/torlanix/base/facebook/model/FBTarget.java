/*
 * Holds a target's id and url strings and parcels them as id then url. The Parcel constructor that
 * CREATOR calls reads them back in that same order, and either string may be null.
 */
package com.torlanix.base.facebook.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FBTarget implements Parcelable {

    public String id;

    public String url;


    /**
     * Swapping these two reads would silently put the url into id and the id into url.
     */
    public FBTarget(Parcel in) {
        this.id = in.readString();
        this.url = in.readString();
    }


    public static final Parcelable.Creator<FBTarget> CREATOR = new Parcelable.Creator<FBTarget>() {
        @Override
        public FBTarget createFromParcel(Parcel parcel) {
            return new FBTarget(parcel);
        }

        @Override
        public FBTarget[] newArray(int i) {
            return new FBTarget[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.url);
    }
}
