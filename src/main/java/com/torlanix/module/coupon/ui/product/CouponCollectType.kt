/*
 * Enumerates three collect states: COLLECT, NON_COLLECT and NO_SHOW, with no behaviour attached.
 */
package com.torlanix.module.coupon.ui.product

enum class CouponCollectType {
    COLLECT,
    NON_COLLECT,
    NO_SHOW,
}
