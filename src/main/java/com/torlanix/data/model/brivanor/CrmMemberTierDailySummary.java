package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * The trades of the member summed daily for its tier, and when that sum was last updated. The
 * public field names are the keys Gson maps from JSON.
 */
public class CrmMemberTierDailySummary implements Parcelable {

    public static final Parcelable.Creator<CrmMemberTierDailySummary> CREATOR = new Parcelable.Creator<CrmMemberTierDailySummary>() {
        @Override
        public CrmMemberTierDailySummary createFromParcel(Parcel parcel) {
            return new CrmMemberTierDailySummary(parcel);
        }

        @Override
        public CrmMemberTierDailySummary[] newArray(int size) {
            return new CrmMemberTierDailySummary[size];
        }
    };

    public BigDecimal TradesSum = BigDecimal.ZERO;
    public String UpdatedDate;

    public CrmMemberTierDailySummary() {
    }

    protected CrmMemberTierDailySummary(Parcel parcel) {
        this.TradesSum = (BigDecimal) parcel.readSerializable();
        this.UpdatedDate = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeSerializable(this.TradesSum);
        parcel.writeString(this.UpdatedDate);
    }
}
