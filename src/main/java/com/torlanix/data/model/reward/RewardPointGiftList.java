/*
 * One gift entry: an image url, a barcode with its type, a point value, an id and a name, mapped
 * by Gson from the keys in the FIELD constants. RewardPointDetailDatum holds these in a list,
 * parcels them with writeTypedList and rebuilds them through CREATOR. So this class's
 * writeToParcel and Parcel constructor set the layout of each element.
 */
package com.torlanix.data.model.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RewardPointGiftList implements Parcelable {

    public static final Parcelable.Creator<RewardPointGiftList> CREATOR = new Parcelable
            .Creator<RewardPointGiftList>() {
        @Override
        public RewardPointGiftList createFromParcel(Parcel source) {
            return new RewardPointGiftList(source);
        }

        @Override
        public RewardPointGiftList[] newArray(int size) {
            return new RewardPointGiftList[size];
        }
    };

    private static final String FIELD_BAR_CODE = "BarCode";

    private static final String FIELD_BAR_CODE_TYPE_DEF = "BarCodeTypeDef";

    private static final String FIELD_ID = "Id";

    private static final String FIELD_IMAGE_URL = "ImageUrl";

    private static final String FIELD_NAME = "Name";

    private static final String FIELD_POINT = "Point";

    /**
     * The barcode and its type are kept as raw strings; nothing here parses or checks them.
     */
    @SerializedName(FIELD_BAR_CODE)
    private String mBarCode;

    @SerializedName(FIELD_BAR_CODE_TYPE_DEF)
    private String mBarCodeTypeDef;

    /**
     * Id and Point are primitives, so a key missing from the JSON leaves 0.
     */
    @SerializedName(FIELD_ID)
    private int mId;

    @SerializedName(FIELD_IMAGE_URL)
    private String mImageUrl;

    @SerializedName(FIELD_NAME)
    private String mName;

    @SerializedName(FIELD_POINT)
    private int mPoint;


    public RewardPointGiftList() {
    }

    public String getBarCode() {
        return mBarCode;
    }

    public String getBarCodeTypeDef() {
        return mBarCodeTypeDef;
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

    public int getPoint() {
        return mPoint;
    }

    public void setBarCode(String mBarCode) {
        this.mBarCode = mBarCode;
    }

    public void setBarCodeTypeDef(String mBarCodeTypeDef) {
        this.mBarCodeTypeDef = mBarCodeTypeDef;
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

    public void setPoint(int mPoint) {
        this.mPoint = mPoint;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings and ints are interleaved, and the constructor must read them in this same order.
        // If one side swapped the two ints, a gift with Point 300 and Id 7 would come back with
        // Point 7 and Id 300.
        dest.writeString(this.mImageUrl);
        dest.writeString(this.mBarCodeTypeDef);
        dest.writeInt(this.mPoint);
        dest.writeInt(this.mId);
        dest.writeString(this.mBarCode);
        dest.writeString(this.mName);
    }

    public RewardPointGiftList(Parcel in) {
        this.mImageUrl = in.readString();
        this.mBarCodeTypeDef = in.readString();
        this.mPoint = in.readInt();
        this.mId = in.readInt();
        this.mBarCode = in.readString();
        this.mName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
