package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * A condition to reach a member card: its type (a MemberConditionType name), the amount it
 * asks for, and whether it applies tier by tier or as a direct upgrade (an UpgradeType name).
 * The public field names are the keys Gson maps from JSON.
 */
public class MemberUpgradeCondition implements Parcelable {

    public static final Parcelable.Creator<MemberUpgradeCondition> CREATOR = new Parcelable.Creator<MemberUpgradeCondition>() {
        @Override
        public MemberUpgradeCondition createFromParcel(Parcel parcel) {
            return new MemberUpgradeCondition(parcel);
        }

        @Override
        public MemberUpgradeCondition[] newArray(int size) {
            return new MemberUpgradeCondition[size];
        }
    };

    public String Type;
    public BigDecimal Value = BigDecimal.ZERO;
    public String UpgradeType;

    public MemberUpgradeCondition() {
    }

    protected MemberUpgradeCondition(Parcel parcel) {
        this.Type = parcel.readString();
        this.Value = (BigDecimal) parcel.readSerializable();
        this.UpgradeType = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.Type);
        parcel.writeSerializable(this.Value);
        parcel.writeString(this.UpgradeType);
    }
}
