package com.torlanix.data.model.shoppingcart.v4

import kotlin.jvm.JvmStatic

enum class FeeTypeDef(val value: String) {
    Fixed("Fixed"),
    // 免運
    Free("Free"),
    // 滿額免運 消費金額達指定金額免運, 不足則以指定金額計
    OverPrice("OverPrice"),
    // 依重量計算運費
    WeightBilling("WeightBilling"),
    // 消費金額達指定金額折抵指定金額 (滿 A 元折 B 元)
    FeeReachPriceDiscountAmount("FeeReachPriceDiscountAmount"),
    // 消費金額達指定金額打指定折扣 (滿 A 元打 X%)
    FeeReachPriceDiscountRate("FeeReachPriceDiscountRate");

    companion object {
        @JvmStatic
        fun from(type: String?): FeeTypeDef? {
            // Unknown or null fee types map to null, so callers must handle a null result;
            // @JvmStatic lets Java call FeeTypeDef.from directly.
            return values().find { it.value == type }
        }
    }
}
