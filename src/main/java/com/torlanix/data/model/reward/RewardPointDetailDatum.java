/*
 * Holds the detail of one reward-point entry: text fields, an id, four TorlanixDate values and two
 * nested lists, mapped by Gson from the keys in the FIELD constants. It is the payload of
 * RewardPointDetailRoot and is parcelled in a fixed order that differs from the order the fields
 * are declared in. Gift entries are RewardPointGiftList objects, written and rebuilt through their
 * own CREATOR. Store entries go the same way through RewardPointStoreList.
 */
package com.torlanix.data.model.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.gson.TorlanixDate;

import java.util.ArrayList;

public class RewardPointDetailDatum implements Parcelable {

    public static final Parcelable.Creator<RewardPointDetailDatum> CREATOR = new Parcelable
            .Creator<RewardPointDetailDatum>() {
        @Override
        public RewardPointDetailDatum createFromParcel(Parcel source) {
            return new RewardPointDetailDatum(source);
        }

        @Override
        public RewardPointDetailDatum[] newArray(int size) {
            return new RewardPointDetailDatum[size];
        }
    };

    private static final String FIELD_DESCRIPTION = "Description";

    private static final String FIELD_END_DATE = "EndDate";

    private static final String FIELD_EXCHANGE_END_DATE = "ExchangeEndDate";

    private static final String FIELD_EXCHANGE_START_DATE = "ExchangeStartDate";

    private static final String FIELD_ID = "Id";

    private static final String FIELD_IMAGE_URL = "ImageUrl";

    private static final String FIELD_NAME = "Name";

    private static final String FIELD_NOTE = "Note";

    private static final String FIELD_REWARD_POINT_GIFT_LIST = "RewardPointGiftList";

    private static final String FIELD_REWARD_POINT_STORE_LIST = "RewardPointStoreList";

    private static final String FIELD_START_DATE = "StartDate";

    @SerializedName(FIELD_DESCRIPTION)
    private String mDescription;

    /**
     * The four dates are TorlanixDate objects. writeToParcel hands them to writeParcelable, so
     * that type must be Parcelable, and a null date is written as a null marker.
     */
    @SerializedName(FIELD_END_DATE)
    private TorlanixDate mEndDate;

    @SerializedName(FIELD_EXCHANGE_END_DATE)
    private TorlanixDate mExchangeEndDate;

    @SerializedName(FIELD_EXCHANGE_START_DATE)
    private TorlanixDate mExchangeStartDate;

    /**
     * This is a primitive, so an Id key missing from the JSON leaves 0.
     */
    @SerializedName(FIELD_ID)
    private int mId;

    @SerializedName(FIELD_IMAGE_URL)
    private String mImageUrl;

    @SerializedName(FIELD_NAME)
    private String mName;

    @SerializedName(FIELD_NOTE)
    private String mNote;

    /**
     * Either list stays null when its key is absent from the JSON, so callers cannot assume a list
     * is present.
     */
    @SerializedName(FIELD_REWARD_POINT_GIFT_LIST)
    private ArrayList<RewardPointGiftList> mRewardPointGiftLists;

    @SerializedName(FIELD_REWARD_POINT_STORE_LIST)
    private ArrayList<RewardPointStoreList> mRewardPointStoreLists;

    @SerializedName(FIELD_START_DATE)
    private TorlanixDate mStartDate;


    public RewardPointDetailDatum() {
    }

    public String getDescription() {
        return mDescription;
    }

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

    public String getNote() {
        return mNote;
    }

    /**
     * Returns the field's own list rather than a copy, so changes made through it alter this
     * object.
     */
    public ArrayList<RewardPointGiftList> getRewardPointGiftLists() {
        return mRewardPointGiftLists;
    }

    public ArrayList<RewardPointStoreList> getRewardPointStoreLists() {
        return mRewardPointStoreLists;
    }

    public TorlanixDate getStartDate() {
        return mStartDate;
    }

    public void setDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public void setEndDate(TorlanixDate mEndDate) {
        this.mEndDate = mEndDate;
    }

    public void setExchangeEndDate(TorlanixDate mExchangeEndDate) {
        this.mExchangeEndDate = mExchangeEndDate;
    }

    public void setExchangeStartDate(TorlanixDate mExchangeStartDate) {
        this.mExchangeStartDate = mExchangeStartDate;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public void setImageUrl(String mImageUrl) {
        this.mImageUrl = mImageUrl;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setNote(String mNote) {
        this.mNote = mNote;
    }

    /**
     * Stores the given list reference as it is, so later changes the caller makes to that list
     * show up here.
     */
    public void setRewardPointGiftLists(
            ArrayList<RewardPointGiftList> mRewardPointGiftLists) {
        this.mRewardPointGiftLists = mRewardPointGiftLists;
    }

    public void setRewardPointStoreLists(
            ArrayList<RewardPointStoreList> mRewardPointStoreLists) {
        this.mRewardPointStoreLists = mRewardPointStoreLists;
    }

    public void setStartDate(TorlanixDate mStartDate) {
        this.mStartDate = mStartDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is image url, exchange start, gift list, start, end, id, note, name,
        // description, store list, exchange end. A Parcel keeps no field names, so adding a field
        // means inserting matching calls at the same position on both sides; otherwise every later
        // read shifts.
        dest.writeString(this.mImageUrl);
        dest.writeParcelable(this.mExchangeStartDate, flags);
        // writeTypedList writes the list size and then each element, or -1 for a null list.
        // createTypedArrayList reads -1 back as null, so null and empty lists stay distinct.
        dest.writeTypedList(this.mRewardPointGiftLists);
        dest.writeParcelable(this.mStartDate, flags);
        dest.writeParcelable(this.mEndDate, flags);
        dest.writeInt(this.mId);
        dest.writeString(this.mNote);
        dest.writeString(this.mName);
        dest.writeString(this.mDescription);
        dest.writeTypedList(this.mRewardPointStoreLists);
        dest.writeParcelable(this.mExchangeEndDate, flags);
    }

    /**
     * Each read mirrors a write above; TorlanixDate values use readParcelable so that a null date
     * stays null.
     */
    public RewardPointDetailDatum(Parcel in) {
        this.mImageUrl = in.readString();
        this.mExchangeStartDate = in.readParcelable(TorlanixDate.class.getClassLoader());
        // The element CREATOR is passed in directly, so no class name is stored per element, and
        // the list type written must match the one read here.
        this.mRewardPointGiftLists = in.createTypedArrayList(RewardPointGiftList.CREATOR);
        this.mStartDate = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.mEndDate = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.mId = in.readInt();
        this.mNote = in.readString();
        this.mName = in.readString();
        this.mDescription = in.readString();
        // Store entries are rebuilt through RewardPointStoreList.CREATOR, so that class must also
        // write and read its own fields in matching order.
        this.mRewardPointStoreLists = in.createTypedArrayList(RewardPointStoreList.CREATOR);
        this.mExchangeEndDate = in.readParcelable(TorlanixDate.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
