package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One member card (tier) of the shop: its level and name, its description (HTML) and the
 * conditions to reach it and to keep it. The public field names are the keys Gson maps from JSON.
 */
public class MemberCardInfo implements Parcelable {

    public static final Parcelable.Creator<MemberCardInfo> CREATOR = new Parcelable.Creator<MemberCardInfo>() {
        @Override
        public MemberCardInfo createFromParcel(Parcel parcel) {
            return new MemberCardInfo(parcel);
        }

        @Override
        public MemberCardInfo[] newArray(int size) {
            return new MemberCardInfo[size];
        }
    };

    public int Level;
    public String Name;
    public String Description;
    public ArrayList<MemberUpgradeCondition> UpgradeConditionList;
    public ArrayList<MemberRenewCondition> RenewConditionList;

    public MemberCardInfo() {
    }

    protected MemberCardInfo(Parcel parcel) {
        this.Level = parcel.readInt();
        this.Name = parcel.readString();
        this.Description = parcel.readString();
        this.UpgradeConditionList = parcel.createTypedArrayList(MemberUpgradeCondition.CREATOR);
        this.RenewConditionList = parcel.createTypedArrayList(MemberRenewCondition.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.Level);
        parcel.writeString(this.Name);
        parcel.writeString(this.Description);
        parcel.writeTypedList(this.UpgradeConditionList);
        parcel.writeTypedList(this.RenewConditionList);
    }
}
