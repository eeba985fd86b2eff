/*
 * Describes one store location from a location list: contact numbers, address and coordinates,
 * opening hours, service flags, a gallery of image URLs and several identifiers. Gson fills the
 * fields through @SerializedName keys held in the constants at the top. The class is Parcelable,
 * so an item can be passed between Android components. writeToParcel and the Parcel constructor
 * handle all thirty fields in one fixed order, which must stay identical on both sides. With no
 * no-argument constructor, Gson builds instances without running a constructor, so any int key
 * missing from the JSON leaves that field at 0.
 */
package com.torlanix.data.model.o2o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LocationListItem implements Parcelable {
	/**
	 * Each constant is the JSON key for the field of matching name below, so changing a value
	 * changes which key Gson reads, not the Java field.
	 */
	private static final String FIELD_MOBILE = "Mobile";

	private static final String FIELD_TEL = "Tel";

	private static final String FIELD_IMAGE_URL = "ImageUrl";

	private static final String FIELD_CITY_NAME = "CityName";

	private static final String FIELD_STATUS = "Status";

	private static final String FIELD_AREA_NAME = "AreaName";

	private static final String FIELD_REMARK = "Remark";

	private static final String FIELD_AREA_ID = "AreaId";

	private static final String FIELD_OPERATION_TIME = "OperationTime";

	private static final String FIELD_NORMAL_TIME = "NormalTime";

	private static final String FIELD_CITY_ID = "CityId";

	/**
	 * Sits among the key constants but serves Parcel: createFromParcel hands the source to the
	 * Parcel constructor, and newArray sizes arrays for typed-array reads.
	 */
	public static final Parcelable.Creator<LocationListItem> CREATOR = new Parcelable.Creator<LocationListItem>() {
		@Override
		public LocationListItem createFromParcel(final Parcel source) {
			return new LocationListItem(source);
		}

		@Override
		public LocationListItem[] newArray(final int size) {
			return new LocationListItem[size];
		}
	};

	private static final String FIELD_DOMESTIC = "Domestic";

	private static final String FIELD_WIFI = "Wifi";

	private static final String FIELD_PARKING = "Parking";

	private static final String FIELD_CREDIT_CARD = "CreditCard";

	private static final String FIELD_ZIP_CODE = "ZipCode";

	private static final String FIELD_ADDRESS = "Address";

	private static final String FIELD_LONGITUDE = "Longitude";

	private static final String FIELD_LATITUDE = "Latitude";

	private static final String FIELD_INTRODUCTION = "Introduction";

	private static final String FIELD_NAME = "Name";

	private static final String FIELD_START_DATE_TIME = "StartDateTime";

	private static final String FIELD_END_DATE_TIME = "EndDateTime";

	private static final String FIELD_ID = "Id";

	private static final String FIELD_UUID = "Uuid";

	private static final String FIELD_GALLERY_LIST = "GalleryList";

	private static final String FIELD_SEQUENCE = "Sequence";

	private static final String FIELD_TEL_PREPEND = "TelPrepend";

	private static final String FIELD_SHOP_ID = "ShopId";

	private static final String FIELD_WEEKEND_TIME = "WeekendTime";

	/**
	 * Mobile, Tel and TelPrepend are kept as separate strings, and nothing in this class joins or
	 * formats them.
	 */
	@SerializedName(FIELD_MOBILE)
	private String mMobile;

    @SerializedName(FIELD_TEL)
	private String mTel;

    @SerializedName(FIELD_IMAGE_URL)
	private String mImageUrl;

    /**
	 * 縣市名
	 */
    @SerializedName(FIELD_CITY_NAME)
	private String mCityName;

    /**
     * Status arrives as text rather than a number, so checks against it are string comparisons.
     */
    @SerializedName(FIELD_STATUS)
	private String mStatus;

    /**
	 * 行政區名稱
	 */
    @SerializedName(FIELD_AREA_NAME)
	private String mAreaName;

    /**
	 * 備註
	 */
    @SerializedName(FIELD_REMARK)
	private String mRemark;

    /**
	 * 行政區ID
	 */
    @SerializedName(FIELD_AREA_ID)
	private int mAreaId;

    /**
	 * 營業時間
	 */
    @SerializedName(FIELD_OPERATION_TIME)
	private String mOperationTime;

    /**
     * NormalTime, WeekendTime and OperationTime are separate free-text strings, and the class
     * neither parses nor checks any of them.
     */
    @SerializedName(FIELD_NORMAL_TIME)
	private String mNormalTime;

    /**
     * An int, so a missing or null "CityId" leaves 0, because Gson does not assign null to a
     * primitive field.
     */
    @SerializedName(FIELD_CITY_ID)
	private int mCityId;

    /**
	 * 國內外
	 */
    @SerializedName(FIELD_DOMESTIC)
	private int mDomestic;

    /**
	 * 免費wifi資訊
	 */
    @SerializedName(FIELD_WIFI)
	private int mWifi;

    /**
	 * 停車場
	 */
    @SerializedName(FIELD_PARKING)
	private int mParking;

    /**
	 * 信用卡付款
	 */
    @SerializedName(FIELD_CREDIT_CARD)
	private int mCreditCard;

    /**
	 * 郵遞區號
	 */
    @SerializedName(FIELD_ZIP_CODE)
	private int mZipCode;

    /**
	 * 地址
	 */
    @SerializedName(FIELD_ADDRESS)
	private String mAddress;

    /**
	 * 經度
	 */
    @SerializedName(FIELD_LONGITUDE)
	private String mLongitude;

    /**
	 * 緯度
	 */
    @SerializedName(FIELD_LATITUDE)
	private String mLatitude;

    /**
	 * 介紹
	 */
    @SerializedName(FIELD_INTRODUCTION)
	private String mIntroduction;

    /**
	 * 門市名稱
	 */
    @SerializedName(FIELD_NAME)
	private String mName;

    /**
	 * 開始時間
	 */
    @SerializedName(FIELD_START_DATE_TIME)
	private String mStartDateTime;

    /**
	 * 結束時間
	 */
    @SerializedName(FIELD_END_DATE_TIME)
	private String mEndDateTime;

    /**
	 * 門市ID
	 */
    @SerializedName(FIELD_ID)
	private int mId;

    /**
     * A string identifier kept apart from the int Id and ShopId; the class never derives one from
     * another.
     */
    @SerializedName(FIELD_UUID)
	private String mUuid;

    /**
	 * 店面圖片
	 */
    @SerializedName(FIELD_GALLERY_LIST)
	private ArrayList<String> mGalleryLists;

    /**
     * Carried exactly as received; this class does no ordering by it.
     */
    @SerializedName(FIELD_SEQUENCE)
	private int mSequence;

    @SerializedName(FIELD_TEL_PREPEND)
	private String mTelPrepend;

    /**
     * Held separately from Id, so the two may differ, and each is parceled in its own slot.
     */
    @SerializedName(FIELD_SHOP_ID)
	private int mShopId;

    /**
     * The first value written to and read from a Parcel, so it anchors the field order.
     */
    @SerializedName(FIELD_WEEKEND_TIME)
	private String mWeekendTime;

	/**
	 * @param source
	 *            read from stream and put here
	 */
	public LocationListItem(final Parcel source) {
		// The Parcel holds bare values with no field names, so these reads must follow
		// writeToParcel exactly; dropping one read would give every later field the value written
		// for its neighbour.
		this.mWeekendTime = source.readString();
		this.mStatus = source.readString();
		this.mZipCode = source.readInt();
		this.mWifi = source.readInt();
		this.mStartDateTime = source.readString();
		this.mLatitude = source.readString();
		this.mMobile = source.readString();
		this.mParking = source.readInt();
		this.mTel = source.readString();
		this.mImageUrl = source.readString();
		this.mSequence = source.readInt();
		this.mUuid = source.readString();
		this.mCityName = source.readString();
		this.mLongitude = source.readString();
		this.mDomestic = source.readInt();
		this.mCityId = source.readInt();
		this.mShopId = source.readInt();
		this.mId = source.readInt();
		this.mAreaName = source.readString();
		this.mEndDateTime = source.readString();
		this.mOperationTime = source.readString();
		this.mCreditCard = source.readInt();
		this.mTelPrepend = source.readString();
		this.mAddress = source.readString();
		this.mNormalTime = source.readString();
		// Builds a new ArrayList from the elements writeList wrote, resolving them with the String
		// class loader; a list written as null reads back as null.
		this.mGalleryLists = source.readArrayList(String.class.getClassLoader());
		this.mRemark = source.readString();
		this.mName = source.readString();
		this.mAreaId = source.readInt();
		this.mIntroduction = source.readString();
	}

	public String getAddress() {
		return this.mAddress;
	}

	public int getAreaId() {
		return this.mAreaId;
	}

	public String getAreaName() {
		return this.mAreaName;
	}

	public int getCityId() {
		return this.mCityId;
	}

	public String getCityName() {
		return this.mCityName;
	}

	public int getCreditCard() {
		return this.mCreditCard;
	}

	public int getDomestic() {
		return this.mDomestic;
	}

	public String getEndDateTime() {
		return this.mEndDateTime;
	}

	/**
	 * Returns the held list itself rather than a copy, so a caller that edits it also edits this
	 * item.
	 */
	public ArrayList<String> getGalleryLists() {
		return this.mGalleryLists;
	}

	public int getId() {
		return this.mId;
	}

	public String getImageUrl() {
		return this.mImageUrl;
	}

	public String getIntroduction() {
		return this.mIntroduction;
	}

	public String getLatitude() {
		return this.mLatitude;
	}

	public String getLongitude() {
		return this.mLongitude;
	}

	public String getMobile() {
		return this.mMobile;
	}

	public String getName() {
		return this.mName;
	}

	public String getNormalTime() {
		return this.mNormalTime;
	}

	public String getOperationTime() {
		return this.mOperationTime;
	}

	public int getParking() {
		return this.mParking;
	}

	public String getRemark() {
		return this.mRemark;
	}

	public int getSequence() {
		return this.mSequence;
	}

	public int getShopId() {
		return this.mShopId;
	}

	public String getStartDateTime() {
		return this.mStartDateTime;
	}

	public String getStatus() {
		return this.mStatus;
	}

	public String getTel() {
		return this.mTel;
	}

	public String getTelPrepend() {
		return this.mTelPrepend;
	}

	public String getUuid() {
		return this.mUuid;
	}

	public String getWeekendTime() {
		return this.mWeekendTime;
	}

	public int getWifi() {
		return this.mWifi;
	}

	public int getZipCode() {
		return this.mZipCode;
	}

	public void setAddress(final String address) {
		this.mAddress = address;
	}

	public void setAreaId(final int areaId) {
		this.mAreaId = areaId;
	}

	public void setAreaName(final String areaName) {
		this.mAreaName = areaName;
	}

	public void setCityId(final int cityId) {
		this.mCityId = cityId;
	}

	public void setCityName(final String cityName) {
		this.mCityName = cityName;
	}

	public void setCreditCard(final int creditCard) {
		this.mCreditCard = creditCard;
	}

	public void setDomestic(final int domestic) {
		this.mDomestic = domestic;
	}

	public void setEndDateTime(final String endDateTime) {
		this.mEndDateTime = endDateTime;
	}

	/**
	 * Stores the caller's list by reference, so later edits to that list show through
	 * getGalleryLists and are written by writeToParcel.
	 */
	public void setGalleryLists(final ArrayList<String> galleryLists) {
		this.mGalleryLists = galleryLists;
	}

	public void setId(final int id) {
		this.mId = id;
	}

	public void setImageUrl(final String imageUrl) {
		this.mImageUrl = imageUrl;
	}

	public void setIntroduction(final String Introduction) {
		this.mIntroduction = Introduction;
	}

	public void setLatitude(final String latitude) {
		this.mLatitude = latitude;
	}

	public void setLongitude(final String longitude) {
		this.mLongitude = longitude;
	}

	public void setMobile(final String mobile) {
		this.mMobile = mobile;
	}

	public void setName(final String name) {
		this.mName = name;
	}

	public void setNormalTime(final String normalTime) {
		this.mNormalTime = normalTime;
	}

	public void setOperationTime(final String operationTime) {
		this.mOperationTime = operationTime;
	}

	public void setParking(final int parking) {
		this.mParking = parking;
	}

	public void setRemark(final String remark) {
		this.mRemark = remark;
	}

	public void setSequence(final int sequence) {
		this.mSequence = sequence;
	}

	public void setShopId(final int shopId) {
		this.mShopId = shopId;
	}

	public void setStartDateTime(final String startDateTime) {
		this.mStartDateTime = startDateTime;
	}

	public void setStatus(final String status) {
		this.mStatus = status;
	}

	public void setTel(final String tel) {
		this.mTel = tel;
	}

	public void setTelPrepend(final String telPrepend) {
		this.mTelPrepend = telPrepend;
	}

	public void setUuid(final String uuid) {
		this.mUuid = uuid;
	}

	public void setWeekendTime(final String weekendTime) {
		this.mWeekendTime = weekendTime;
	}

	public void setWifi(final int wifi) {
		this.mWifi = wifi;
	}

	public void setZipCode(final int zipCode) {
		this.mZipCode = zipCode;
	}

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		// This order is the wire format shared with the Parcel constructor. Strings and ints
		// follow field by field, not grouped by type, so a new field must go at the same position
		// in both places.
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
		// writeList writes a length and then each element with a type tag, and writes a null list
		// as a marker that readArrayList turns back into null.
		dest.writeList(this.mGalleryLists);
		dest.writeString(this.mRemark);
		dest.writeString(this.mName);
		dest.writeInt(this.mAreaId);
		// The last value written; a field added after it needs its read placed after the
		// Introduction read in the Parcel constructor.
		dest.writeString(this.mIntroduction);
	}
}
