/*
 * Signals a failure to get the coupon point list by error type; unlike GetCouponListException, its
 * no-argument constructor picks EMPTY rather than UNKNOWN.
 */
package com.torlanix.module.coupon.service;

public class GetCouponPointListException extends Exception {
    public final GetCouponPointListErrorType errorType;

    public GetCouponPointListException() {
        this.errorType = GetCouponPointListErrorType.EMPTY;
    }

    public GetCouponPointListException(GetCouponPointListErrorType errorType) {
        this.errorType = errorType;
    }

    public enum GetCouponPointListErrorType {
        EMPTY, UNKNOWN
    }
}
