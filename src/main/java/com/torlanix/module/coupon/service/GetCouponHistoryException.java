/*
 * Signals a coupon history failure with an error type and message, both fixed at construction;
 * getMessage() returns null since Throwable gets none.
 */
package com.torlanix.module.coupon.service;

public class GetCouponHistoryException extends Exception {
    public final GetCouponHistoryErrorType errorType;
    public final String message;

    public GetCouponHistoryException(GetCouponHistoryErrorType errorType, String message) {
        this.errorType = errorType;
        this.message = message;
    }

    public enum GetCouponHistoryErrorType {
        EMPTY, UNKNOWN
    }
}
