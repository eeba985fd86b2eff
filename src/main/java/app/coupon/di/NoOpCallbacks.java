/*
 * Adds no members to CouponCallbacks and ignores its module argument; CouponProvider index 0
 * returns a new one on each call.
 */
package app.coupon.di;

import app.coupon.core.CouponCallbacks;

public class NoOpCallbacks implements CouponCallbacks {

    public NoOpCallbacks(CouponModule couponModule) {
    }
}
