package com.torlanix.base.utils

/**
 * Whether a sale page category list belongs to the shop or to the mall.
 */
enum class SalePageCategoryType {
    Shop,
    Mall,
}
