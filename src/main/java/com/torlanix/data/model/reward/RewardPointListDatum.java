/*
 * Wraps the list of RewardPointList entries found under the RewardPointList JSON key. It parcels
 * that list as a typed list whose elements are written and rebuilt through RewardPointList's own
 * writeToParcel and CREATOR.
 */
package com.torlanix.data.model.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RewardPointListDatum implements Parcelable{

    private static final String FIELD_REWARD_POINT_LIST = "RewardPointList";
    @SerializedName(FIELD_REWARD_POINT_LIST)
    private ArrayList<RewardPointList> mRewardPointLists;

    public ArrayList<RewardPointList> getRewardPointLists() {
        return mRewardPointLists;
    }

    public void setRewardPointLists(ArrayList<RewardPointList> RewardPointLists) {
        mRewardPointLists = RewardPointLists;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mRewardPointLists);
    }

    public static final Creator<RewardPointListDatum> CREATOR =
            new Creator<RewardPointListDatum>() {
                public RewardPointListDatum createFromParcel(Parcel in) {
                     return  new RewardPointListDatum(in);
                }

                public RewardPointListDatum[] newArray(int size) {
                    return new RewardPointListDatum[size];
                }
            };

    /**
     * Always allocates a fresh list before readTypedList fills it, so after unparcelling the list
     * is never null. When a null list was written, the result is an empty list.
     */
    public RewardPointListDatum(Parcel in) {
        mRewardPointLists = new ArrayList<RewardPointList>();
        in.readTypedList(mRewardPointLists, RewardPointList.CREATOR);
    }

    public RewardPointListDatum() {
    }

}
