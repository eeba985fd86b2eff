/*
 * Records the delivery period chosen for one SKU: the SKU id, a numeric period value and a period
 * type string. The public key constants supply the @SerializedName values, so other code can refer
 * to the same JSON names. writeToParcel and the Parcel constructor copy the three fields in one
 * shared order.
 */
package com.torlanix.data.model.shoppingcart.v4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SelectedDeliveryPeriod implements Parcelable {

    /**
     * Renaming one of these constants changes the JSON key that Gson reads and writes for the
     * matching field.
     */
    public static final String SALE_PRODUCT_SKU_ID = "SaleProductSKUId";
    public static final String PERIOD_VALUE = "PeriodValue";
    public static final String PERIOD_TYPE_DEF = "PeriodTypeDef";

    @Expose
    @SerializedName(SALE_PRODUCT_SKU_ID)
    private long mSaleProductSkuId;

    @Expose
    @SerializedName(PERIOD_VALUE)
    private int mPeriodValue;

    @Expose
    @SerializedName(PERIOD_TYPE_DEF)
    private String mPeriodTypeDef;

    /**
     * Sets all three fields at once. periodTypeDef is stored exactly as given, null included.
     */
    public SelectedDeliveryPeriod(long saleProductSkuId, int periodValue, String periodTypeDef) {
        mSaleProductSkuId = saleProductSkuId;
        mPeriodValue = periodValue;
        mPeriodTypeDef = periodTypeDef;
    }

    public String getPeriodTypeDef() {
        return mPeriodTypeDef;
    }

    public int getPeriodValue() {
        return mPeriodValue;
    }

    public long getSaleProductSkuId() {
        return mSaleProductSkuId;
    }

    public void setPeriodTypeDef(String periodTypeDef) {
        mPeriodTypeDef = periodTypeDef;
    }

    public void setPeriodValue(int periodValue) {
        mPeriodValue = periodValue;
    }

    public void setSaleProductSkuId(long saleProductSkuId) {
        mSaleProductSkuId = saleProductSkuId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the SKU id, then the period value, then the period type. The Parcel constructor must
     * read the same three values in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mSaleProductSkuId);
        dest.writeInt(mPeriodValue);
        dest.writeString(mPeriodTypeDef);
    }

    /**
     * Reads the long, the int and the string back in the order writeToParcel wrote them. A null
     * period type written there comes back as null.
     */
    public SelectedDeliveryPeriod(Parcel in) {
        mSaleProductSkuId = in.readLong();
        mPeriodValue = in.readInt();
        mPeriodTypeDef = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel, and to allocate typed arrays whose
     * slots start as null.
     */
    public static final Parcelable.Creator<SelectedDeliveryPeriod> CREATOR = new Parcelable
            .Creator<SelectedDeliveryPeriod>() {
        @Override
        public SelectedDeliveryPeriod createFromParcel(Parcel in) {
            return new SelectedDeliveryPeriod(in);
        }

        @Override
        public SelectedDeliveryPeriod[] newArray(int size) {
            return new SelectedDeliveryPeriod[size];
        }
    };
}
