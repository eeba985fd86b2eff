package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * A condition to keep (renew) a member card: its type (a MemberConditionType name) and the
 * amount it asks for. The public field names are the keys Gson maps from JSON.
 */
public class MemberRenewCondition implements Parcelable {

    public static final Parcelable.Creator<MemberRenewCondition> CREATOR = new Parcelable.Creator<MemberRenewCondition>() {
        @Override
        public MemberRenewCondition createFromParcel(Parcel parcel) {
            return new MemberRenewCondition(parcel);
        }

        @Override
        public MemberRenewCondition[] newArray(int size) {
            return new MemberRenewCondition[size];
        }
    };

    public String Type;
    public BigDecimal Value = BigDecimal.ZERO;

    public MemberRenewCondition() {
    }

    protected MemberRenewCondition(Parcel parcel) {
        this.Type = parcel.readString();
        this.Value = (BigDecimal) parcel.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.Type);
        parcel.writeSerializable(this.Value);
    }
}
