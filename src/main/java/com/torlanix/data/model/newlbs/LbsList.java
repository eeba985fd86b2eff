package com.torlanix.data.model.newlbs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LbsList implements Parcelable {

    @SerializedName("ImageUrl")
    private String mImageUrl;
    /**
     * This is a plain int, so if the JSON lacks the key Gson leaves it at 0, which cannot be told
     * apart from a real 0.
     */
    @SerializedName("Sequence")
    private int mSequence;
    @SerializedName("Uuid")
    private String mUuid;
    @SerializedName("CouponId")
    private int mCouponId;
    @SerializedName("PushStatus")
    private String mPushStatus;
    @SerializedName("Status")
    private String mStatus;
    @SerializedName("ScheduleOfWeek")
    private String mScheduleOfWeek;
    /**
     * Id, ShopId and CouponId are ints, so a JSON number with a fraction or beyond int range makes
     * Gson reject the whole parse, not just this field.
     */
    @SerializedName("Id")
    private int mId;
    @SerializedName("ShopId")
    private int mShopId;
    @SerializedName("StartDateTime")
    private String mStartDateTime;
    @SerializedName("EndDateTime")
    private String mEndDateTime;
    @SerializedName("Type")
    private String mType;
    /**
     * Unlike the other schedule fields this one is an int and travels through writeInt and
     * readInt; changing its type means changing both parcel methods.
     */
    @SerializedName("ScheduleOfDelay")
    private int mScheduleOfDelay;
    @SerializedName("Notification")
    private String mNotification;
    @SerializedName("ScheduleOfStartTime")
    private String mScheduleOfStartTime;
    @SerializedName("Title")
    private String mTitle;
    @SerializedName("Name")
    private String mName;
    @SerializedName("ScheduleOfEndTime")
    private String mScheduleOfEndTime;
    @SerializedName("Introduction")
    private String mIntroduction;

    /**
     * LBSDatum's readTypedList calls this to rebuild each element, and it hands the Parcel
     * straight to the Parcel constructor.
     */
    public static final Parcelable.Creator<LbsList> CREATOR = new Parcelable.Creator<LbsList>() {

        @Override
        public LbsList createFromParcel(Parcel source) {
            return new LbsList(source);
        }

        @Override
        public LbsList[] newArray(int size) {
            return new LbsList[size];
        }
    };

    public int getCouponId() {
        return mCouponId;
    }

    public String getEndDateTime() {
        return mEndDateTime;
    }

    public int getId() {
        return mId;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getIntroduction() {
        return mIntroduction;
    }

    public String getName() {
        return mName;
    }

    public String getNotification() {
        return mNotification;
    }

    public String getPushStatus() {
        return mPushStatus;
    }

    public int getScheduleOfDelay() {
        return mScheduleOfDelay;
    }

    public String getScheduleOfEndTime() {
        return mScheduleOfEndTime;
    }

    public String getScheduleOfStartTime() {
        return mScheduleOfStartTime;
    }

    public String getScheduleOfWeek() {
        return mScheduleOfWeek;
    }

    /**
     * Returns the value as stored; this class does no ordering by sequence.
     */
    public int getSequence() {
        return mSequence;
    }

    public int getShopId() {
        return mShopId;
    }

    /**
     * Returns the raw string, so comparing or sorting by time needs the caller to parse it in
     * whatever format the JSON uses.
     */
    public String getStartDateTime() {
        return mStartDateTime;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getType() {
        return mType;
    }

    public String getUuid() {
        return mUuid;
    }

    /**
     * Setters only replace their own field; nothing here keeps related fields, such as the start
     * and end times, consistent with each other.
     */
    public void setCouponId(int mCouponId) {
        this.mCouponId = mCouponId;
    }

    public void setEndDateTime(String mEndDateTime) {
        this.mEndDateTime = mEndDateTime;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public void setImageUrl(String mImageUrl) {
        this.mImageUrl = mImageUrl;
    }

    public void setIntroduction(String mIntroduction) {
        this.mIntroduction = mIntroduction;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setNotification(String mNotification) {
        this.mNotification = mNotification;
    }

    public void setPushStatus(String mPushStatus) {
        this.mPushStatus = mPushStatus;
    }

    public void setScheduleOfDelay(int mScheduleOfDelay) {
        this.mScheduleOfDelay = mScheduleOfDelay;
    }

    public void setScheduleOfEndTime(String mScheduleOfEndTime) {
        this.mScheduleOfEndTime = mScheduleOfEndTime;
    }

    public void setScheduleOfStartTime(String mScheduleOfStartTime) {
        this.mScheduleOfStartTime = mScheduleOfStartTime;
    }

    public void setScheduleOfWeek(String mScheduleOfWeek) {
        this.mScheduleOfWeek = mScheduleOfWeek;
    }

    public void setSequence(int mSequence) {
        this.mSequence = mSequence;
    }

    public void setShopId(int mShopId) {
        this.mShopId = mShopId;
    }

    public void setStartDateTime(String mStartDateTime) {
        this.mStartDateTime = mStartDateTime;
    }

    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    public void setUuid(String mUuid) {
        this.mUuid = mUuid;
    }

    /**
     * Gson builds instances through this no-argument constructor, so any key missing from the JSON
     * leaves its field at null or 0.
     */
    public LbsList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores no field names, so these nineteen writes must match the Parcel
        // constructor's reads one for one; swapping or dropping a line on either side shifts every
        // later value into the wrong field.
        dest.writeString(this.mImageUrl);
        // Ints and strings alternate here, so the matching read must use readInt at exactly these
        // positions; a mismatch misreads everything after it.
        dest.writeInt(this.mSequence);
        dest.writeString(this.mUuid);
        dest.writeInt(this.mCouponId);
        dest.writeString(this.mPushStatus);
        dest.writeString(this.mStatus);
        dest.writeString(this.mScheduleOfWeek);
        dest.writeInt(this.mId);
        dest.writeInt(this.mShopId);
        dest.writeString(this.mStartDateTime);
        dest.writeString(this.mEndDateTime);
        dest.writeString(this.mType);
        dest.writeInt(this.mScheduleOfDelay);
        dest.writeString(this.mNotification);
        dest.writeString(this.mScheduleOfStartTime);
        dest.writeString(this.mTitle);
        dest.writeString(this.mName);
        dest.writeString(this.mScheduleOfEndTime);
        dest.writeString(this.mIntroduction);
    }

    public LbsList(Parcel in) {
        // Mirrors writeToParcel line for line, and a string written as null comes back as null.
        this.mImageUrl = in.readString();
        this.mSequence = in.readInt();
        this.mUuid = in.readString();
        this.mCouponId = in.readInt();
        this.mPushStatus = in.readString();
        this.mStatus = in.readString();
        this.mScheduleOfWeek = in.readString();
        this.mId = in.readInt();
        this.mShopId = in.readInt();
        this.mStartDateTime = in.readString();
        this.mEndDateTime = in.readString();
        this.mType = in.readString();
        this.mScheduleOfDelay = in.readInt();
        this.mNotification = in.readString();
        this.mScheduleOfStartTime = in.readString();
        this.mTitle = in.readString();
        this.mName = in.readString();
        this.mScheduleOfEndTime = in.readString();
        this.mIntroduction = in.readString();
    }

    /**
     * These strings repeat the keys in the annotations above, but the annotations do not reference
     * them, so renaming a JSON key means editing both places.
     */
    private static final String FIELD_COUPON_ID = "CouponId";
    private static final String FIELD_END_DATE_TIME = "EndDateTime";
    private static final String FIELD_ID = "Id";
    private static final String FIELD_IMAGE_URL = "ImageUrl";
    private static final String FIELD_INTRODUCTION = "Introduction";
    private static final String FIELD_NAME = "Name";
    private static final String FIELD_NOTIFICATION = "Notification";
    private static final String FIELD_PUSH_STATUS = "PushStatus";
    private static final String FIELD_SCHEDULE_OF_DELAY = "ScheduleOfDelay";
    private static final String FIELD_SCHEDULE_OF_END_TIME = "ScheduleOfEndTime";
    private static final String FIELD_SCHEDULE_OF_START_TIME = "ScheduleOfStartTime";
    private static final String FIELD_SCHEDULE_OF_WEEK = "ScheduleOfWeek";
    private static final String FIELD_SEQUENCE = "Sequence";
    private static final String FIELD_SHOP_ID = "ShopId";
    private static final String FIELD_START_DATE_TIME = "StartDateTime";
    private static final String FIELD_STATUS = "Status";
    private static final String FIELD_TITLE = "Title";
    private static final String FIELD_TYPE = "Type";
    private static final String FIELD_UUID = "Uuid";

}
