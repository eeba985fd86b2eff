package com.torlanix.graphql.api.type

/** 頁面類型 */
enum class ScreenType(val rawValue: String) {
  HOME("Home"),
  SIDEBAR("SideBar"),
  /** Auto generated constant for unknown enum values */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Unrecognised raw values, including "" and differently cased names, become UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ScreenType {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
