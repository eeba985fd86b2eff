/*
 * Holds one activity's details: shop id and name, activity id, name, URL and an official flag.
 * These are mapped from the JSON keys in the FIELD constants through SerializedName and parcelled
 * field by field in a fixed order. Its shop and activity keys match ActivityListData's, so the
 * same JSON entry shape can fill either type.
 */
package com.torlanix.data.model.activity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ActivityDetailData implements Parcelable {

    private static final String FIELD_SHOP_ID       = "Activity_ShopId";
    private static final String FIELD_SHOP_NAME     = "Activity_ShopName";
    private static final String FIELD_ACTIVITYID    = "Activity_Id";
    private static final String FIELD_ACTIVITYNAME  = "Activity_Name";
    private static final String FIELD_ACTIVITYURL   = "Activity_Url";
    private static final String FIELD_ISOFFICIAL    = "IsOfficial";

    @SerializedName(FIELD_SHOP_ID)
    private String mShopId;

    @SerializedName(FIELD_SHOP_NAME)
    private String mShopName;

    @SerializedName(FIELD_ACTIVITYID)
    private String mActivityId;

    @SerializedName(FIELD_ACTIVITYNAME)
    private String mActivityName;

    @SerializedName(FIELD_ACTIVITYURL)
    private String mActivityUrl;

    @SerializedName(FIELD_ISOFFICIAL)
    private boolean mIsOfficial;

    /**
     * Allows an empty instance: every String starts null and mIsOfficial false.
     */
    public ActivityDetailData() {
    }

    public ActivityDetailData(Parcel in) {
        mShopId = in.readString();
        mShopName = in.readString();
        mActivityId = in.readString();
        mActivityName = in.readString();
        mActivityUrl = in.readString();
        // The boolean travels as an int. True is written as 1, and any value other than 1 reads
        // back as false.
        mIsOfficial = in.readInt() == 1;
    }

    public static final Creator<ActivityDetailData> CREATOR = new Creator<ActivityDetailData>() {
        @Override
        public ActivityDetailData createFromParcel(Parcel in) {
            return new ActivityDetailData(in);
        }

        @Override
        public ActivityDetailData[] newArray(int size) {
            return new ActivityDetailData[size];
        }
    };

    public String getActivityId() {
        return mActivityId;
    }

    public String getActivityName() {
        return mActivityName;
    }

    public String getActivityUrl() {
        return mActivityUrl;
    }

    public boolean getIsOfficial() { return mIsOfficial; }

    public String getShopId() {
        return mShopId;
    }

    public String getShopName() {
        return mShopName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mShopId);
        dest.writeString(mShopName);
        dest.writeString(mActivityId);
        dest.writeString(mActivityName);
        dest.writeString(mActivityUrl);
        dest.writeInt(mIsOfficial ? 1 : 0);
    }

}
