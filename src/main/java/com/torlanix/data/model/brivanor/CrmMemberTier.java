/*
 * Holds the member's current tier as public fields and lets it cross a Parcel. writeToParcel
 * writes the card id, name, image path and level, then the two dates and the daily summary as
 * nested Parcelables. The protected constructor reads them back in the same order. writeParcelable
 * records each nested object's class name, or a null marker, so a null date or summary comes back
 * as null instead of failing.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import com.torlanix.data.model.gson.TorlanixDate;

/**
 * The member's current CRM tier: which member card (level) it holds, until when, and the trades
 * summed for it. The public field names are the keys Gson maps from JSON.
 */
public class CrmMemberTier implements Parcelable {

    public static final Parcelable.Creator<CrmMemberTier> CREATOR = new Parcelable.Creator<CrmMemberTier>() {
        @Override
        public CrmMemberTier createFromParcel(Parcel parcel) {
            return new CrmMemberTier(parcel);
        }

        @Override
        public CrmMemberTier[] newArray(int size) {
            return new CrmMemberTier[size];
        }
    };

    public int MemberCardId;
    public String MemberCardName;
    public String MemberCardImagePath;
    public int MemberCardLevel;
    public TorlanixDate EndDateTime;
    public TorlanixDate TradesSumEndDateTime;
    public CrmMemberTierDailySummary DailySummary;

    public CrmMemberTier() {
    }

    /**
     * Read order must match writeToParcel exactly; swapping two reads of the same kind, such as
     * the two dates, swaps their values without any error.
     */
    protected CrmMemberTier(Parcel parcel) {
        this.MemberCardId = parcel.readInt();
        this.MemberCardName = parcel.readString();
        this.MemberCardImagePath = parcel.readString();
        this.MemberCardLevel = parcel.readInt();
        // The class loader lets the Parcel find TorlanixDate by the name stored with it and call
        // that class's CREATOR.
        this.EndDateTime = parcel.readParcelable(TorlanixDate.class.getClassLoader());
        this.TradesSumEndDateTime = parcel.readParcelable(TorlanixDate.class.getClassLoader());
        this.DailySummary = parcel.readParcelable(CrmMemberTierDailySummary.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.MemberCardId);
        parcel.writeString(this.MemberCardName);
        parcel.writeString(this.MemberCardImagePath);
        parcel.writeInt(this.MemberCardLevel);
        parcel.writeParcelable(this.EndDateTime, flags);
        parcel.writeParcelable(this.TradesSumEndDateTime, flags);
        parcel.writeParcelable(this.DailySummary, flags);
    }
}
