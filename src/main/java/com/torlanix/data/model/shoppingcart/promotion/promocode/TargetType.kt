/*
 * Maps promotion target-type strings to enum constants.
 */
package com.torlanix.data.model.shoppingcart.promotion.promocode

enum class TargetType(val value: String) {
    // 限定賣場
    Shop("Shop"),
    // 限定特定商品
    SalePage("SalePage")
    ;

    companion object {
        /**
         * Exact, case-sensitive match; null or unknown strings give null.
         */
        fun from(value: String?): TargetType? {
            return values().firstOrNull {
                it.value == value
            }
        }
    }
}
