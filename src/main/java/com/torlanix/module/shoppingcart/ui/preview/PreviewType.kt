/*
 * Maps a preview type string to one of five fixed cart preview kinds, case-insensitively, falling
 * back to UnKnown when nothing matches.
 */
package com.torlanix.module.shoppingcart.ui.preview

enum class PreviewType(val value: String) {
    PartialPickup("PartialPickup"),
    Normal("Normal"),
    PreOrder("PreOrder"),
    RetailStore("RetailStore"),
    UnKnown("UnKnown");

    companion object {
        fun fromValue(value: String): PreviewType =
            PreviewType.values().find { it.value.equals(value, ignoreCase = true) } ?: UnKnown
    }
}
