/*
 * Gson model of an order-status response. The top-level Data holds the number of active orders,
 * the one order chosen for display with its list of progress nodes, and the polling settings.
 * Nested classes mirror the JSON nesting, and each field's name in the JSON is fixed by its
 * SerializedName.
 */
package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate

/**
 * Order status api model.
 */
data class TradesOrderStatus(
    @SerializedName("Data")
    val data: Data?,
) {
    /**
     * All three parts are nullable, so a response may carry any subset of them, including none.
     */
    data class Data(
        @SerializedName("ActiveOrdersCount")
        val activeOrdersCount: Int?,
        @SerializedName("DisplayedOrder")
        val displayedOrder: DisplayedOrder?,
        @SerializedName("Polling")
        val polling: Polling?,
    ) {
        /**
         * These fields are typed non-null, but Gson fills them by reflection without calling the
         * Kotlin constructor. A key missing from the JSON therefore leaves that field null.
         * Progress may be null or an empty list.
         */
        data class DisplayedOrder(
            /**
             * 多賣場購物車 ID
             */
            @SerializedName("TradesOrderGroupCode")
            val tradesOderGroupCode: String,
            /**
             * 最新訂單狀態
             */
            @SerializedName("Status")
            val status: String,
            /**
             * 訂單狀態的顯示文字
             */
            @SerializedName("StatusMessage")
            val statusMessage: String,
            /**
             * 預約單期限
             */
            @SerializedName("BookingPeriod")
            val bookingPeriod: String,
            /**
             * 訂單的配送地址
             */
            @SerializedName("Address")
            val address: String,
            /**
             * 進度資訊
             */
            @SerializedName("Progress")
            val progress: List<Progress>?,
        ) {
            /**
             * Every field here is nullable, so a node that carries only some keys still
             * deserializes.
             */
            data class Progress(
                /**
                 * 進度節點訊息(主要)
                 */
                @SerializedName("NodeMainMessage")
                val mainMessage: String?,
                /**
                 * 進度節點訊息(次要)
                 */
                @SerializedName("NodeSubMessage")
                val subMessage: String?,
                /**
                 * 節點發生時間
                 */
                @SerializedName("NodeTime")
                val time: TorlanixDate?,
                /**
                 * 節點狀態 Code
                 */
                @SerializedName("FlowStatus")
                val status: String?,
                /**
                 * 是否為最新狀態 true / false
                 */
                @SerializedName("IsLatestStatus")
                val isLatestStatus: Boolean?,
            )
        }

        /**
         * If the JSON omits a key here, Gson leaves the primitive field at its default, 0 for
         * intervalSeconds or false for isEnable.
         */
        data class Polling(
            /**
             * 輪詢間隔秒數
             */
            @SerializedName("IntervalSeconds")
            val intervalSeconds: Long,
            /**
             * 是否開啟訂單更新
             */
            @SerializedName("IsEnable")
            val isEnable: Boolean,
        )
    }
}
