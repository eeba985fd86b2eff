/*
 * Maps a badge style string to its constant; null or unknown strings become Disable.
 */
package com.torlanix.data.model.customui.type

enum class BadgeMode(val value: String) {
    Count("Count"),
    Dot("Dot"),
    Disable("Disable");

    companion object {
        fun from(type: String?): BadgeMode = values().find { it.value == type } ?: Disable
    }
}
