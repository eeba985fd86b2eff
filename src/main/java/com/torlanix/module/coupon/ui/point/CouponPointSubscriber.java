/*
 * Adapts a reactive stream of CouponExchangePoint values to an ExchangeCallback, passing each
 * emitted value to onResult and a failure to onError; completion reports nothing to the callback.
 */
package com.torlanix.module.coupon.ui.point;

import coupon.exchange.CouponExchangePoint;

import io.reactivex.annotations.NonNull;
import io.reactivex.subscribers.ResourceSubscriber;

public class CouponPointSubscriber extends ResourceSubscriber<CouponExchangePoint> {

    public final CouponPointManager.ExchangeCallback callback;

    public CouponPointSubscriber(CouponPointManager couponPointManager, CouponPointManager.ExchangeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(CouponExchangePoint couponExchangePoint) {
        // Runs once per emitted value, so a stream that emits twice calls onResult twice.
        callback.onResult(couponExchangePoint);
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        callback.onError(throwable);
    }

    @Override
    public void onComplete() {

    }
}
