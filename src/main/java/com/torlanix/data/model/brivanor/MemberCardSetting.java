package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The setting shared by the shop's member cards: the description of the card rules (HTML). The
 * public field names are the keys Gson maps from JSON.
 */
public class MemberCardSetting implements Parcelable {

    public static final Parcelable.Creator<MemberCardSetting> CREATOR = new Parcelable.Creator<MemberCardSetting>() {
        @Override
        public MemberCardSetting createFromParcel(Parcel parcel) {
            return new MemberCardSetting(parcel);
        }

        @Override
        public MemberCardSetting[] newArray(int size) {
            return new MemberCardSetting[size];
        }
    };

    public String Description;

    public MemberCardSetting() {
    }

    protected MemberCardSetting(Parcel parcel) {
        this.Description = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.Description);
    }
}
