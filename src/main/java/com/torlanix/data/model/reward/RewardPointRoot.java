/*
 * Top-level reply for a reward-point request, holding a ReturnCode string, a Message and a Data
 * object with the RewardPointListDatum. Gson maps each field from the key in its FIELD_ constant.
 * For parcelling, writeToParcel emits the return code, then the message, then the nested datum,
 * and the Parcel constructor reads them back in that order. The nested list therefore travels
 * inside its parent.
 */
package com.torlanix.data.model.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RewardPointRoot implements Parcelable {
    private static final String FIELD_DATA = "Data";
    @SerializedName(FIELD_DATA)
    private RewardPointListDatum mRewardPointListDatum;

    private static final String FIELD_MESSAGE = "Message";
    @SerializedName(FIELD_MESSAGE)
    private String mMessage;

    private static final String FIELD_RETURN_CODE = "ReturnCode";
    @SerializedName(FIELD_RETURN_CODE)
    private String mReturnCode;

    public String getMessage() {
        return mMessage;
    }

    public String getReturnCode() {
        return mReturnCode;
    }

    public RewardPointListDatum getRewardPointListDatum() {
        return mRewardPointListDatum;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setReturnCode(String returnCode) {
        mReturnCode = returnCode;
    }

    public void setRewardPointListDatum(RewardPointListDatum rewardPointListDatum) {
        mRewardPointListDatum = rewardPointListDatum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mReturnCode);
        dest.writeString(mMessage);
        // The datum is written as a Parcelable together with its class name, so a null datum
        // round-trips as null and readParcelable can locate RewardPointListDatum.CREATOR.
        dest.writeParcelable(mRewardPointListDatum, flags);
    }

    public static final Parcelable.Creator<RewardPointRoot> CREATOR =
            new Parcelable.Creator<RewardPointRoot>() {
                public RewardPointRoot createFromParcel(Parcel in) {
                     return  new RewardPointRoot(in);
                }

                public RewardPointRoot[] newArray(int size) {
                    return new RewardPointRoot[size];
                }
            };

    public RewardPointRoot(Parcel in) {
        mReturnCode = in.readString();
        mMessage = in.readString();
        // Passing the datum class's loader lets readParcelable resolve the nested CREATOR, and the
        // datum in turn reads its own list.
        mRewardPointListDatum = in.readParcelable(RewardPointListDatum.class.getClassLoader());
    }

    public RewardPointRoot() {
    }
}
