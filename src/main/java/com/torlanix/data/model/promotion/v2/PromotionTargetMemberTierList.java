/*
 * A member tier targeted by a promotion, with an id, a card name and a match flag, made parcelable
 * so it can be passed between Android components. The write side and the read side handle the int,
 * the string and the boolean in one fixed order, and CREATOR rebuilds instances from a Parcel.
 */
package com.torlanix.data.model.promotion.v2;

import android.os.Parcel;
import android.os.Parcelable;

public class PromotionTargetMemberTierList implements Parcelable {

    private int PromotionTargetMemberTierId;
    private String CrmShopMemberCardName;
    private boolean IsMatch;

    public String getCrmShopMemberCardName() {
        return CrmShopMemberCardName;
    }

    public int getPromotionTargetMemberTierId() {
        return PromotionTargetMemberTierId;
    }

    public boolean isMatch() {
        return IsMatch;
    }

    public void setCrmShopMemberCardName(String crmShopMemberCardName) {
        CrmShopMemberCardName = crmShopMemberCardName;
    }

    public void setMatch(boolean match) {
        IsMatch = match;
    }

    public void setPromotionTargetMemberTierId(int promotionTargetMemberTierId) {
        PromotionTargetMemberTierId = promotionTargetMemberTierId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Read back first by the Parcel constructor; reordering either side shifts every later
        // field.
        dest.writeInt(this.PromotionTargetMemberTierId);
        dest.writeString(this.CrmShopMemberCardName);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.IsMatch ? (byte) 1 : (byte) 0);
    }

    public PromotionTargetMemberTierList() {
    }

    public PromotionTargetMemberTierList(Parcel in) {
        this.PromotionTargetMemberTierId = in.readInt();
        // A null name written with writeString reads back as null.
        this.CrmShopMemberCardName = in.readString();
        // Any nonzero byte reads back as true, which mirrors the 1/0 write.
        this.IsMatch = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PromotionTargetMemberTierList> CREATOR = new Parcelable.Creator<PromotionTargetMemberTierList>() {
        @Override
        public PromotionTargetMemberTierList createFromParcel(Parcel source) {
            return new PromotionTargetMemberTierList(source);
        }

        @Override
        public PromotionTargetMemberTierList[] newArray(int size) {
            return new PromotionTargetMemberTierList[size];
        }
    };
}
