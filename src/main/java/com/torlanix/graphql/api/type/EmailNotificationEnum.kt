/*
 * Lists the email and SMS notification categories with their schema strings, and maps server
 * strings back to constants through safeValueOf.
 */
package com.torlanix.graphql.api.type

/**
 * Email 通知訂閱
 */
enum class EmailNotificationEnum(val rawValue: String) {
    /**
     * 客服回復
     */
    CUSTOMERSERVERREPLY("CustomerServerReply"),
    /**
     * 電子券即將到期通知
     */
    ECOUPONEXPIRE("CyteRoExpire"),
    /**
     * 行銷活動
     */
    EDM("EDM"),
    /**
     * 購物優惠簡訊
     */
    EDMSMS("EdmSMS"),
    /**
     * 降價通知
     */
    PRICEREDUCTION("PriceReduction"),
    /**
     * 系統簡訊
     */
    SYSTEMSMS("SystemSMS"),
    /**
     * 交易狀態更新
     */
    TRADESORDER("TradesOrder"),
    /**
     * Fallback returned by safeValueOf for any string that matches no other constant.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Matches on rawValue, so "CyteRoExpire" gives ECOUPONEXPIRE, while the constant name
         * "ECOUPONEXPIRE" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): EmailNotificationEnum = EmailNotificationEnum.values().find { it.rawValue == rawValue } ?: EmailNotificationEnum.UNKNOWN__
    }
}
