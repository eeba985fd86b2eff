/*
 * Maps a badge source string to its constant by exact, case-sensitive match; null or unmatched
 * text yields None.
 */
package com.torlanix.data.model.customui.type

enum class BadgeNotifySource(val value: String) {
    ShoppingCart("ShoppingCart"),
    BrivaNor("BrivaNor"),
    Favorite("Favorite"),
    None("None");

    companion object {
        fun from(source: String?): BadgeNotifySource = values().find { it.value == source } ?: None
    }
}
