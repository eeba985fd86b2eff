package com.torlanix.base.facebook.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable like entry of a Graph API likes list: who liked, by id and name. The Parcel
 * constructor and writeToParcel keep the same field order.
 */
public class FBLikeData implements Parcelable {

    public String id;

    public String name;


    public FBLikeData(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<FBLikeData> CREATOR = new Parcelable.Creator<FBLikeData>() {
        @Override
        public FBLikeData createFromParcel(Parcel parcel) {
            return new FBLikeData(parcel);
        }

        @Override
        public FBLikeData[] newArray(int i) {
            return new FBLikeData[i];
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
    }

}
