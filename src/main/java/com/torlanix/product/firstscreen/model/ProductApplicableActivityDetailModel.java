/*
 * Holds one row of an applicable-activity list, built from a gift, a promotion or a CyteRo detail,
 * and lets it be written to and rebuilt from a Parcel. Each source constructor sets title, source,
 * type and id, plus the fields only its kind has. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order, or every later field is read from the wrong bytes.
 */
package com.torlanix.product.firstscreen.model;

import android.os.Parcel;
import android.os.Parcelable;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlanix.data.model.cytero.CyteRoDetail;
import com.torlanix.data.model.salepage.SalePageGift;
import com.torlanix.data.model.salepagev2info.Promotion;
import com.torlanix.product.ProductPageMarker;

import price.PriceFormatHelper;

public class ProductApplicableActivityDetailModel implements ProductPageMarker, Parcelable {
    public String title;
    public long id;
    @NonNull
    public String source = "";
    @Nullable
    public String picUrl;
    public int sellingQty = 0;
    @Nullable
    public ApplicableType type = null;
    public boolean promotionEngine = false;

    public ProductApplicableActivityDetailModel(SalePageGift gift, @NonNull String source) {
        this.title = PriceFormatHelper.format(gift.Title);
        this.source = source;
        this.picUrl = new StringBuilder("https:").append(gift.PicUrl).toString();
        this.sellingQty = gift.SellingQty;
        this.type = ApplicableType.Gift;
        this.id = gift.SalePageId;
    }

    /**
     * Promotion and CyteRo rows leave picUrl null and sellingQty 0, and only promotions set
     * promotionEngine.
     */
    public ProductApplicableActivityDetailModel(Promotion promotion, @NonNull String source) {
        this.title = PriceFormatHelper.format(promotion.getName());
        this.source = source;
        this.type = ApplicableType.Promotion;
        this.id = promotion.getPromotionId();
        this.promotionEngine = promotion.isPromotionEngine();
    }

    public ProductApplicableActivityDetailModel(CyteRoDetail cyteRoDetail, @NonNull String source) {
        this.title = PriceFormatHelper.format(cyteRoDetail.CyteroWording);
        this.source = source;
        this.type = ApplicableType.CyteRo;
        this.id = cyteRoDetail.Id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.source);
        dest.writeString(this.picUrl);
        dest.writeInt(this.sellingQty);
        // A null type is written as -1 and comes back as null; otherwise the ordinal is written,
        // so Gift becomes 1.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeLong(this.id);
        // The boolean is written as one byte, 1 or 0, and the reader treats any nonzero byte as
        // true.
        dest.writeByte(this.promotionEngine ? (byte) 1 : (byte) 0);
    }

    public ProductApplicableActivityDetailModel(Parcel in) {
        this.title = in.readString();
        this.source = in.readString();
        this.picUrl = in.readString();
        this.sellingQty = in.readInt();
        int tmpType = in.readInt();
        // The stored ordinal indexes values(), so writer and reader must see the same
        // ApplicableType declaration order.
        this.type = tmpType == -1 ? null : ApplicableType.values()[tmpType];
        this.id = in.readLong();
        this.promotionEngine = in.readByte() != 0;
    }

    public static final Creator<ProductApplicableActivityDetailModel> CREATOR = new Creator<ProductApplicableActivityDetailModel>() {
        @Override
        public ProductApplicableActivityDetailModel createFromParcel(Parcel source) {
            return new ProductApplicableActivityDetailModel(source);
        }

        @Override
        public ProductApplicableActivityDetailModel[] newArray(int size) {
            return new ProductApplicableActivityDetailModel[size];
        }
    };

    public enum ApplicableType {
        Promotion,
        Gift,
        CyteRo
    }
}
