/*
 * Holds one entry of an activity list: shop id and name plus activity id and name. It uses the
 * same JSON keys as ActivityDetailData, without the URL and official flag. ActivityList holds
 * these entries and rebuilds them through CREATOR. Setters let callers change the activity id and
 * name after loading.
 */
package com.torlanix.data.model.activity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ActivityListData implements Parcelable {

    private static final String FIELD_SHOP_ID       = "Activity_ShopId";
    private static final String FIELD_SHOP_NAME     = "Activity_ShopName";
    private static final String FIELD_ACTIVITYID    = "Activity_Id";
    private static final String FIELD_ACTIVITYNAME  = "Activity_Name";

    @SerializedName(FIELD_SHOP_ID)
    private String mShopId;

    @SerializedName(FIELD_SHOP_NAME)
    private String mShopName;

    @SerializedName(FIELD_ACTIVITYID)
    private String mActivityId;

    @SerializedName(FIELD_ACTIVITYNAME)
    private String mActivityName;

    public ActivityListData() {
    }

    /**
     * Reads four strings in the order writeToParcel writes them; a mismatch would put shop values
     * into the activity fields.
     */
    public ActivityListData(Parcel in) {
        mShopId = in.readString();
        mShopName = in.readString();
        mActivityId = in.readString();
        mActivityName = in.readString();
    }

    /**
     * ActivityList passes this to createTypedArrayList to rebuild each element of its list.
     */
    public static final Creator<ActivityListData> CREATOR = new Creator<ActivityListData>() {
        @Override
        public ActivityListData createFromParcel(Parcel in) {
            return new ActivityListData(in);
        }

        @Override
        public ActivityListData[] newArray(int size) {
            return new ActivityListData[size];
        }
    };

    public String getActivityId() {
        return mActivityId;
    }

    public String getActivityName() {
        return mActivityName;
    }

    public String getShopId() {
        return mShopId;
    }

    public String getShopName() {
        return mShopName;
    }

    /**
     * Only the activity fields have setters; shop id and name stay as loaded or unparcelled.
     */
    public void setActivityId(String activityId) {
        mActivityId = activityId;
    }

    public void setActivityName(String activityName) {
        mActivityName = activityName;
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
    }

}
