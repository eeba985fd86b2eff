/*
 * Keeps a coupon repository and a DisposableHolder, checks whether a member has any coupons, and
 * declares the exchange status values and callback types used for coupon point exchange.
 */
package com.torlanix.module.coupon.ui.point;

import androidx.annotation.VisibleForTesting;

import com.torlanix.module.coupon.model.CouponData;

import app.coupon.core.CouponRepository;

import coupon.exchange.CouponExchangePoint;

import app.errorhandling.DisposableHolder;

import java.util.List;

public class CouponPointManager {

    public DisposableHolder exchangeApi;
    public CouponRepository couponRepository;

    public CouponPointManager(CouponRepository couponRepository, DisposableHolder errorHandler) {
        // The holder passed in as errorHandler is stored in the exchangeApi field.
        this.exchangeApi = errorHandler;
        this.couponRepository = couponRepository;
    }

    @VisibleForTesting
    public boolean hasCoupons(List<CouponData> myCouponList, List<CouponData> usedCouponList) {
        // A null list counts as empty, so the result is true only when at least one list holds an
        // element; null and a one-coupon list give true.
        return (myCouponList != null && !myCouponList.isEmpty())
                || (usedCouponList != null && !usedCouponList.isEmpty());
    }

    public enum ExchangeStatus {
        CAN_EXCHANGE, POINT_NOT_ENOUGH, INVALID, HIDDEN,
    }

    public interface ExchangeCallback {
        void onResult(CouponExchangePoint couponExchangePoint);

        void onError(Throwable throwable);
    }

    public interface CouponPointHandler {
    }

    public interface CouponPointListener {
    }

}
