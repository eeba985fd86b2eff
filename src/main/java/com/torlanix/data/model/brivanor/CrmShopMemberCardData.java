package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The shop's member cards, one per tier level, and the setting shared by all of them. The public
 * field names are the keys Gson maps from JSON.
 */
public class CrmShopMemberCardData implements Parcelable {

    public static final Parcelable.Creator<CrmShopMemberCardData> CREATOR = new Parcelable.Creator<CrmShopMemberCardData>() {
        @Override
        public CrmShopMemberCardData createFromParcel(Parcel parcel) {
            return new CrmShopMemberCardData(parcel);
        }

        @Override
        public CrmShopMemberCardData[] newArray(int size) {
            return new CrmShopMemberCardData[size];
        }
    };

    public ArrayList<MemberCardInfo> MemberCardList;
    public MemberCardSetting MemberCardSetting;

    public CrmShopMemberCardData() {
    }

    protected CrmShopMemberCardData(Parcel parcel) {
        this.MemberCardList = parcel.createTypedArrayList(MemberCardInfo.CREATOR);
        this.MemberCardSetting = parcel.readParcelable(com.torlanix.data.model.brivanor.MemberCardSetting.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(this.MemberCardList);
        parcel.writeParcelable(this.MemberCardSetting, flags);
    }
}
