package com.torlanix.module.coupon.service;

/**
 * Error from taking (collecting) a coupon; the message is the server's.
 */
public class TakeCouponException extends Exception {

    /** The server's reason for refusing, shown to the member. */
    public final String reason;

    public TakeCouponException(String message) {
        super(message);
        this.reason = message;
    }
}
