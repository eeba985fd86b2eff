/*
 * Maps promotion source page names between server strings and enum constants.
 */
package com.torlanix.graphql.api.type

/** 活動來源頁面 */
enum class PromotionSourcePageType(val rawValue: String) {
  HOMEPAGE("HomePage"),
  SALEPAGE("SalePage"),
  PROMOTIONLIST("PromotionList"),
  PROMOTIONDETAIL("PromotionDetail"),
  SHOPPINGCART("ShoppingCart"),
  TRADESORDERDETAIL("TradesOrderDetail"),
  CMSMODULE("CmsModule"),
  /** Auto generated constant for unknown enum values */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): PromotionSourcePageType {
      // Does a case-sensitive linear scan of all constants, so "homepage" or any unlisted string
      // yields UNKNOWN__ rather than throwing.
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
