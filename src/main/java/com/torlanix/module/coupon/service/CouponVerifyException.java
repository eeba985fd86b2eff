/*
 * Signals a coupon verification failure by error type; the no-argument constructor falls back to
 * UNKNOWN, and the type never changes after construction.
 */
package com.torlanix.module.coupon.service;

public class CouponVerifyException extends Exception {
    public final CouponVerifyErrorType errorType;

    public CouponVerifyException() {
        this.errorType = CouponVerifyErrorType.UNKNOWN;
    }

    public CouponVerifyException(CouponVerifyErrorType errorType) {
        this.errorType = errorType;
    }

    public enum CouponVerifyErrorType {
        GET_DATA_ERROR,
        OVER_USE_DATE,
        SYSTEM_ERROR,
        UNKNOWN,
    }
}
