/*
 * Holds one location entry from a location-list response as a mutable bean. Gson fills its fields
 * from the JSON keys named by the FIELD_ constants, and callers read or change them through the
 * getters and setters. Implementing Parcelable lets an entry be sent in a Parcel. A Parcel carries
 * no field names, so writeToParcel and the Parcel constructor must visit the same fields in the
 * same order with matching read and write calls. Three flags are Boolean wrappers that default to
 * false and are parcelled as nullable values, and two are primitives sent as single bytes; mType
 * has no key constant and is set through setType.
 */
package com.torlanix.data.model.newo2o;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;

/**
 * Silences lint reports about members that are never referenced and members whose access could be
 * narrower.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class LocationListDataList implements Parcelable {
    // Rebuilds an entry from a Parcel through the Parcel constructor; newArray only allocates the
    // array, so every slot starts as null.
    public static final Parcelable.Creator<LocationListDataList> CREATOR = new Parcelable.Creator<LocationListDataList>() {
        @Override
        public LocationListDataList createFromParcel(Parcel source) {
            return new LocationListDataList(source);
        }

        @Override
        public LocationListDataList[] newArray(int size) {
            return new LocationListDataList[size];
        }
    };
    // Each string must match the JSON key exactly, including case, because Gson binds fields by
    // these values; renaming a Java field keeps the binding, but changing a string breaks it.
    private static final String FIELD_GALLERY = "Gallery";
    private static final String FIELD_WEEKEND_TIME = "WeekendTime";
    private static final String FIELD_STATUS = "Status";
    private static final String FIELD_ZIP_CODE = "ZipCode";
    private static final String FIELD_WIFI = "Wifi";
    private static final String FIELD_START_DATE_TIME = "StartDateTime";
    private static final String FIELD_LATITUDE = "Latitude";
    private static final String FIELD_MOBILE = "Mobile";
    private static final String FIELD_PARKING = "Parking";
    private static final String FIELD_TEL = "Tel";
    private static final String FIELD_IMAGE_URL = "ImageUrl";
    private static final String FIELD_SEQUENCE = "Sequence";
    private static final String FIELD_UUID = "Uuid";
    private static final String FIELD_CITY_NAME = "CityName";
    private static final String FIELD_LONGITUDE = "Longitude";
    private static final String FIELD_GALLERY_COUNT = "GalleryCount";
    private static final String FIELD_DOMESTIC = "Domestic";
    private static final String FIELD_CITY_ID = "CityId";
    private static final String FIELD_SHOP_ID = "ShopId";
    private static final String FIELD_ID = "Id";
    private static final String FIELD_AREA_NAME = "AreaName";
    private static final String FIELD_END_DATE_TIME = "EndDateTime";
    private static final String FIELD_OPERATION_TIME = "OperationTime";
    private static final String FIELD_CREDIT_CARD = "CreditCard";
    private static final String FIELD_TEL_PREPEND = "TelPrepend";
    private static final String FIELD_ADDRESS = "Address";
    private static final String FIELD_NORMAL_TIME = "NormalTime";
    private static final String FIELD_GALLERY_LIST = "GalleryList";
    private static final String FIELD_REMARK = "Remark";
    private static final String FIELD_NAME = "Name";
    private static final String FIELD_AREA_ID = "AreaId";
    private static final String FIELD_INTRODUCTION = "Introduction";
    private static final String FIELD_DISTANCE = "Distance";
    private static final String FIELD_ISAVAILABLELOCATIONPICKUP = "IsAvailableLocationPickup";
    private static final String FIELD_ACCEPTRAVELCARD = "AcceptTravelCard";
    private static final String FIELD_IS_INVISIBLE_LOCATION = "IsInvisibleLocation";
    private static final String FIELD_IS_DELETE = "IsDelete";
    private static final String FIELD_OUTER_LOCATION_CODE = "OuterLocationCode";
    private static final String FIELD_IS_ENABLE_RETAIL_STORE = "IsEnableRetailStore";

    @SerializedName(FIELD_GALLERY)
    private String mGallery;
    @SerializedName(FIELD_WEEKEND_TIME)
    private String mWeekendTime;
    @SerializedName(FIELD_STATUS)
    private String mStatus;
    // Held as an int, so a leading zero in the source value is lost, and a non-numeric value makes
    // Gson fail to parse the whole entry.
    @SerializedName(FIELD_ZIP_CODE)
    private int mZipCode;
    @SerializedName(FIELD_WIFI)
    private int mWifi;
    @SerializedName(FIELD_START_DATE_TIME)
    private String mStartDateTime;
    // Coordinates are kept as strings, so callers must parse them before any numeric use; they
    // stay null when the key is missing.
    @SerializedName(FIELD_LATITUDE)
    private String mLatitude;
    @SerializedName(FIELD_MOBILE)
    private String mMobile;
    @SerializedName(FIELD_PARKING)
    private int mParking;
    @SerializedName(FIELD_TEL)
    private String mTel;
    @SerializedName(FIELD_IMAGE_URL)
    private String mImageUrl;
    @SerializedName(FIELD_SEQUENCE)
    private int mSequence;
    @SerializedName(FIELD_UUID)
    private String mUuid;
    @SerializedName(FIELD_CITY_NAME)
    private String mCityName;
    @SerializedName(FIELD_LONGITUDE)
    private String mLongitude;
    // The count is a String and is set apart from mGalleryLists, so nothing keeps the two
    // consistent.
    @SerializedName(FIELD_GALLERY_COUNT)
    private String mGalleryCount;
    @SerializedName(FIELD_DOMESTIC)
    private int mDomestic;
    @SerializedName(FIELD_CITY_ID)
    private int mCityId;
    @SerializedName(FIELD_SHOP_ID)
    private int mShopId;
    @SerializedName(FIELD_ID)
    private int mId;
    @SerializedName(FIELD_AREA_NAME)
    private String mAreaName;
    @SerializedName(FIELD_END_DATE_TIME)
    private String mEndDateTime;
    @SerializedName(FIELD_OPERATION_TIME)
    private String mOperationTime;
    @SerializedName(FIELD_CREDIT_CARD)
    private int mCreditCard;
    @SerializedName(FIELD_TEL_PREPEND)
    private String mTelPrepend;
    @SerializedName(FIELD_ADDRESS)
    private String mAddress;
    @SerializedName(FIELD_NORMAL_TIME)
    private String mNormalTime;
    // Stays null when the key is absent, and the parcel preserves that null rather than turning it
    // into an empty list.
    @SerializedName(FIELD_GALLERY_LIST)
    private ArrayList<String> mGalleryLists;
    @SerializedName(FIELD_REMARK)
    private String mRemark;
    @SerializedName(FIELD_NAME)
    private String mName;
    @SerializedName(FIELD_AREA_ID)
    private int mAreaId;
    @SerializedName(FIELD_INTRODUCTION)
    private String mIntroduction;
    @SerializedName(FIELD_DISTANCE)
    private String mDistance;
    // Starts as false, like the travel card flag below, so a response without this key reads as
    // false rather than null.
    @SerializedName(FIELD_ISAVAILABLELOCATIONPICKUP)
    private Boolean mIsAvailableLocationPickup = false;
    @SerializedName(FIELD_ACCEPTRAVELCARD)
    private Boolean mIsAcceptTravelCard = false;
    // The two primitive flags are false when the key is absent and can never be null, unlike the
    // three Boolean wrappers above and below.
    @SerializedName(FIELD_IS_INVISIBLE_LOCATION)
    private boolean mIsInvisible;
    @SerializedName(FIELD_IS_DELETE)
    private boolean mIsDelete;
    @SerializedName(FIELD_OUTER_LOCATION_CODE)
    private String mOuterLocationCode;
    @SerializedName(FIELD_IS_ENABLE_RETAIL_STORE)
    private Boolean mIsEnableRetailStore = false;

    // Has no @SerializedName, so Gson can match it only by its own field name; it is 0 on a new
    // entry until setType runs or a parcel restores it.
    private int mType;

    public String getAddress() {
        return mAddress;
    }

    public int getAreaId() {
        return mAreaId;
    }

    public String getAreaName() {
        return mAreaName;
    }

    public int getCityId() {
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

    public String getEndDateTime() {
        return mEndDateTime;
    }

    public String getGallery() {
        return mGallery;
    }

    public String getGalleryCount() {
        return mGalleryCount;
    }

    // Returns the stored list itself, so changes made by a caller show up in this entry and in any
    // later parcel written from it.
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

    // False when the response omits the key (it defaults to false, like the travel card flag).
    public Boolean getIsAvailableLocationPickup() {
        return mIsAvailableLocationPickup;
    }

    /**
     * Define whether it is accpet travelcard
     *
     * @return accpet trave card or not
     */
    public Boolean isAcceptTravelCard() {
        // Returns the wrapper, not a primitive, so unboxing it in a condition throws if it is
        // null, which can happen after a parcel that held null; Boolean.TRUE.equals avoids this.
        return mIsAcceptTravelCard;
    }

    // Has the same null caveat as isAcceptTravelCard, since no setter guards the value and the
    // parcel restores whatever wrapper was written.
    public Boolean isEnableRetailStore() {
        return mIsEnableRetailStore;
    }

    /**
     * Define whether it is invisible location or not
     *
     * @return invisible location or not
     */
    public boolean isInvisible() {
        return mIsInvisible;
    }

    /**
     * Define whether it is delete location
     *
     * @return delete location
     */
    public boolean isDelete() {
        return mIsDelete;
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

    @Nullable
    public String getOuterLocationCode() {
        // Has no default, so this returns null for an entry whose source omitted the key and for
        // an entry that was never given a value by setOuterLocationCode.
        return mOuterLocationCode;
    }

    public int getParking() {
        return mParking;
    }

    public String getRemark() {
        return mRemark;
    }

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

    /**
     * Get location type
     *
     * @return location type
     */
    public int getType() {
        // Returns the value from setType or from the parcel; Gson binds this field only under its
        // raw field name.
        return mType;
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

    public int getZipCode() {
        return mZipCode;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public void setAreaId(int areaId) {
        mAreaId = areaId;
    }

    public void setAreaName(String areaName) {
        mAreaName = areaName;
    }

    public void setCityId(int cityId) {
        mCityId = cityId;
    }

    public void setCityName(String cityName) {
        mCityName = cityName;
    }

    public void setCreditCard(int creditCard) {
        mCreditCard = creditCard;
    }

    public void setDistance(String distance) {
        mDistance = distance;
    }

    public void setDomestic(int domestic) {
        mDomestic = domestic;
    }

    public void setEndDateTime(String endDateTime) {
        mEndDateTime = endDateTime;
    }

    public void setGallery(String gallery) {
        mGallery = gallery;
    }

    public void setGalleryCount(String galleryCount) {
        mGalleryCount = galleryCount;
    }

    // Stores the caller's list without copying it, so later changes the caller makes to that list
    // show up in this entry.
    public void setGalleryLists(ArrayList<String> galleryLists) {
        mGalleryLists = galleryLists;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public void setIntroduction(String introduction) {
        mIntroduction = introduction;
    }

    public void setLatitude(String latitude) {
        mLatitude = latitude;
    }

    public void setLongitude(String longitude) {
        mLongitude = longitude;
    }

    public void setMobile(String mobile) {
        mMobile = mobile;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setNormalTime(String normalTime) {
        mNormalTime = normalTime;
    }

    public void setOperationTime(String operationTime) {
        mOperationTime = operationTime;
    }

    /**
     * Set the outer location code
     *
     * @param outLocationCode outer location code
     */
    public void setOuterLocationCode(String outLocationCode) {
        mOuterLocationCode = outLocationCode;
    }

    public void setParking(int parking) {
        mParking = parking;
    }

    public void setRemark(String remark) {
        mRemark = remark;
    }

    public void setSequence(int sequence) {
        mSequence = sequence;
    }

    public void setShopId(int shopId) {
        mShopId = shopId;
    }

    public void setStartDateTime(String startDateTime) {
        mStartDateTime = startDateTime;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setTel(String tel) {
        mTel = tel;
    }

    public void setTelPrepend(String telPrepend) {
        mTelPrepend = telPrepend;
    }

    /**
     * Set the type location
     *
     * @param model location type
     */
    public void setType(int model) {
        mType = model;
    }

    public void setUuid(String uuid) {
        mUuid = uuid;
    }

    public void setWeekendTime(String weekendTime) {
        mWeekendTime = weekendTime;
    }

    public void setWifi(int wifi) {
        mWifi = wifi;
    }

    public void setZipCode(int zipCode) {
        mZipCode = zipCode;
    }

    /**
     * Define whether it is delete location
     *
     * @param isDelete delete location
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public void setDelete(boolean isDelete) {
        // Lint flags calls from non-test code. Only the delete flag has a setter; the invisible
        // flag and the three Boolean wrappers have none.
        mIsDelete = isDelete;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format. The Parcel constructor reads in exactly this order, so
        // adding, removing or reordering a field needs the same change there, or every later read
        // takes the wrong bytes.
        dest.writeString(this.mGallery);
        dest.writeString(this.mWeekendTime);
        dest.writeString(this.mStatus);
        dest.writeInt(this.mZipCode);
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
        dest.writeInt(this.mCityId);
        dest.writeInt(this.mShopId);
        dest.writeInt(this.mId);
        dest.writeString(this.mAreaName);
        dest.writeString(this.mEndDateTime);
        dest.writeString(this.mOperationTime);
        dest.writeInt(this.mCreditCard);
        dest.writeString(this.mTelPrepend);
        dest.writeString(this.mAddress);
        dest.writeString(this.mNormalTime);
        // A null list is written as a length of -1, which createStringArrayList turns back into
        // null.
        dest.writeStringList(this.mGalleryLists);
        dest.writeString(this.mRemark);
        dest.writeString(this.mName);
        dest.writeInt(this.mAreaId);
        dest.writeString(this.mIntroduction);
        dest.writeString(this.mDistance);
        // writeValue stores a type tag before each value, so a null wrapper is written as null and
        // reads back as null rather than false.
        dest.writeValue(this.mIsAvailableLocationPickup);
        dest.writeValue(this.mIsAcceptTravelCard);
        dest.writeValue(this.mIsEnableRetailStore);
        // Each primitive flag takes one byte, 1 for true and 0 for false; delete comes before
        // invisible here and in the reader.
        dest.writeByte(this.mIsDelete ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIsInvisible ? (byte) 1 : (byte) 0);
        dest.writeString(this.mOuterLocationCode);
        // Written last, so the reader must take it last as well.
        dest.writeInt(this.mType);
    }

    // Used when an entry is built without a Parcel. Gson calls a no-argument constructor when one
    // exists, so the false defaults on the three Boolean flags also apply to parsed entries whose
    // JSON omits those keys.
    public LocationListDataList() {
    }

    // Reads each field in the order writeToParcel wrote it; the Parcel must be positioned at the
    // start of this entry's data, as it is when CREATOR is used.
    public LocationListDataList(Parcel in) {
        this.mGallery = in.readString();
        this.mWeekendTime = in.readString();
        this.mStatus = in.readString();
        this.mZipCode = in.readInt();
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
        this.mCityId = in.readInt();
        this.mShopId = in.readInt();
        this.mId = in.readInt();
        this.mAreaName = in.readString();
        this.mEndDateTime = in.readString();
        this.mOperationTime = in.readString();
        this.mCreditCard = in.readInt();
        this.mTelPrepend = in.readString();
        this.mAddress = in.readString();
        this.mNormalTime = in.readString();
        // Returns null when the stored length is -1, which is how a null list was written.
        this.mGalleryLists = in.createStringArrayList();
        this.mRemark = in.readString();
        this.mName = in.readString();
        this.mAreaId = in.readInt();
        this.mIntroduction = in.readString();
        this.mDistance = in.readString();
        // readValue uses the type tag written by writeValue and returns either the boxed Boolean
        // or null. Because null is possible, these fields can lose their false default after a
        // round trip.
        this.mIsAvailableLocationPickup = (Boolean) in.readValue(Boolean.class
                .getClassLoader());
        this.mIsAcceptTravelCard = (Boolean) in.readValue(Boolean.class
                .getClassLoader());
        this.mIsEnableRetailStore = (Boolean) in.readValue(Boolean.class
                .getClassLoader());
        // Any non-zero byte counts as true; reading delete before invisible mirrors the write
        // order.
        this.mIsDelete = in.readByte() != 0;
        this.mIsInvisible = in.readByte() != 0;
        this.mOuterLocationCode = in.readString();
        this.mType = in.readInt();
    }
}
