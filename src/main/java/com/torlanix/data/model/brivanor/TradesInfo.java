/*
 * Holds a mobile trade sum and a location trade sum as BigDecimal values, plus three date-time
 * strings, and moves them between JSON and Android Parcels. Gson fills each field from the key
 * named in its FIELD_ constant through @SerializedName. The getters and setters read and replace
 * the fields directly. writeToParcel and the Parcel constructor must handle the five values in the
 * same order, each date-time string followed by its sum. If the order drifts, every later value is
 * read from the wrong slot.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class TradesInfo implements Parcelable {

    private static final String FIELD_MOBILE_TRADES_SUM = "MobileTradesSum";
    private static final String FIELD_LOCATION_TRADES_SUM = "LocationTradesSum";
    private static final String FIELD_LAST_MOBILE_TRADES_DATE_TIME = "LastMobileTradesDateTime";
    private static final String FIELD_LAST_LOCATION_TRADES_DATE_TIME = "LastLocationTradesDateTime";
    private static final String FIELD_LAST_TRADES_DATA_UPDATED_DATE_TIME = "LastTradesDataUpdatedDateTime";

    @SerializedName(FIELD_MOBILE_TRADES_SUM)
    private BigDecimal mMobileTradesSum = BigDecimal.ZERO;

    @SerializedName(FIELD_LOCATION_TRADES_SUM)
    private BigDecimal mLocationTradesSum = mMobileTradesSum = BigDecimal.ZERO;

    @SerializedName(FIELD_LAST_MOBILE_TRADES_DATE_TIME)
    private String mLastMobileTradesDateTime;

    @SerializedName(FIELD_LAST_LOCATION_TRADES_DATE_TIME)
    private String mLastLocationTradesDateTime;

    @SerializedName(FIELD_LAST_TRADES_DATA_UPDATED_DATE_TIME)
    private String mLastTradesDataUpdatedDateTime;

    public TradesInfo(){}

    public String getLastLocationTradesDateTime() {
        return mLastLocationTradesDateTime;
    }

    public String getLastMobileTradesDateTime() {
        return mLastMobileTradesDateTime;
    }

    public String getLastTradesDataUpdatedDateTime() {
        return mLastTradesDataUpdatedDateTime;
    }

    public BigDecimal getLocationTradesSum() {
        return mLocationTradesSum;
    }

    public BigDecimal getMobileTradesSum() {
        return mMobileTradesSum;
    }

    public void setLastLocationTradesDateTime(String lastLocationTradesDateTime) {
        this.mLastLocationTradesDateTime = lastLocationTradesDateTime;
    }

    public void setLastMobileTradesDateTime(String lastMobileTradesDateTime) {
        this.mLastMobileTradesDateTime = lastMobileTradesDateTime;
    }

    public void setLastTradesDataUpdatedDateTime(String lastTradesDataUpdatedDateTime) {
        this.mLastTradesDataUpdatedDateTime = lastTradesDataUpdatedDateTime;
    }

    public void setLocationTradesSum(BigDecimal locationTradesSum) {
        this.mLocationTradesSum = locationTradesSum;
    }

    public void setMobileTradesSum(BigDecimal mobileTradesSum) {
        this.mMobileTradesSum = mobileTradesSum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mLastMobileTradesDateTime);
        // writeValue tags the value's type before its data, so a null sum set through a setter is
        // written as a null tag, and the read side needs BigDecimal's class loader to restore a
        // real value.
        dest.writeValue(mMobileTradesSum);
        dest.writeString(mLastLocationTradesDateTime);
        dest.writeValue(mLocationTradesSum);
        dest.writeString(mLastTradesDataUpdatedDateTime);
    }

    public static final Parcelable.Creator<TradesInfo> CREATOR = new Parcelable.Creator<TradesInfo>() {
        public TradesInfo createFromParcel(Parcel in) {
            return new TradesInfo(in);
        }

        public TradesInfo[] newArray(int size) {
            return new TradesInfo[size];
        }
    };

    public TradesInfo(Parcel dest) {
        mLastMobileTradesDateTime = dest.readString();
        // The cast matches the BigDecimal written by writeValue. A null written there reads back
        // as null, not zero, because this assignment overwrites the field initializer.
        mMobileTradesSum = (BigDecimal) dest.readValue(BigDecimal.class.getClassLoader());
        mLastLocationTradesDateTime = dest.readString();
        mLocationTradesSum = (BigDecimal) dest.readValue(BigDecimal.class.getClassLoader());
        mLastTradesDataUpdatedDateTime = dest.readString();
    }

}
