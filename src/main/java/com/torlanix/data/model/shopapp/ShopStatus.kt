package com.torlanix.data.model.shopapp

/**
 * Whether the shop's app is enabled; false makes the app show its disabled notice.
 */
data class ShopStatus(
    var IsEnable: Boolean = false
)
