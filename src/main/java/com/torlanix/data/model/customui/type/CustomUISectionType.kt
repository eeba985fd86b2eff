/*
 * Maps section names such as the shop logo, the search bar and the bar icons to constants.
 */
package com.torlanix.data.model.customui.type

enum class CustomUISectionType(val value: String) {
    ShopLogo("ShopLogo"),
    SearchBar("SearchBar"),
    TopBarIcon("TopBarIcon"),
    BottomBarIcon("BottomBarIcon"),
    SideBarIcon("SideBarIcon"),
    None("None");

    companion object {
        /**
         * Null, or a name in a different letter case, resolves to None.
         */
        fun from(type: String?): CustomUISectionType = values().find { it.value == type } ?: None
    }
}
