/*
 * Maps page region strings (Header, Main, Footer) to constants; null or unrecognised text falls
 * back to None.
 */
package com.torlanix.data.model.customui.type

enum class CustomUIPageType(val value: String) {
    Header("Header"),
    Main("Main"),
    Footer("Footer"),
    None("None");

    companion object {
        fun from(type: String?): CustomUIPageType = values().find { it.value == type } ?: None
    }
}
