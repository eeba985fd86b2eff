/*
 * Holds nine public boolean switches for showing or enabling member features and packs each into
 * one Parcel byte. IsShowVipMemberInfo and IsShowQuestionInsert default to true, and the other
 * seven default to false. The Parcel constructor overwrites all nine, so the defaults apply only
 * to instances built with the no-arg constructor. The nine writes and the nine reads must stay in
 * the same order.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

public class VIPMemberDisplaySettingsData implements Parcelable {

    public boolean IsShowTotalTradesSum;

    public boolean IsShowTierTradesSum;

    public boolean IsShowLoyaltyPointInfo;

    public boolean IsShowPointExchangeCyteRo;

    public boolean IsShowVipMemberInfo = true;

    public boolean IsEnableFavoriteLocation;

    public boolean IsShowQuestionInsert = true;

    public boolean IsRememberCreditCard = false;

    public boolean IsEnableDranoTo = false;

    public VIPMemberDisplaySettingsData() {}

    /**
     * Returns the IsRememberCreditCard flag as it stands.
     */
    public boolean isShowCreditCard() {
        return IsRememberCreditCard;
    }

    public boolean isShowQuestionInsert() {
        return IsShowQuestionInsert;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag becomes one byte, 1 for true and 0 for false, giving nine bytes in field
        // order.
        dest.writeByte(this.IsShowTotalTradesSum ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsShowTierTradesSum ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsShowLoyaltyPointInfo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsShowPointExchangeCyteRo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsShowVipMemberInfo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsEnableFavoriteLocation ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsShowQuestionInsert ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsRememberCreditCard ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsEnableDranoTo ? (byte) 1 : (byte) 0);
    }

    public static final Parcelable.Creator<VIPMemberDisplaySettingsData> CREATOR = new Parcelable.Creator<VIPMemberDisplaySettingsData>() {
        public VIPMemberDisplaySettingsData createFromParcel(Parcel source) {
            return new VIPMemberDisplaySettingsData(source);
        }

        public VIPMemberDisplaySettingsData[] newArray(int size) {
            return new VIPMemberDisplaySettingsData[size];
        }
    };

    public VIPMemberDisplaySettingsData(Parcel in) {
        // Any nonzero byte reads as true, which matches the 1/0 encoding above.
        this.IsShowTotalTradesSum = in.readByte() != 0;
        this.IsShowTierTradesSum = in.readByte() != 0;
        this.IsShowLoyaltyPointInfo = in.readByte() != 0;
        this.IsShowPointExchangeCyteRo = in.readByte() != 0;
        this.IsShowVipMemberInfo = in.readByte() != 0;
        this.IsEnableFavoriteLocation = in.readByte() != 0;
        this.IsShowQuestionInsert = in.readByte() != 0;
        this.IsRememberCreditCard = in.readByte() != 0;
        this.IsEnableDranoTo = in.readByte() != 0;
    }
}
