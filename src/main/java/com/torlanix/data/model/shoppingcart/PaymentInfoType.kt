/*
 * Lists payment instruction kinds with a lookup by string.
 */
package com.torlanix.data.model.shoppingcart

/**
 * 目前定義了三個類型
 */
enum class PaymentInfoType(val value: String) {
    Text("Text"),
    Image("Image"),
    Note("Note");

    companion object {
        fun from(value: String): PaymentInfoType? {
            // Ignores case, so "image" gives Image; unmatched text gives null.
            return values().firstOrNull { value.equals(it.value, true) }
        }
    }
}
