/*
 * Turns API return code strings into enum constants.
 */
package com.torlanix.data.model.px

enum class AvailableLocationReturnCode(
    val code: String
) {
    Success("API0001"),

    Failed("API0002"),

    NoDeliveryStore("API0003"),

    SuccessWithStoreChanged("API0004"),

    Unknown("Unknown");

    companion object {
        fun from(code: String?): AvailableLocationReturnCode {
            // A null or unmatched code falls back to Unknown, so this never returns null.
            return values().firstOrNull { it.code == code } ?: Unknown
        }
    }
}
