/*
 * Lists the app push notification categories a user can subscribe to, each paired with the exact
 * string the GraphQL schema uses, and turns a server string back into a constant through
 * safeValueOf.
 */
package com.torlanix.graphql.api.type

/**
 * APP推播通知訂閱
 */
enum class AppPushNotificationEnum(val rawValue: String) {
    /**
     * 促銷活動通知
     */
    ACTIVITY("Activity"),
    /**
     * 出貨通知
     */
    SHIPPING("Shipping"),
    /**
     * 到貨通知
     */
    SHIPPINGARRIVED("ShippingArrived"),
    /**
     * 退貨完成通知
     */
    RETURNGOODSFINISH("ReturnGoodsFinish"),
    /**
     * 退款完成通知
     */
    REFUNDFINISH("RefundFinish"),
    /**
     * 客服回覆通知
     */
    CUSTOMERSERVICE("CustomerService"),
    /**
     * 關注更新提醒
     */
    TRACELIST("TraceList"),
    /**
     * 訂單狀態通知
     */
    TRADESORDER("TradesOrder"),
    /**
     * 電子券通知
     */
    CYTERO("CyteRo"),
    /**
     * Returned by safeValueOf for any raw string that matches none of the other constants, so
     * unexpected values do not throw.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Compares against rawValue, not the constant name, and is case sensitive:
         * "ShippingArrived" gives SHIPPINGARRIVED, while "shippingarrived" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): AppPushNotificationEnum = AppPushNotificationEnum.values().find { it.rawValue == rawValue } ?: AppPushNotificationEnum.UNKNOWN__
    }
}
