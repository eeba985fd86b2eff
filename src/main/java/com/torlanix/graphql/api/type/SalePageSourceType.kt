package com.torlanix.graphql.api.type

/** SalePage 來源類型 */
enum class SalePageSourceType(val rawValue: String) {
  ANDROIDAPP("AndroidApp"),
  IOSAPP("iOSApp"),
  WEB("Web"),
  /** Auto generated constant for unknown enum values */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Exact match on rawValue, so "IOSApp" does not match IOSAPP; unmatched values become
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SalePageSourceType {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
