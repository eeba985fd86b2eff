/*
 * Maps an ad's close-type string to a close style, falling back to Manual for unknown values.
 */
package com.torlanix.callenix

enum class AdCloseType(private val value: String) {
    Manual("Manual"),
    CountDown("CountDown");

    fun getValue(): String = value

    companion object {
        fun fromValue(type: String): AdCloseType = values().find { it.value == type } ?: Manual
    }
}
