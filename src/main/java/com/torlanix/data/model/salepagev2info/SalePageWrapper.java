/*
 * Combines a sale page's static info with an optional real-time snapshot and exposes only getters
 * over them. The price and status getters check the real-time snapshot first, then the info's
 * nested data, then fall back to zero or an empty string. Most other getters forward to the info
 * or to its nested getData() object. Many of them return an empty list, zero, false or an empty
 * string when a part is absent. Both objects are written to an Android Parcel and read back in the
 * same order: info first, then real-time data.
 */
package com.torlanix.data.model.salepagev2info;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlanix.data.model.cytero.CyteRoShopCyteRo;
import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.installment.InstallmentShopInstallmentList;
import com.torlanix.data.model.salepage.SKUPropertySet;
import com.torlanix.data.model.salepage.SalePageGift;
import com.torlanix.data.model.salepage.SalePageImage;
import com.torlanix.data.model.salepage.SalePageMajor;
import com.torlanix.data.model.salepage.SalePageRealTimeData;
import com.torlanix.data.model.salepage.SalePageShippingType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SalePageWrapper implements Parcelable {

    /**
     * Static sale page payload. Most getters read through it, and the getData() checks below cover
     * only its nested data object.
     */
    @NonNull
    private SalePageV2Info mSalePageInfo;
    /**
     * Live snapshot that may be absent. When present, its non-null price and status values
     * override those from mSalePageInfo.
     */
    @Nullable
    private SalePageRealTimeData mSalePageRealTimeData;

    public SalePageWrapper() {
    }

    /**
     * Gives null when no info is set, so the two YouTube URL getters can return null instead of
     * dereferencing.
     */
    private MainImageVideo getMainImageVideo() {
        return mSalePageInfo != null ? mSalePageInfo.getMainImageVideo() : null;
    }

    /**
     * Returns null when the info has no nested data, so callers must handle a missing pickup
     * window.
     */
    @Nullable
    public TorlanixDate getAvailablePickupEndDateTime() {
        if (mSalePageInfo.getData() != null) {
            return mSalePageInfo.getData().getAvailablePickupEndDateTime();
        }
        return null;
    }

    @Nullable
    public TorlanixDate getAvailablePickupStartDateTime() {
        if (mSalePageInfo.getData() != null) {
            return mSalePageInfo.getData().getAvailablePickupStartDateTime();
        }
        return null;
    }

    public boolean getCanOverseaShipping() {
        return mSalePageInfo.getCanOverseaShipping();
    }

    /**
     * Returns a new empty list when no info is set. Otherwise it returns the info's own list
     * object, which this wrapper does not copy.
     */
    public List<CyteRoShopCyteRo> getECoupons() {
        return mSalePageInfo != null ? mSalePageInfo.getECoupons() : new ArrayList<>();
    }

    /**
     * Returns the main image video's getVideoUrl() value, or null when there is no info or no main
     * image video.
     */
    @Nullable
    public String getFirstScreenLeadingYoutubeURL() {
        MainImageVideo data = this.getMainImageVideo();
        if (data != null) {
            return data.getVideoUrl();
        } else {
            return null;
        }
    }

    @Nullable
    public String getFirstScreenTailingYoutubeURL() {
        MainImageVideo data = this.getMainImageVideo();
        if (data != null) {
            return data.getVideoUrl();
        } else {
            return null;
        }
    }

    public String getFreeShippingTag() {
        return mSalePageInfo != null ? mSalePageInfo.getFreeShippingTag() : null;
    }

    public List<SalePageGift> getGifts() {
        return mSalePageInfo != null ? mSalePageInfo.getGifts() : new ArrayList<>();
    }

    /**
     * Wraps the info's images in a new ArrayList, so adding or removing entries in the result
     * leaves the info's list unchanged.
     */
    public ArrayList<SalePageImage> getImageList() {
        return mSalePageInfo != null ? new ArrayList<>(mSalePageInfo.getImageList()) : new ArrayList<>();
    }

    public ArrayList<InstallmentShopInstallmentList> getInstallmentList() {
        return mSalePageInfo != null ? new ArrayList<>(mSalePageInfo.getInstallmentList()) : new ArrayList<>();
    }

    public boolean getIsPurchaseExtra() {
        return mSalePageInfo.getIsPurchaseExtra();
    }

    /**
     * A location id of 0 stands for "no nested data" and cannot be told apart from a real id of 0.
     */
    public int getLocationId() {
        if (mSalePageInfo.getData() != null) {
            return mSalePageInfo.getData().getLocationId();
        }
        return 0;
    }

    /**
     * Returns only the images whose Type is "SalePage", compared ignoring case, in their original
     * order. For example, types SalePage, Spec and salepage give the first and third image.
     */
    public ArrayList<SalePageImage> getMainImageList() {
        if (mSalePageInfo == null) {
            return new ArrayList<>();
        }

        ArrayList<SalePageImage> list = new ArrayList<>();
        for (SalePageImage salePageImage : mSalePageInfo.getImageList()) {
            // Calling equalsIgnoreCase on the literal means an image with a null Type is skipped
            // instead of throwing.
            if ("SalePage".equalsIgnoreCase(salePageImage.Type)) {
                list.add(salePageImage);
            }
        }
        return list;
    }

    /**
     * Unlike getImageList, this returns the info's own major list rather than a new ArrayList, so
     * changes made by callers reach the info.
     */
    public ArrayList<SalePageMajor> getMajorList() {
        return mSalePageInfo != null ? mSalePageInfo.getMajorList() : new ArrayList<>();
    }

    /**
     * Each step is taken only when its value is non-null. For example, with real-time max price
     * null and a data max price of 500, the result is 500. With neither set, it is
     * BigDecimal.ZERO, never null.
     */
    @NonNull
    public BigDecimal getMaxPrice() {
        if (mSalePageRealTimeData != null && mSalePageRealTimeData.getMaxPrice() != null) {
            return mSalePageRealTimeData.getMaxPrice();
        } else if(mSalePageInfo.getData() != null && mSalePageInfo.getData().getMaxPrice() != null) {
            return mSalePageInfo.getData().getMaxPrice();
        } else {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Same three-step fallback as getMaxPrice, applied to the maximum suggested price.
     */
    @NonNull
    public BigDecimal getMaxSuggestPrice() {
        if (mSalePageRealTimeData != null && mSalePageRealTimeData.getMaxSuggestPrice() != null) {
            return mSalePageRealTimeData.getMaxSuggestPrice();
        } else if(mSalePageInfo.getData() != null && mSalePageInfo.getData().getMaxSuggestPrice() != null) {
            return mSalePageInfo.getData().getMaxSuggestPrice();
        } else {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Same fallback order: real-time minimum price, then the data's minimum price, then zero.
     */
    @NonNull
    public BigDecimal getMinPrice() {
        if (mSalePageRealTimeData != null && mSalePageRealTimeData.getMinPrice() != null) {
            return mSalePageRealTimeData.getMinPrice();
        } else if(mSalePageInfo.getData() != null && mSalePageInfo.getData().getMinPrice() != null) {
            return mSalePageInfo.getData().getMinPrice();
        } else {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Same fallback order, applied to the minimum suggested price.
     */
    @NonNull
    public BigDecimal getMinSuggestPrice() {
        if (mSalePageRealTimeData != null && mSalePageRealTimeData.getMinSuggestPrice() != null) {
            return mSalePageRealTimeData.getMinSuggestPrice();
        } else if(mSalePageInfo.getData() != null && mSalePageInfo.getData().getMinSuggestPrice() != null) {
            return mSalePageInfo.getData().getMinSuggestPrice();
        } else {
            return BigDecimal.ZERO;
        }
    }

    public ArrayList<String> getPayProfileTypeDefList() {
        return mSalePageInfo != null ? new ArrayList<>(mSalePageInfo.getPayProfileTypeDefList()) : new ArrayList<>();
    }

    public ArrayList<PayProfileType> getPayProfileTypeList() {
        return mSalePageInfo != null ? new ArrayList<>(mSalePageInfo.getPayProfileTypeList()) : new ArrayList<>();
    }

    public String getPicURL() {
        return mSalePageInfo != null ? mSalePageInfo.getPicURL() : "";
    }

    @NonNull
    public List<PointsPayPairs> getPointsPayPairs() {
        return mSalePageInfo.getData()!=null&&mSalePageInfo.getData().getPointsPayPairsList() != null ?
                mSalePageInfo.getData().getPointsPayPairsList() : new ArrayList<>();
    }

    /**
     * Returns 0 preparation days when the info has no nested data.
     */
    public int getPrepareDays() {
        if (mSalePageInfo.getData() != null) {
            return mSalePageInfo.getData().getPrepareDays();
        }
        return 0;
    }

    /**
     * Real-time price wins when non-null. For example, real-time 199 with a data price of 249
     * gives 199, and real-time null gives 249.
     */
    @NonNull
    public BigDecimal getPrice() {
        if (mSalePageRealTimeData != null && mSalePageRealTimeData.getPrice() != null) {
            return mSalePageRealTimeData.getPrice();
        } else if (mSalePageInfo.getData() != null && mSalePageInfo.getData().getPrice() != null) {
            return mSalePageInfo.getData().getPrice();
        } else {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Derives the type from the first major entry only. With no majors, an empty string is handed
     * to ProductTypeDef.from.
     */
    public ProductTypeDef getProductType() {
        return ProductTypeDef.from(mSalePageInfo.getMajorList().size() != 0 ? mSalePageInfo.getMajorList().get(0).ProductTypeDef : "");
    }

    public List<Promotion> getPromotions() {
        return mSalePageInfo != null ? mSalePageInfo.getPromotions() : new ArrayList<>();
    }

    public BigDecimal getPurchaseExtraAmountThreshold() {
        return mSalePageInfo.getPurchaseExtraAmountThreshold();
    }

    public ArrayList<SKUPropertySet> getSKUPropertySetList() {
        return mSalePageInfo != null ? mSalePageInfo.getSKUPropertySetList() : new ArrayList<>();
    }

    public int getSalePageId() {
        return mSalePageInfo != null ? mSalePageInfo.getSalePageId() : 0;
    }

    @NonNull
    public SalePageV2Info getSalePageInfo() {
        return mSalePageInfo;
    }

    @Nullable
    public SalePageRealTimeData getSalePageRealTimeData() {
        return mSalePageRealTimeData;
    }

    /**
     * Gives null when no info is set.
     */
    public String getSalePageV2InfoReturnCode() {
        return mSalePageInfo != null ? mSalePageInfo.getReturnCode() : null;
    }

    public TorlanixDate getSellingStartDateTime() {
        return mSalePageInfo != null ? mSalePageInfo.getSellingStartDateTime() : null;
    }

    @Nullable
    public String getServiceType() {
        return mSalePageInfo.getData().getServiceType();
    }

    public ArrayList<SalePageShippingType> getShippingTypeList() {
        return mSalePageInfo != null ? mSalePageInfo.getShippingTypeList() : new ArrayList<>();
    }

    public int getShopCategoryId() {
        return mSalePageInfo != null ? mSalePageInfo.getShopCategoryId() : 0;
    }

    public String getShopCategoryText() {
        return mSalePageInfo != null ? mSalePageInfo.getShopCategoryText() : null;
    }

    public int getShopId() {
        return mSalePageInfo != null ? mSalePageInfo.getShopId() : 0;
    }

    public String getShopName() {
        return mSalePageInfo != null ? mSalePageInfo.getShopName() : "";
    }

    public String getShortDescription() {
        return mSalePageInfo != null ? mSalePageInfo.getShortDescription() : null;
    }

    public String getSoldOutActionType(){
        return mSalePageInfo.getData().getSoldOutActionType();
    }

    public int getSoldQty() {
        return mSalePageInfo != null ? mSalePageInfo.getSoldQty() : 0;
    }

    /**
     * Real-time status wins when non-null. Otherwise the info's status is used, and an empty
     * string stands in when that is null too, so this getter never returns null.
     */
    public String getStatusDef() {
        if (mSalePageRealTimeData != null && mSalePageRealTimeData.getStatusDef() != null) {
            return mSalePageRealTimeData.getStatusDef();
        } else {
            return mSalePageInfo.getStatusDef() != null ? mSalePageInfo.getStatusDef() : "";
        }
    }

    public String getSubDescript() {
        return mSalePageInfo != null ? mSalePageInfo.getSubDescript() : "";
    }

    /**
     * Same three-step fallback as getPrice, applied to the suggested price.
     */
    @NonNull
    public BigDecimal getSuggestPrice() {
        if (mSalePageRealTimeData != null && mSalePageRealTimeData.getSuggestPrice() != null) {
            return mSalePageRealTimeData.getSuggestPrice();
        } else if (mSalePageInfo.getData() != null && mSalePageInfo.getData().getSuggestPrice() != null) {
            return mSalePageInfo.getData().getSuggestPrice();
        } else {
            return BigDecimal.ZERO;
        }
    }

    public String getTitle() {
        return mSalePageInfo != null ? mSalePageInfo.getTitle() : "";
    }

    public String getTradesOrderListUri() {
        return mSalePageInfo != null ? mSalePageInfo.getTradesOrderListUri() : "";
    }

    /**
     * Reports false when no info is set.
     */
    public boolean hasSKU() {
        if (mSalePageInfo != null) {
            return mSalePageInfo.hasSKU();
        } else {
            return false;
        }
    }

    /**
     * The nested flag is checked for null before being unboxed, so an absent flag reads as false.
     */
    @NonNull
    public boolean isAPPOnlyPromotion() {
        if (mSalePageInfo.getData()!=null&&mSalePageInfo.getData().isAPPOnlyPromotion() != null) {
            return mSalePageInfo.getData().isAPPOnlyPromotion();
        } else {
            return false;
        }
    }

    public boolean isDisplayExcludeCyteRoDiscount() {
        if(mSalePageInfo != null) {
            return mSalePageInfo.isDisplayExcludeCyteRoDiscount();
        } else {
            return false;
        }
    }

    /**
     * Booking a pickup date is treated as disabled when the info has no nested data.
     */
    public boolean isEnableBookingPickupDate() {
        if (mSalePageInfo.getData() != null) {
            return mSalePageInfo.getData().isEnableBookingPickupDate();
        }
        return false;
    }

    /**
     * Maps the raw kind string through SalePageKindDef.from. Only the Hidden constant gives true,
     * and every other kind falls through to false.
     */
    public boolean isHiddenSalePage() {
        switch (SalePageKindDef.from(mSalePageInfo.getSalePageKindDef())) {
            case Hidden:
                return true;
        }

        return false;
    }

    /**
     * True only when the nested data exists and holds at least one points-pay pair. An empty list
     * gives false, the same as a missing list.
     */
    @NonNull
    public boolean isPointsPayProduct() {
        return mSalePageInfo.getData() != null&&mSalePageInfo.getData().getPointsPayPairsList() != null && mSalePageInfo.getData().getPointsPayPairsList().size() > 0;
    }

    public boolean isShareToBuy() {
        if (mSalePageInfo != null) {
            return mSalePageInfo.isShareToBuy();
        } else {
            return false;
        }
    }

    public boolean isShowSoldQty() {
        if (mSalePageInfo != null) {
            return mSalePageInfo.isShowSoldQty();
        } else {
            return false;
        }
    }

    /**
     * Both the info and its nested data are checked before reading the flag. A missing level gives
     * false.
     */
    @NonNull
    public boolean isShowStockQty() {
        if (mSalePageInfo != null && mSalePageInfo.getData() != null) {
            return mSalePageInfo.getData().isShowStockQty();
        } else {
            return false;
        }
    }

    public boolean isShowTradesOrderList() {
        if (mSalePageInfo != null) {
            return mSalePageInfo.isShowTradesOrderList();
        } else {
            return false;
        }
    }

    /**
     * Leaves mSalePageRealTimeData null, so every price and status getter reads only from the
     * info.
     */
    public SalePageWrapper(SalePageV2Info salePageInfo) {
        mSalePageInfo = salePageInfo;
    }

    /**
     * Either argument may be null for the snapshot. A null snapshot simply sends each getter to
     * the info-based fallback.
     */
    public SalePageWrapper(SalePageV2Info salePageInfo, SalePageRealTimeData salePageRealTimeData) {
        mSalePageInfo = salePageInfo;
        mSalePageRealTimeData = salePageRealTimeData;
    }

    /**
     * Reads the two values in the same order writeToParcel writes them. Swapping either side would
     * hand each field the other's data.
     */
    public SalePageWrapper(Parcel in) {
        mSalePageInfo = in.readParcelable(SalePageV2Info.class.getClassLoader());
        mSalePageRealTimeData = in.readParcelable(SalePageRealTimeData.class.getClassLoader());
    }

    /**
     * Returns 0 because neither field is declared to carry file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the info before the real-time data, matching the order the Parcel constructor reads
     * them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mSalePageInfo, flags);
        dest.writeParcelable(mSalePageRealTimeData, flags);
    }

    /**
     * Shared instance built by the no-argument constructor, with both fields null. The getters
     * that test mSalePageInfo for null return their fallback values on it.
     */
    public static final SalePageWrapper EMPTY = new SalePageWrapper();

    /**
     * Android unmarshals a Parcelable through this static CREATOR field. It delegates to the
     * Parcel constructor and sizes arrays for bulk reads.
     */
    public static final Parcelable.Creator<SalePageWrapper> CREATOR = new Parcelable.Creator<SalePageWrapper>() {
        @Override
        public SalePageWrapper createFromParcel(Parcel in) {
            return new SalePageWrapper(in);
        }

        @Override
        public SalePageWrapper[] newArray(int size) {
            return new SalePageWrapper[size];
        }
    };
}
