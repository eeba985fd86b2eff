/*
 * Maps layout names for bottom, top and side bars to constants.
 */
package com.torlanix.data.model.customui.type

enum class CustomUILayoutType(val value: String) {
    BottomBar("BottomBar"),
    BottomBarDefault("BottomBarDefault"),
    BottomBarCenterPop("BottomBarCenterPop"),
    TopBar("TopBar"),
    TopBarDefault("TopBarDefault"),
    SideBar("SideBar"),
    SideBarDefault("SideBarDefault"),
    None("None");

    companion object {
        /**
         * The match is exact and case-sensitive, so "bottombar" or null returns None rather than
         * BottomBar.
         */
        fun from(type: String?): CustomUILayoutType = values().find { it.value == type } ?: None
    }
}
