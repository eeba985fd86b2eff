/*
 * One member's reward-point record made of three ints, mapped by Gson from MemberId, RewardPointId
 * and MemberRewardPoint, and also Parcelable. It is the payload type of MemberRewardPointRoot,
 * which parcels it through writeParcelable and reads it back with this class's loader.
 */
package com.torlanix.data.model.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MemberRewardPointDatum implements Parcelable {

    public static final Parcelable.Creator<MemberRewardPointDatum> CREATOR = new Parcelable
            .Creator<MemberRewardPointDatum>() {
        @Override
        public MemberRewardPointDatum createFromParcel(Parcel source) {
            return new MemberRewardPointDatum(source);
        }

        @Override
        public MemberRewardPointDatum[] newArray(int size) {
            return new MemberRewardPointDatum[size];
        }
    };
    private static final String FIELD_MEMBER_ID = "MemberId";
    private static final String FIELD_MEMBER_REWARD_POINT = "MemberRewardPoint";
    private static final String FIELD_REWARD_POINT_ID = "RewardPointId";
    /**
     * These are primitives, so a key missing from the JSON leaves its field at 0, and an absent
     * value cannot be told apart from a real 0.
     */
    @SerializedName(FIELD_MEMBER_ID)
    private int mMemberId;
    @SerializedName(FIELD_REWARD_POINT_ID)
    private int mRewardPointId;
    @SerializedName(FIELD_MEMBER_REWARD_POINT)
    private int mMemberRewardPoint;


    public MemberRewardPointDatum() {
    }

    public int getMemberId() {
        return mMemberId;
    }

    public int getMemberRewardPoint() {
        return mMemberRewardPoint;
    }

    public int getRewardPointId() {
        return mRewardPointId;
    }

    public void setMemberId(int mMemberId) {
        this.mMemberId = mMemberId;
    }

    public void setMemberRewardPoint(int mMemberRewardPoint) {
        this.mMemberRewardPoint = mMemberRewardPoint;
    }

    public void setRewardPointId(int mRewardPointId) {
        this.mRewardPointId = mRewardPointId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints carry no type tag or null marker, so the constructor must read them in this exact
        // order. If only one side swapped two lines, a member id of 12 and a reward point id of 5
        // would come back as 5 and 12.
        dest.writeInt(this.mMemberId);
        dest.writeInt(this.mRewardPointId);
        dest.writeInt(this.mMemberRewardPoint);
    }

    public MemberRewardPointDatum(Parcel in) {
        this.mMemberId = in.readInt();
        this.mRewardPointId = in.readInt();
        this.mMemberRewardPoint = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
