/*
 * Signals a coupon detail failure by error type; the string constructor sets MESSAGE and keeps the
 * text in the public message field, otherwise empty, while getMessage() stays null.
 */
package com.torlanix.module.coupon.service;

public class GetCouponDetailException extends Exception {
    public final GetCouponDetailErrorType errorType;
    public String message = "";

    public GetCouponDetailException() {
        this.errorType = GetCouponDetailErrorType.UNKNOWN;
    }

    public GetCouponDetailException(GetCouponDetailErrorType errorType) {
        this.errorType = errorType;
    }

    public GetCouponDetailException(String message) {
        this.errorType = GetCouponDetailErrorType.MESSAGE;
        this.message = message;
    }

    public enum GetCouponDetailErrorType {
        EMPTY,
        UNKNOWN,
        MESSAGE,
    }
}
