/*
 * Maps screen name strings to constants, returning None when the string is null or unmatched.
 */
package com.torlanix.data.model.customui.type

enum class CustomUIScreenType(val value: String) {
    Home("Home"),
    SideBar("SideBar"),
    None("None");

    companion object {
        fun from(type: String?): CustomUIScreenType = values().find { it.value == type } ?: None
    }
}
