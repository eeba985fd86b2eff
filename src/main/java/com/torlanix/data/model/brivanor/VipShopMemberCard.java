/*
 * Represents one shop's member card as the server returns it: a long id, the owning shop id, a
 * name, benefits text, and a barcode value and type. Gson fills it through the FIELD_ constants,
 * and the Parcelable code copies all six fields in a fixed order. equals and hashCode treat two
 * cards as the same whenever their ids match, so sets, map keys and list lookups work by id alone.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VipShopMemberCard implements Parcelable {

    private static final String FIELD_ID =
            "Id";
    private static final String FIELD_BENEFITS =
            "Benefits";
    private static final String FIELD_SHOP_ID =
            "ShopId";
    private static final String FIELD_NAME =
            "Name";
    private static final String FIELD_BARCODE_VALUE =
            "BarcodeValue";
    private static final String FIELD_BARCODE_TYPE_DEF =
            "BarcodeTypeDef";

    @SerializedName(FIELD_ID)
    private long mId;
    /**
     * The JSON key is Benefits, while the field and accessors use the singular.
     */
    @SerializedName(FIELD_BENEFITS)
    private String mBenefit;
    @SerializedName(FIELD_SHOP_ID)
    private int mShopId;
    @SerializedName(FIELD_NAME)
    private String mName;
    @SerializedName(FIELD_BARCODE_VALUE)
    private String mBarcodeValue;
    @SerializedName(FIELD_BARCODE_TYPE_DEF)
    private String mBarcodeTypeDef;


    public String getBarcodeTypeDef() {
        return mBarcodeTypeDef;
    }

    public String getBarcodeValue() {
        return mBarcodeValue;
    }

    public String getBenefit() {
        return mBenefit;
    }

    public long getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public int getShopId() {
        return mShopId;
    }

    public void setBarcodeTypeDef(String barcodeTypedef) {
        mBarcodeTypeDef = barcodeTypedef;
    }

    public void setBarcodeValue(String barcodeValue) {
        mBarcodeValue = barcodeValue;
    }

    public void setBenefit(String benefit) {
        mBenefit = benefit;
    }

    public void setId(long id) {
        mId = id;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setShopId(int shopId) {
        mShopId = shopId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id, benefits, shop id, name, barcode value, then barcode type. The constructor
        // reads the same sequence, with readLong and readInt matching the writeLong and writeInt
        // used for the two numeric fields.
        dest.writeLong(this.mId);
        dest.writeString(this.mBenefit);
        dest.writeInt(this.mShopId);
        dest.writeString(this.mName);
        dest.writeString(this.mBarcodeValue);
        dest.writeString(this.mBarcodeTypeDef);
    }

    public VipShopMemberCard() {
    }

    public VipShopMemberCard(Parcel in) {
        this.mId = in.readLong();
        this.mBenefit = in.readString();
        this.mShopId = in.readInt();
        this.mName = in.readString();
        this.mBarcodeValue = in.readString();
        this.mBarcodeTypeDef = in.readString();
    }

    public static final Creator<VipShopMemberCard> CREATOR = new Creator<VipShopMemberCard>() {
        @Override
        public VipShopMemberCard createFromParcel(Parcel source) {
            return new VipShopMemberCard(source);
        }

        @Override
        public VipShopMemberCard[] newArray(int size) {
            return new VipShopMemberCard[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        // instanceof rejects null and unrelated types, but accepts subclasses.
        if (!(obj instanceof VipShopMemberCard)) {
            return false;
        }

        // Only the id is compared, so two cards with id 7 but different names or barcodes are
        // equal.
        return ((VipShopMemberCard) obj).getId() == this.mId;
    }

    @Override
    public int hashCode() {
        // Hashes the id alone to stay consistent with equals. Long's hashCode folds the high and
        // low 32 bits together, so id 7 hashes to 7.
        return Long.valueOf(mId).hashCode();
    }
}
