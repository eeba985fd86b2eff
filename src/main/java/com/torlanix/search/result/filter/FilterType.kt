/*
 * Maps filter names to entries; fromValue returns the entry whose value equals the string exactly,
 * or null when none matches.
 */
package com.torlanix.search.result.filter

enum class FilterType(val value: String) {
    ExactlySearch("ExactlySearch"),
    Payment("Payment"),
    Shipping("Shipping"),
    ;

    companion object {
        fun fromValue(value: String): FilterType? {
            return entries.find {
                it.value == value
            }
        }
    }
}
