package com.torlanix.graphql.api.type

/** 頁面類型 */
enum class PageType(val rawValue: String) {
  SALEPAGETYPE("SalePageType"),
  CATEGORYTYPE("CategoryType"),
  TAGCATEGORYTYPE("TagCategoryType"),
  /** Auto generated constant for unknown enum values */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matching is exact and case-sensitive; any raw value not listed, including an empty string,
     * maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PageType {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
