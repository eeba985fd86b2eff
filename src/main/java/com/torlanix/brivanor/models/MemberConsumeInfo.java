/*
 * Carries one consumption row as public fields and moves it across a Parcel. writeToParcel writes
 * the six strings, then the three flags as ints, then amount and extraAmount; the protected Parcel
 * constructor reads them back in exactly that order. CREATOR is the hook Android calls to rebuild
 * single rows and arrays from a Parcel. The no-argument constructor leaves strings null, flags
 * false and amounts 0 for the caller to fill.
 */
package com.torlanix.brivanor.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the member's consumption lists (total, online, store, channel, custom rule or footer):
 * its title and shown value, which channel or type it belongs to, and how the row is drawn.
 * Passed between screens in a Bundle, hence Parcelable.
 */
public class MemberConsumeInfo implements Parcelable {

    public static final Parcelable.Creator<MemberConsumeInfo> CREATOR = new Parcelable.Creator<MemberConsumeInfo>() {
        @Override
        public MemberConsumeInfo createFromParcel(Parcel parcel) {
            return new MemberConsumeInfo(parcel);
        }

        @Override
        public MemberConsumeInfo[] newArray(int size) {
            return new MemberConsumeInfo[size];
        }
    };

    public String title;
    public String subTitle;
    public String value;
    public String type;
    public String channel;
    public String limitDate;
    public boolean hasDetail;
    public boolean isPoint;
    public boolean isEnabled;
    public int amount;
    public int extraAmount;

    public MemberConsumeInfo() {
    }

    /**
     * Reads must mirror writeToParcel field for field, because a Parcel holds no field names; a
     * field added in one place but not the other shifts every later value.
     */
    protected MemberConsumeInfo(Parcel parcel) {
        this.title = parcel.readString();
        this.subTitle = parcel.readString();
        this.value = parcel.readString();
        this.type = parcel.readString();
        this.channel = parcel.readString();
        this.limitDate = parcel.readString();
        // Any nonzero int reads as true, matching the 1 written for true below.
        this.hasDetail = parcel.readInt() != 0;
        this.isPoint = parcel.readInt() != 0;
        this.isEnabled = parcel.readInt() != 0;
        this.amount = parcel.readInt();
        this.extraAmount = parcel.readInt();
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeString(this.subTitle);
        parcel.writeString(this.value);
        parcel.writeString(this.type);
        parcel.writeString(this.channel);
        parcel.writeString(this.limitDate);
        parcel.writeInt(this.hasDetail ? 1 : 0);
        parcel.writeInt(this.isPoint ? 1 : 0);
        parcel.writeInt(this.isEnabled ? 1 : 0);
        parcel.writeInt(this.amount);
        parcel.writeInt(this.extraAmount);
    }
}
