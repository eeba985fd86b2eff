/*
 * Represents a member record: a long Id, an int MemberId, a shop id, an outer id and a status
 * string, filled from JSON by the FIELD_ keys. Identity rests on Id alone, because equals and
 * hashCode both use mId. Two records with the same Id but different shop or status compare equal
 * and collapse to one entry in a HashSet. Parcelling writes MemberId before Id, unlike the field
 * order, and the constructor reads in that same order.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VipMember implements Parcelable {

    private static final String FIELD_MEMBER_ID = "MemberId";

    private static final String FIELD_ID = "Id";

    private static final String FIELD_STATUS_TYPE_DEF = "StatusTypeDef";

    private static final String FIELD_SHOP_ID = "ShopId";

    private static final String FIELD_OUTER_ID = "OuterId";

    @SerializedName(FIELD_ID)
    private long mId;

    @SerializedName(FIELD_MEMBER_ID)
    private int mMemberId;

    @SerializedName(FIELD_STATUS_TYPE_DEF)
    private String mStatusTypeDef;

    @SerializedName(FIELD_SHOP_ID)
    private int mShopId;

    @SerializedName(FIELD_OUTER_ID)
    private String mOuterId;

    public VipMember(){ }

    @Override
    public boolean equals(Object o) {
        // Only the Id is compared. For example, two records with Id 42 and ShopIds 1 and 2 are
        // equal.
        return o instanceof VipMember && ((VipMember) o).getId() == this.mId;
    }

    public long getId() {
        return mId;
    }

    public int getMemberId() {
        return mMemberId;
    }

    public String getOuterId() {
        return mOuterId;
    }

    public int getShopId() {
        return mShopId;
    }

    public String getStatusTypeDef() {
        return mStatusTypeDef;
    }

    @Override
    public int hashCode() {
        // This agrees with equals, since both depend only on mId. Long's hash is (int)(mId ^ (mId
        // >>> 32)), so an Id of 42 hashes to 42.
        return Long.valueOf(mId).hashCode();
    }

    public void setId(long id) {
        this.mId = id;
    }

    public void setMemberId(int memberId) {
        this.mMemberId = memberId;
    }

    public void setOuterId(String outerId) {
        this.mOuterId = outerId;
    }

    public void setShopId(int shopId) {
        this.mShopId = shopId;
    }

    //VIP 會員狀態
    public void setStatusTypeDef(String statusTypeDef) {
        this.mStatusTypeDef = statusTypeDef;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mMemberId);
        // mId is a long and must be written with writeLong. Reading it back with readInt would
        // shift every later value.
        dest.writeLong(mId);
        dest.writeString(mStatusTypeDef);
        dest.writeInt(mShopId);
        dest.writeString(mOuterId);
    }

    public static final Parcelable.Creator<VipMember> CREATOR = new Parcelable.Creator<VipMember>() {
        public VipMember createFromParcel(Parcel in) {
            return new VipMember(in);
        }

        public VipMember[] newArray(int size) {
            return new VipMember[size];
        }
    };

    public VipMember(Parcel dest) {
        mMemberId = dest.readInt();
        mId = dest.readLong();
        mStatusTypeDef = dest.readString();
        mShopId = dest.readInt();
        mOuterId = dest.readString();
    }

}
