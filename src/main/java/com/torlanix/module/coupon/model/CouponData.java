/*
 * Holds one coupon's values for display and for rule checks, and exposes part of them through the
 * IECoupon interface. Code creates instances through Builder.build, since the only constructor is
 * private; build hands the builder to that constructor, which copies its fields one by one. The
 * is... methods classify the coupon by passing the couponType, couponSubType or discountType
 * strings to CouponStatusHelper or CyteroUtils, some testing one field and some testing either.
 * CouponStatus carries the coupon's state, and isValid reads it together with collectRestricted.
 */
package com.torlanix.module.coupon.model;

import androidx.annotation.Nullable;

import app.cytero.CyteroUtils;

import com.torlanix.data.model.cytero.IECoupon;
import com.torlanix.data.model.cytero.MemberTierLevel;
import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.newo2o.LocationListDataList;
import com.torlanix.module.coupon.service.CouponStatusHelper;

import io.reactivex.annotations.NonNull;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

public class CouponData implements IECoupon {
    public String title;
    public BigDecimal discountPrice;
    public String couponType;
    public TorlanixDate startDate;
    public TorlanixDate endDate;
    public TorlanixDate useStartDate;
    public TorlanixDate useEndDate;
    public long cyteroId;
    // The issued copy of the coupon, set once points are exchanged for it.
    public long slaveId;
    public String imageUrl;
    public String descriptionText;
    public String termsUrl;
    public int quantity;
    public BigDecimal maxDiscountLimit;
    public String couponSubType;
    public long shopId;
    public boolean hasNormalCoupon;
    public CouponStatus status;
    public BigDecimal minAmount;
    public boolean enabled;
    public boolean online;
    public boolean offline;
    public boolean collectRestricted;
    public double discountRate;
    public String discountLabel;
    public double discountPercent;
    public String discountType;
    public String extraInfo;
    public boolean exchangeable;
    public String exchangeStartText;
    public String exchangeEndText;
    /**
     * Boxed, so it could be null, but the builder's primitive long is autoboxed on copy, so built
     * instances always hold a value, 0 when unset.
     */
    public Long collectCount;
    public int count = 0;
    public String remark = "";
    public int collectLimitCount;
    public int usedCount;
    public String useCondition;

    /**
     * Null when the coupon has no exchange location id; getExchangeLocationId hands it back
     * unchanged, so callers must check before unboxing.
     */
    @Nullable
    public Integer exchangeLocationId;
    @Nullable
    public LocationListDataList locationList;
    public boolean exchangeLocation;
    public CouponStatusHelper.CouponChannel limitType;

    /**
     * Annotated non-null; a builder that never sets tags passes on its Collections.emptyList
     * default, which is immutable, so adding to that list throws UnsupportedOperationException.
     */
    @NonNull
    public List<String> tags;

    public boolean showInList;
    public boolean showInDetail;
    public List<MemberTierLevel> memberTierLevels;

    public Integer sortOrder;
    public String extraCode;

    // Builds one default instance when the class is loaded
    static {
        new Builder().build();
    }

    /**
     * Assigns plainly, so reference values such as tags, memberTierLevels, dates and BigDecimals
     * are shared with the builder, not copied; changing a list held by the builder after build
     * also changes it here.
     */
    private CouponData(Builder builder) {
        title = builder.title;
        discountPrice = builder.discountPrice;
        couponType = builder.endDate;
        startDate = builder.useStartDate;
        endDate = builder.useEndDate;
        useStartDate = builder.descriptionText;
        useEndDate = builder.imageUrl;
        cyteroId = builder.cyteroId;
        imageUrl = builder.maxDiscountLimit;
        descriptionText = builder.minAmount;
        termsUrl = builder.couponSubType;
        quantity = builder.quantityLeft;
        maxDiscountLimit = builder.minPurchase;
        couponSubType = builder.couponSubTypeText;
        shopId = builder.shopIdAlt;
        hasNormalCoupon = builder.hasNormalFlag;
        status = builder.status;
        minAmount = builder.maxAmount;
        enabled = builder.enabledFlag;
        online = builder.onlineFlag;
        offline = builder.offlineFlag;
        collectRestricted = builder.collectRestricted;
        discountRate = builder.discountRate;
        discountLabel = builder.discountLabel;
        discountPercent = builder.discountPercent;
        discountType = builder.discountType;
        extraInfo = builder.extraInfo;
        exchangeable = builder.exchangeable;
        exchangeStartText = builder.exchangeStartText;
        exchangeEndText = builder.exchangeEndText;
        collectCount = builder.collectCount;
        count = builder.count;
        remark = builder.remark;
        collectLimitCount = builder.collectLimitCount;
        usedCount = builder.usedCount;
        useCondition = builder.useCondition;
        exchangeLocationId = builder.exchangeLocationId;
        exchangeLocation = builder.exchangeLocation;
        limitType = builder.limitType;
        tags = builder.tags;
        showInList = builder.showInList;
        showInDetail = builder.showInDetail;
        memberTierLevels = builder.memberTierLevels;
        sortOrder = builder.sortOrder;
        extraCode = builder.extraCode;
    }

    /**
     * Tests couponSubType when it is set and falls back to couponType only when it is null; for
     * example subtype null and type T gives isCodeType(T).
     */
    public boolean isCodeCoupon() {
        String subType = couponSubType != null ? couponSubType : couponType;
        return CouponStatusHelper.isCodeType(subType);
    }

    /**
     * Uses the same subtype-then-type fallback as isCodeCoupon, so both methods judge the same
     * string.
     */
    public boolean isAutoGrantCoupon() {
        String subType = couponSubType != null ? couponSubType : couponType;

        return CouponStatusHelper.isAutoGrantType(subType);
    }

    public boolean isByPriceDiscount() {
        // True when CyteroUtils.isByPercent accepts discountType or when discountType equals
        // "byprice" ignoring case, so "BYPRICE" and "ByPrice" both match; a null discountType
        // fails the string test and leaves the answer to isByPercent.
        return CyteroUtils.isByPercent(discountType) || "byprice".equalsIgnoreCase(discountType);
    }

    public boolean isSpecialCoupon() {
        // Unlike isCodeCoupon, tests both fields on their own, so a first-download value in either
        // couponType or couponSubType is enough.
        return CouponStatusHelper.isFirstDownloadType(couponType)
            || CouponStatusHelper.isFirstDownloadType(couponSubType);
    }

    /**
     * The result comes from CyteroUtils.isGift on discountType.
     */
    public boolean isGiftDiscount() {
        return CyteroUtils.isGift(discountType);
    }

    public boolean isGiftCoupon() {
        // True when CouponStatusHelper.isPointExchangeType accepts either couponType or
        // couponSubType; each field is checked separately, with no fallback between them.
        return CouponStatusHelper.isPointExchangeType(couponType)
            || CouponStatusHelper.isPointExchangeType(couponSubType);
    }

    public boolean isFreeShippingCoupon() {
        return CyteroUtils.isShippingCoupon(discountType);
    }

    public boolean isNormalCoupon() {
        // Looks only at couponType, never at couponSubType, and is true when it is none of
        // auto-grant, code and first-download; so a coupon whose subtype is a code type but whose
        // type is not still counts here.
        return !CouponStatusHelper.isAutoGrantType(couponType) &&
            !CouponStatusHelper.isCodeType(couponType) &&
            !CouponStatusHelper.isFirstDownloadType(couponType);
    }

    @Override
    public boolean isOnline() {
        return this.online;
    }

    @Override
    public boolean isOffline() {
        return this.offline;
    }

    /** A coupon can still be taken unless it is restricted or out of stock (what CouponInvalidView shows). */
    public boolean isValid() {
        // Only NO_MORE_COUPONS blocks on the status side: a null status or a state such as
        // AFTER_COLLECT_TIME still yields true as long as collectRestricted is false.
        return !collectRestricted && status != CouponStatus.NO_MORE_COUPONS;
    }

    @Override
    public BigDecimal getCyteRoMaxDiscountLimit() {
        // Returns zero instead of null so callers can compare or compute with the limit without a
        // null check.
        return maxDiscountLimit == null ? BigDecimal.ZERO : maxDiscountLimit;
    }

    @Override
    public double getDiscountPercent() {
        return discountPercent;
    }

    @Override
    public String getDiscountTypeDef() {
        return discountType;
    }

    @Override
    public BigDecimal getDiscountPrice() {
        return discountPrice;
    }

    @Override
    @Nullable
    public Integer getExchangeLocationId() {
        return exchangeLocationId;
    }

    @Override
    public boolean isExchangeLocation() {
        return exchangeLocation;
    }

    @Override
    public boolean isHasNormalCoupon() {
        return hasNormalCoupon;
    }

    /**
     * Mutable holder of values for a new CouponData: fields are public and set directly, then
     * build is called. One builder can produce several instances, each sharing its reference
     * values.
     */
    public static final class Builder {
        public String title;
        /**
         * These BigDecimal fields start at zero rather than null, so built coupons carry zero
         * where they were never set.
         */
        public BigDecimal discountPrice = BigDecimal.ZERO;
        public String couponType;
        public String startDate;
        public String endDate;
        public TorlanixDate useStartDate;
        public TorlanixDate useEndDate;
        public long cyteroId;
        public TorlanixDate imageUrl;
        public TorlanixDate descriptionText;
        public BigDecimal minPurchase = BigDecimal.ZERO;
        public String termsUrl;
        public int quantity;
        public String maxDiscountLimit;
        public String couponSubType;
        public int shopId;
        public boolean hasNormalCoupon;
        public CouponStatus status;
        public int quantityLeft;
        public String codeText;
        public String extraText;
        public long shopIdAlt;
        public int enabled;
        public boolean hasNormalFlag;
        public boolean onlineFlag;
        public boolean collectRestricted;
        public boolean pendingFlag;
        public String couponSubTypeText;
        public double discountRate;
        public String discountLabel;
        public double discountPercent;
        public String discountType;
        public String extraInfo;
        public boolean exchangeable;
        public String exchangeStartText;
        public String exchangeEndText;
        public long collectCount;
        public boolean enabledFlag;
        public boolean offlineFlag;

        public BigDecimal maxAmount = BigDecimal.ZERO;
        public String minAmount;

        public int count = 0;
        public String remark = "";
        public int collectLimitCount;
        public int usedCount;
        public String useCondition;
        @Nullable
        public Integer exchangeLocationId;
        public boolean exchangeLocation;
        public CouponStatusHelper.CouponChannel limitType;
        public boolean extraFlag;
        public boolean otherFlag;

        @NonNull
        public List<String> tags = Collections.emptyList();

        public boolean showInList;
        public boolean showInDetail;

        public Integer pendingOrder;
        public String extraCode;
        public List<MemberTierLevel> memberTierLevels;
        public Integer sortOrder;

        public Builder() {
        }

        /**
         * Creates a new CouponData on every call from the builder's current values.
         */
        public CouponData build() {
            return new CouponData(this);
        }
    }

    /**
     * Of these states, isValid treats only NO_MORE_COUPONS as making a coupon invalid.
     */
    public enum CouponStatus {
        /**
         * 已使用 used
         */
        USED,
        /**
         * 已收藏 collected
         */
        COLLECTED,

        /**
         * 已兌換 exchanged
         */
        EXCHANGED,

        /**
         * 可領取 available
         */
        AVAILABLE,

        /**
         * 首次下載不符合/不可領取
         */
        FIRST_DOWNLOAD_NOT_QUALIFIED,

        /**
         * 首次下載已領取 已領過此電子券
         */
        FIRST_DOWNLOAD_DEVICE_COLLECTED,

        /**
         * 已額滿 nomore
         */
        NO_MORE_COUPONS,

        /**
         * 優惠券活動尚未開始 beforeUseTime
         */
        BEFORE_USE_TIME,

        /**
         * 優惠券活動已結束 afterUseTime
         */
        AFTER_USE_TIME,

        /**
         * 領取時間尚未開始 beforeCollectTime
         */
        BEFORE_COLLECT_TIME,

        /**
         * 領取時間已結束 afterCollectTime
         */
        AFTER_COLLECT_TIME,

        /**
         * 可兌換 canPointExchange
         */
        CAN_POINT_EXCHANGE,

        /**
         * 紅利不足 pointNotEnough
         */
        POINT_NOT_ENOUGH,

        /**
         * 無法取得紅利資訊 couponCannotGetPointInfo
         */
        COUPON_CANNOT_GET_POINT_INFO,

        /**
         * 預載 preLoad
         */
        PRE_LOAD,

        /**
         * 非賣場會員
         */
        UNQUALIFIED,

        /**
         * 不認識的狀態
         */
        UNKNOWN,
    }
}
