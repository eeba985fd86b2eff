/*
 * Signals a failed coupon collection with an error type, an optional message and, for
 * first-download cases, the related data. Each constructor leaves its unused fields null. The
 * implicit super() call gives Throwable no message, so getMessage() returns null; read the public
 * message field instead.
 */
package com.torlanix.module.coupon.service;

import com.torlanix.data.model.cytero.CyteRoFirstDownloadByCyteRoIdData;

public class CollectCouponException extends Exception {
    public final CollectCouponErrorType errorType;
    public final String message;
    public final CyteRoFirstDownloadByCyteRoIdData firstDownloadData;

    public CollectCouponException(CollectCouponErrorType errorType) {
        this.errorType = errorType;
        this.message = null;
        this.firstDownloadData = null;
    }

    public CollectCouponException(CollectCouponErrorType errorType, String message) {
        this.errorType = errorType;
        this.message = message;
        this.firstDownloadData = null;
    }

    public CollectCouponException(CollectCouponErrorType errorType, String message, CyteRoFirstDownloadByCyteRoIdData data) {
        this.errorType = errorType;
        this.message = message;
        this.firstDownloadData = data;
    }

    public enum CollectCouponErrorType {
        FAIL,
        FIRST_DOWNLOAD_INVALID,
        FIRST_DOWNLOAD_ALREADY_COLLECTED,
        UNKNOWN,
    }
}
