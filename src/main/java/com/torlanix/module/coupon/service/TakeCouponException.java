package com.torlanix.module.coupon.service;

/**
 * Error from taking (collecting) a coupon; the message is the server's.
 */
public class TakeCouponException extends Exception {

    public TakeCouponException(String message) {
        super(message);
    }
}
