/*
 * Signals a coupon list failure by error type, EMPTY or UNKNOWN; the no-argument constructor picks
 * UNKNOWN.
 */
package com.torlanix.module.coupon.service;

public class GetCouponListException extends Exception {
    public final GetCouponListErrorType errorType;

    public GetCouponListException() {
        this.errorType = GetCouponListErrorType.UNKNOWN;
    }

    public GetCouponListException(GetCouponListErrorType errorType) {
        this.errorType = errorType;
    }

    public enum GetCouponListErrorType {
        EMPTY, UNKNOWN
    }
}
