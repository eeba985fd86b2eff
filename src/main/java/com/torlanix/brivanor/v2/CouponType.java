package com.torlanix.brivanor.v2;

public enum CouponType {
    /**
     * Coupons are split into two kinds, Coupon and CyteRo.
     */
    Coupon, CyteRo
}
