/*
 * Holds one location record decoded from JSON by Gson and passes it between Android components as
 * a Parcelable. Gson fills the twelve fields through the @SerializedName keys, starting from the
 * empty constructor. The Parcel constructor and writeToParcel move the same twelve fields in one
 * fixed order. The getters and setters read and replace fields without checks, so a string is null
 * when its key was absent.
 */
package com.torlanix.data.model.shoppingcart.v4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LocationList implements Parcelable {

    /**
     * Each FIELD_ constant is the JSON key for the field below it; changing a constant's value
     * changes which key Gson reads and writes, not the Java API.
     */
    private static final String FIELD_ADDRESS = "Address";

    @SerializedName(FIELD_ADDRESS)
    private String mAddress;

    private static final String FIELD_CITY_ID = "CityId";

    /**
     * Ints and doubles are primitives, so an absent key leaves 0 or 0.0 here, never null.
     */
    @SerializedName(FIELD_CITY_ID)
    private int mCityId;

    private static final String FIELD_CITY_NAME = "CityName";

    @SerializedName(FIELD_CITY_NAME)
    private String mCityName;

    private static final String FIELD_ID = "Id";

    @SerializedName(FIELD_ID)
    private int mId;

    private static final String FIELD_LATITUDE = "Latitude";

    /**
     * Latitude and longitude are raw doubles with no range check.
     */
    @SerializedName(FIELD_LATITUDE)
    private double mLatitude;

    private static final String FIELD_LONGITUDE = "Longitude";

    @SerializedName(FIELD_LONGITUDE)
    private double mLongitude;

    private static final String FIELD_NAME = "Name";

    @SerializedName(FIELD_NAME)
    private String mName;

    private static final String FIELD_NORMAL_TIME = "NormalTime";

    @SerializedName(FIELD_NORMAL_TIME)
    private String mNormalTime;

    private static final String FIELD_OPERATION_TIME = "OperationTime";

    @SerializedName(FIELD_OPERATION_TIME)
    private String mOperationTime;

    private static final String FIELD_TEL = "Tel";

    @SerializedName(FIELD_TEL)
    private String mTel;

    private static final String FIELD_TEL_PREPEND = "TelPrepend";

    @SerializedName(FIELD_TEL_PREPEND)
    private String mTelPrepend;

    private static final String FIELD_WEEKEND_TIME = "WeekendTime";

    @SerializedName(FIELD_WEEKEND_TIME)
    private String mWeekendTime;

    /**
     * constructor, empty
     */
    public LocationList() {

    }

    public String getAddress() {
        return mAddress;
    }

    public int getCityId() {
        return mCityId;
    }

    public String getCityName() {
        return mCityName;
    }

    public int getId() {
        return mId;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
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

    public String getTel() {
        return mTel;
    }

    public String getTelPrepend() {
        return mTelPrepend;
    }

    public String getWeekendTime() {
        return mWeekendTime;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public void setCityId(int cityId) {
        mCityId = cityId;
    }

    public void setCityName(String cityName) {
        mCityName = cityName;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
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

    public void setTel(String tel) {
        mTel = tel;
    }

    public void setTelPrepend(String telPrepend) {
        mTelPrepend = telPrepend;
    }

    public void setWeekendTime(String weekendTime) {
        mWeekendTime = weekendTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel carries no field names, so the Parcel constructor must read exactly this
        // sequence. For example, mCityId and mId are both ints, so swapping them on one side only
        // would silently exchange their values. The same holds for mLatitude and mLongitude.
        // writeString sends a null string back as null.
        dest.writeDouble(this.mLatitude);
        dest.writeString(this.mWeekendTime);
        dest.writeString(this.mCityName);
        dest.writeDouble(this.mLongitude);
        dest.writeString(this.mTelPrepend);
        dest.writeString(this.mAddress);
        dest.writeString(this.mNormalTime);
        dest.writeInt(this.mCityId);
        dest.writeInt(this.mId);
        dest.writeString(this.mTel);
        dest.writeString(this.mName);
        dest.writeString(this.mOperationTime);
    }

    /**
     * constructor, parcel
     * @param parcel Parcel used to construct the object
     */
    public LocationList(Parcel parcel) {
        // Reads mirror writeToParcel one for one; a new field must go in at the same position in
        // both places.
        this.mLatitude = parcel.readDouble();
        this.mWeekendTime = parcel.readString();
        this.mCityName = parcel.readString();
        this.mLongitude = parcel.readDouble();
        this.mTelPrepend = parcel.readString();
        this.mAddress = parcel.readString();
        this.mNormalTime = parcel.readString();
        this.mCityId = parcel.readInt();
        this.mId = parcel.readInt();
        this.mTel = parcel.readString();
        this.mName = parcel.readString();
        this.mOperationTime = parcel.readString();
    }

    /**
     * create to new {@link LocationList} from Parcel
     */
    public static final Parcelable.Creator<LocationList> CREATOR = new Parcelable.Creator<LocationList>() {
        // Android looks up the public static CREATOR field by name to rebuild instances;
        // createFromParcel delegates to the Parcel constructor.
        @Override
        public LocationList createFromParcel(Parcel source) {
            return new LocationList(source);
        }

        @Override
        public LocationList[] newArray(int size) {
            return new LocationList[size];
        }
    };
}
