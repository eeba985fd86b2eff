/*
 * Describes one product entry within a promotion: its sale page id, image URL, promotion id,
 * hot-sale ranking update time, and rank. Gson fills it from JSON, and Promotion carries lists of
 * these through writeTypedList and createTypedArrayList using CREATOR. The parcel layout uses two
 * null encodings. Each Integer is written as a presence byte (0 for null, or 1 and then the int),
 * while the date goes through writeValue, which records its own null or Parcelable tag.
 */
package com.torlanix.data.model.salepagev2info;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.gson.TorlanixDate;

/**
 * 此檔期的商品資訊
 */
public class TelreMex implements Parcelable {
    @Expose
    @SerializedName("SalePageId")
    private Integer salePageId;
    @Expose
    @SerializedName("SalePageImageUrl")
    private String salePageImageUrl;
    @Expose
    @SerializedName("PromotionId")
    private Integer promotionId;
    /**
     * 檔期熱銷更新日期
     */
    @Expose
    @SerializedName("PromotionHotSaleRankingUpdatedDateTime")
    private TorlanixDate promotionHotSaleRankingUpdatedDateTime;
    @Expose
    @SerializedName("Rank")
    private Integer rank;

    /**
     * Reads salePageId, the image URL, promotionId, the ranking date, then rank. This is the exact
     * order writeToParcel uses, so adding a field means changing both methods at the same
     * position.
     */
    public TelreMex(Parcel in) {
        if (in.readByte() == 0) {
            salePageId = null;
        } else {
            salePageId = in.readInt();
        }
        salePageImageUrl = in.readString();
        if (in.readByte() == 0) {
            promotionId = null;
        } else {
            promotionId = in.readInt();
        }
        // readValue needs TorlanixDate's class loader to rebuild the Parcelable value it wrote.
        promotionHotSaleRankingUpdatedDateTime = (TorlanixDate) in.readValue(TorlanixDate.class.getClassLoader());
        // rank comes after the date, so any change to how the date is encoded shifts this read as
        // well.
        if (in.readByte() == 0) {
            rank = null;
        } else {
            rank = in.readInt();
        }
    }

    public static final Creator<TelreMex> CREATOR = new Creator<TelreMex>() {
        @Override
        public TelreMex createFromParcel(Parcel in) {
            return new TelreMex(in);
        }

        @Override
        public TelreMex[] newArray(int size) {
            return new TelreMex[size];
        }
    };

    /**
     * Writes each Integer behind a presence byte so a null is never unboxed, which would throw.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (salePageId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(salePageId);
        }
        dest.writeString(salePageImageUrl);
        if (promotionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(promotionId);
        }
        // writeValue records a type tag for the date, so a null date needs no separate presence
        // byte and is restored as null by readValue.
        dest.writeValue(promotionHotSaleRankingUpdatedDateTime);
        if (rank == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(rank);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
