/*
 * Handles the result of one coupon status request. On success it copies the non-null use start and
 * end dates from the response onto the held coupon. Both success and error then report the status
 * key and the callback's coupon item to the callback, so the caller hears once per outcome.
 */
package com.torlanix.module.coupon.ui.list;

import com.torlanix.data.model.cytero.CyteRoMemberCyteRoStatusList;

import app.coupon.model.FlaggedCouponItem;
import app.errorhandling.ErrorHandler;
import app.errorhandling.ErrorHandlingSubscriber;

public class CouponStatusSubscriber extends ErrorHandlingSubscriber {
    public final CouponListPresenter.CouponStatusCallback callback;
    public final FlaggedCouponItem couponStatusHolder;
    public final String statusKey;

    public CouponStatusSubscriber(CouponListPresenter.CouponStatusCallback callback,
            FlaggedCouponItem couponStatusHolder, String statusKey) {
        this.callback = callback;
        this.couponStatusHolder = couponStatusHolder;
        this.statusKey = statusKey;
    }

    @Override
    public void onError(Throwable t) {
        ErrorHandler.handleError(t);
        // Errors are passed to the shared handler and still reported, so the caller is not left
        // waiting on a failed request.
        callback.onStatusLoaded(statusKey, callback.couponItem);
    }

    @Override
    public void onNext(Object o) {
        // The emitted object is cast directly, so any other type would throw ClassCastException.
        CyteRoMemberCyteRoStatusList couponStatusList = (CyteRoMemberCyteRoStatusList) o;
        // A missing date in the response leaves the coupon's existing date unchanged.
        if (couponStatusList.UsingStartDateTime != null) {
            couponStatusHolder.coupon.useStartDate = couponStatusList.UsingStartDateTime;
        }
        if (couponStatusList.UsingEndDateTime != null) {
            couponStatusHolder.coupon.useEndDate = couponStatusList.UsingEndDateTime;
        }
        callback.onStatusLoaded(statusKey, callback.couponItem);
    }
}
