package com.torlanix.module.coupon.service;

/**
 * Error from exchanging points for a coupon; errorMessage is the server's message for the user.
 */
public class ExchangeCouponException extends Exception {
    public final String errorMessage;

    public ExchangeCouponException(String errorMessage) {
        super(errorMessage);
        this.errorMessage = errorMessage;
    }
}
