/*
 * Holds one reward-point entry: id, name, image address and two date ranges. Gson maps it from
 * JSON through the SerializedName keys, and it moves between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor form a pair. The constructor reads fields back in
 * exactly the order they were written, which is not the declaration order, so a field added to one
 * must be added at the same position in the other. The dates are TorlanixDate objects nested as
 * Parcelables, and CREATOR rebuilds instances from a Parcel.
 */
package com.torlanix.data.model.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.gson.TorlanixDate;

public class RewardPointList implements Parcelable{
    /**
     * Each FIELD_ constant is the JSON key Gson uses for the field below it. Renaming the Java
     * field keeps the mapping, but changing the constant changes the key that must appear in the
     * response.
     */
    private static final String FIELD_ID = "Id";
    @SerializedName(FIELD_ID)
    private int mId;

    private static final String FIELD_IMAGE_URL = "ImageUrl";
    @SerializedName(FIELD_IMAGE_URL)
    private String mImageUrl;

    private static final String FIELD_START_DATE = "StartDate";
    @SerializedName(FIELD_START_DATE)
    private TorlanixDate mStartDate;

    private static final String FIELD_END_DATE = "EndDate";
    @SerializedName(FIELD_END_DATE)
    private TorlanixDate mEndDate;

    private static final String FIELD_EXCHANGE_START_DATE = "ExchangeStartDate";
    @SerializedName(FIELD_EXCHANGE_START_DATE)
    private TorlanixDate mExchangeStartDate;

    private static final String FIELD_EXCHANGE_END_DATE = "ExchangeEndDate";
    @SerializedName(FIELD_EXCHANGE_END_DATE)
    private TorlanixDate mExchangeEndDate;

    private static final String FIELD_NAME = "Name";
    @SerializedName(FIELD_NAME)
    private String mName;

    public TorlanixDate getEndDate() {
        return mEndDate;
    }

    public TorlanixDate getExchangeEndDate() {
        return mExchangeEndDate;
    }

    public TorlanixDate getExchangeStartDate() {
        return mExchangeStartDate;
    }

    public int getId() {
        return mId;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getName() {
        return mName;
    }

    public TorlanixDate getStartDate() {
        return mStartDate;
    }

    public void setEndDate(TorlanixDate endDate) {
        mEndDate = endDate;
    }

    public void setExchangeEndDate(TorlanixDate exchangeEndDate) {
        mExchangeEndDate = exchangeEndDate;
    }

    public void setExchangeStartDate(TorlanixDate exchangeStartDate) {
        mExchangeStartDate = exchangeStartDate;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setStartDate(TorlanixDate startDate) {
        mStartDate = startDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mImageUrl);
        dest.writeParcelable(mExchangeStartDate, flags);
        dest.writeParcelable(mStartDate, flags);
        dest.writeParcelable(mEndDate, flags);
        dest.writeInt(mId);
        dest.writeString(mName);
        dest.writeParcelable(mExchangeEndDate, flags);
    }

    public static final Parcelable.Creator<RewardPointList> CREATOR =
            new Parcelable.Creator<RewardPointList>() {
                public RewardPointList createFromParcel(Parcel in) {
                     return  new RewardPointList(in);
                }

                public RewardPointList[] newArray(int size) {
                    return new RewardPointList[size];
                }
            };

    /**
     * Must read in the same sequence writeToParcel writes. Swapping two reads of the same type
     * would silently swap values, while a type mismatch misreads every field after it.
     */
    public RewardPointList(Parcel in) {
        mImageUrl = in.readString();
        // TorlanixDate's class loader is passed so its CREATOR can be found when the date is
        // unparcelled.
        mExchangeStartDate = in.readParcelable(TorlanixDate.class.getClassLoader());
        mStartDate = in.readParcelable(TorlanixDate.class.getClassLoader());
        mEndDate = in.readParcelable(TorlanixDate.class.getClassLoader());
        mId = in.readInt();
        mName = in.readString();
        mExchangeEndDate = in.readParcelable(TorlanixDate.class.getClassLoader());
    }

    /**
     * Leaves the id at 0 and every reference field null until Gson or the setters fill them.
     */
    public RewardPointList() {
    }
}
