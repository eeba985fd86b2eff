package com.torlanix.data.model.newlbs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LocationList implements Parcelable {

    /**
     * This is a single string, separate from GalleryList and GalleryCount, and nothing here keeps
     * the three in agreement.
     */
    @SerializedName("Gallery")
    private String mGallery;
    @SerializedName("WeekendTime")
    private String mWeekendTime;
    @SerializedName("Status")
    private String mStatus;
    @SerializedName("ZipCode")
    private String mZipCode;
    /**
     * Wifi, Parking, Domestic and CreditCard are plain ints with no range check, and a missing key
     * leaves them at 0.
     */
    @SerializedName("Wifi")
    private int mWifi;
    @SerializedName("StartDateTime")
    private String mStartDateTime;
    /**
     * Coordinates arrive as strings, so a caller that needs numbers must parse them, and such a
     * parse throws on a null or non-numeric value.
     */
    @SerializedName("Latitude")
    private String mLatitude;
    @SerializedName("Mobile")
    private String mMobile;
    @SerializedName("Parking")
    private int mParking;
    @SerializedName("Tel")
    private String mTel;
    @SerializedName("ImageUrl")
    private String mImageUrl;
    @SerializedName("Sequence")
    private int mSequence;
    @SerializedName("Uuid")
    private String mUuid;
    @SerializedName("CityName")
    private String mCityName;
    @SerializedName("Longitude")
    private String mLongitude;
    /**
     * This count is a string, not an int, and is not derived from GalleryList; for example, a JSON
     * value of "3" next to a two-element GalleryList is kept as it is.
     */
    @SerializedName("GalleryCount")
    private String mGalleryCount;
    @SerializedName("Domestic")
    private int mDomestic;
    @SerializedName("CityId")
    private String mCityId;
    /**
     * ShopId and Id are ints, so a JSON number with a fraction or beyond int range makes Gson
     * reject the whole parse.
     */
    @SerializedName("ShopId")
    private int mShopId;
    @SerializedName("Id")
    private int mId;
    /**
     * Because the distance is a string, sorting places by it as text puts "10" before "9"; numeric
     * ordering needs parsing first.
     */
    @SerializedName("Distance")
    private String mDistance;
    @SerializedName("AreaName")
    private String mAreaName;
    @SerializedName("EndDateTime")
    private String mEndDateTime;
    @SerializedName("OperationTime")
    private String mOperationTime;
    @SerializedName("CreditCard")
    private int mCreditCard;
    @SerializedName("TelPrepend")
    private String mTelPrepend;
    @SerializedName("Address")
    private String mAddress;
    @SerializedName("NormalTime")
    private String mNormalTime;
    /**
     * Gson fills this from a JSON array of strings; if the key is missing, the field stays null.
     */
    @SerializedName("GalleryList")
    private ArrayList<String> mGalleryLists;
    @SerializedName("Remark")
    private String mRemark;
    @SerializedName("Name")
    private String mName;
    @SerializedName("AreaId")
    private String mAreaId;
    @SerializedName("Introduction")
    private String mIntroduction;

    /**
     * LBSDatum's readTypedList calls this for each location, and it passes the Parcel to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<LocationList> CREATOR = new Parcelable.Creator<LocationList>() {

        @Override
        public LocationList createFromParcel(Parcel source) {
            return new LocationList(source);
        }

        @Override
        public LocationList[] newArray(int size) {
            return new LocationList[size];
        }

    };

    public String getAddress() {
        return mAddress;
    }

    public String getAreaId() {
        return mAreaId;
    }

    public String getAreaName() {
        return mAreaName;
    }

    public String getCityId() {
        return mCityId;
    }

    public String getCityName() {
        return mCityName;
    }

    public int getCreditCard() {
        return mCreditCard;
    }

    public String getDistance() {
        return mDistance;
    }

    public int getDomestic() {
        return mDomestic;
    }

    /**
     * Start and end date-times are raw strings, and nothing here checks that the end comes after
     * the start.
     */
    public String getEndDateTime() {
        return mEndDateTime;
    }

    public String getGallery() {
        return mGallery;
    }

    public String getGalleryCount() {
        return mGalleryCount;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's changes show up in this
     * object.
     */
    public ArrayList<String> getGalleryLists() {
        return mGalleryLists;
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

    public String getLatitude() {
        return mLatitude;
    }

    public String getLongitude() {
        return mLongitude;
    }

    public String getMobile() {
        return mMobile;
    }

    public String getName() {
        return mName;
    }

    public String getNormalTime() {
        return mNormalTime;
    }

    public String getOperationTime() {
        return mOperationTime;
    }

    public int getParking() {
        return mParking;
    }

    public String getRemark() {
        return mRemark;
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

    public String getStartDateTime() {
        return mStartDateTime;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getTel() {
        return mTel;
    }

    public String getTelPrepend() {
        return mTelPrepend;
    }

    public String getUuid() {
        return mUuid;
    }

    public String getWeekendTime() {
        return mWeekendTime;
    }

    public int getWifi() {
        return mWifi;
    }

    public String getZipCode() {
        return mZipCode;
    }

    public void setAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public void setAreaId(String mAreaId) {
        this.mAreaId = mAreaId;
    }

    public void setAreaName(String mAreaName) {
        this.mAreaName = mAreaName;
    }

    public void setCityId(String mCityId) {
        this.mCityId = mCityId;
    }

    public void setCityName(String mCityName) {
        this.mCityName = mCityName;
    }

    /**
     * Setters replace one field each and run no checks, so negative or unexpected values are
     * stored and parceled unchanged.
     */
    public void setCreditCard(int mCreditCard) {
        this.mCreditCard = mCreditCard;
    }

    public void setDistance(String mDistance) {
        this.mDistance = mDistance;
    }

    public void setDomestic(int mDomestic) {
        this.mDomestic = mDomestic;
    }

    public void setEndDateTime(String mEndDateTime) {
        this.mEndDateTime = mEndDateTime;
    }

    public void setGallery(String mGallery) {
        this.mGallery = mGallery;
    }

    public void setGalleryCount(String mGalleryCount) {
        this.mGalleryCount = mGalleryCount;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to it are seen here and go
     * into the next writeToParcel.
     */
    public void setGalleryLists(ArrayList<String> mGalleryLists) {
        this.mGalleryLists = mGalleryLists;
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

    public void setLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
    }

    public void setLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
    }

    public void setMobile(String mMobile) {
        this.mMobile = mMobile;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setNormalTime(String mNormalTime) {
        this.mNormalTime = mNormalTime;
    }

    public void setOperationTime(String mOperationTime) {
        this.mOperationTime = mOperationTime;
    }

    public void setParking(int mParking) {
        this.mParking = mParking;
    }

    public void setRemark(String mRemark) {
        this.mRemark = mRemark;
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

    public void setTel(String mTel) {
        this.mTel = mTel;
    }

    public void setTelPrepend(String mTelPrepend) {
        this.mTelPrepend = mTelPrepend;
    }

    public void setUuid(String mUuid) {
        this.mUuid = mUuid;
    }

    public void setWeekendTime(String mWeekendTime) {
        this.mWeekendTime = mWeekendTime;
    }

    public void setWifi(int mWifi) {
        this.mWifi = mWifi;
    }

    public void setZipCode(String mZipCode) {
        this.mZipCode = mZipCode;
    }

    /**
     * Gson creates instances through this no-argument constructor, so missing keys leave strings
     * and the list null and ints at 0.
     */
    public LocationList() {
    }

    /**
     * Returns 0 because no field holds a file descriptor; the gallery list holds only strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel carries no names, so these thirty-three writes must match the Parcel
        // constructor's reads one for one; adding, removing or reordering a field needs the same
        // edit in both methods, or every later value lands in the wrong field.
        dest.writeString(this.mGallery);
        dest.writeString(this.mWeekendTime);
        dest.writeString(this.mStatus);
        dest.writeString(this.mZipCode);
        // Ints sit between strings at fixed slots, here and at Parking, Sequence, Domestic,
        // ShopId, Id and CreditCard, and the reader must use readInt at each of those slots.
        dest.writeInt(this.mWifi);
        dest.writeString(this.mStartDateTime);
        dest.writeString(this.mLatitude);
        dest.writeString(this.mMobile);
        dest.writeInt(this.mParking);
        dest.writeString(this.mTel);
        dest.writeString(this.mImageUrl);
        dest.writeInt(this.mSequence);
        dest.writeString(this.mUuid);
        dest.writeString(this.mCityName);
        dest.writeString(this.mLongitude);
        dest.writeString(this.mGalleryCount);
        dest.writeInt(this.mDomestic);
        dest.writeString(this.mCityId);
        dest.writeInt(this.mShopId);
        dest.writeInt(this.mId);
        dest.writeString(this.mDistance);
        dest.writeString(this.mAreaName);
        dest.writeString(this.mEndDateTime);
        dest.writeString(this.mOperationTime);
        dest.writeInt(this.mCreditCard);
        dest.writeString(this.mTelPrepend);
        dest.writeString(this.mAddress);
        dest.writeString(this.mNormalTime);
        // writeList tags each element with its type so readArrayList can rebuild the strings, and
        // a null list is written as a length of -1.
        dest.writeList(this.mGalleryLists);
        dest.writeString(this.mRemark);
        dest.writeString(this.mName);
        dest.writeString(this.mAreaId);
        dest.writeString(this.mIntroduction);
    }

    public LocationList(Parcel in) {
        // Reads in exactly the order of writeToParcel, and a string written as null comes back as
        // null.
        this.mGallery = in.readString();
        this.mWeekendTime = in.readString();
        this.mStatus = in.readString();
        this.mZipCode = in.readString();
        this.mWifi = in.readInt();
        this.mStartDateTime = in.readString();
        this.mLatitude = in.readString();
        this.mMobile = in.readString();
        this.mParking = in.readInt();
        this.mTel = in.readString();
        this.mImageUrl = in.readString();
        this.mSequence = in.readInt();
        this.mUuid = in.readString();
        this.mCityName = in.readString();
        this.mLongitude = in.readString();
        this.mGalleryCount = in.readString();
        this.mDomestic = in.readInt();
        this.mCityId = in.readString();
        this.mShopId = in.readInt();
        this.mId = in.readInt();
        this.mDistance = in.readString();
        this.mAreaName = in.readString();
        this.mEndDateTime = in.readString();
        this.mOperationTime = in.readString();
        this.mCreditCard = in.readInt();
        this.mTelPrepend = in.readString();
        this.mAddress = in.readString();
        this.mNormalTime = in.readString();
        // readArrayList returns null for the -1 length a null list writes, so unlike the lists in
        // LBSDatum this one can still be null after unparceling.
        this.mGalleryLists = in.readArrayList(String.class.getClassLoader());
        this.mRemark = in.readString();
        this.mName = in.readString();
        this.mAreaId = in.readString();
        this.mIntroduction = in.readString();
    }

    /**
     * These strings repeat the keys in the annotations above, but the annotations do not use them,
     * so renaming a JSON key means editing both places.
     */
    private static final String FIELD_ADDRESS = "Address";
    private static final String FIELD_AREA_ID = "AreaId";
    private static final String FIELD_AREA_NAME = "AreaName";
    private static final String FIELD_CITY_ID = "CityId";
    private static final String FIELD_CITY_NAME = "CityName";
    private static final String FIELD_CREDIT_CARD = "CreditCard";
    private static final String FIELD_DISTANCE = "Distance";
    private static final String FIELD_DOMESTIC = "Domestic";
    private static final String FIELD_END_DATE_TIME = "EndDateTime";
    private static final String FIELD_GALLERY = "Gallery";
    private static final String FIELD_GALLERY_COUNT = "GalleryCount";
    private static final String FIELD_GALLERY_LIST = "GalleryList";
    private static final String FIELD_ID = "Id";
    private static final String FIELD_IMAGE_URL = "ImageUrl";
    private static final String FIELD_INTRODUCTION = "Introduction";
    private static final String FIELD_LATITUDE = "Latitude";
    private static final String FIELD_LONGITUDE = "Longitude";
    private static final String FIELD_MOBILE = "Mobile";
    private static final String FIELD_NAME = "Name";
    private static final String FIELD_NORMAL_TIME = "NormalTime";
    private static final String FIELD_OPERATION_TIME = "OperationTime";
    private static final String FIELD_PARKING = "Parking";
    private static final String FIELD_REMARK = "Remark";
    private static final String FIELD_SEQUENCE = "Sequence";
    private static final String FIELD_SHOP_ID = "ShopId";
    private static final String FIELD_START_DATE_TIME = "StartDateTime";
    private static final String FIELD_STATUS = "Status";
    private static final String FIELD_TEL = "Tel";
    private static final String FIELD_TEL_PREPEND = "TelPrepend";
    private static final String FIELD_UUID = "Uuid";
    private static final String FIELD_WEEKEND_TIME = "WeekendTime";
    private static final String FIELD_WIFI = "Wifi";
    private static final String FIELD_ZIP_CODE = "ZipCode";

}
