/*
 * Names the kinds of loyalty point record, such as seller transactions, manual service
 * adjustments, promotions, coupon deductions and scheduled system entries.
 */
package com.torlanix.brivanor.v2.loyaltypoint;

public enum LoyaltyPointCategory {
    /**
     * 賣家增加會員點數
     */
    Transaction,

    /**
     * 賣家手動調整點數(客服)
     */
    CustomerService,

    /**
     * 賣家點數活動
     */
    Promotion,

    /**
     * 其他
     */
    OthersTransaction,

    /**
     * 減扣點卷
     */
    CyteRoExchange,


    /**
     * 系統排程
     */
    SystemSchedule,

    /**
     * 會員交易不顯示訂單資訊
     */
    TransactionNoDetail,
}
