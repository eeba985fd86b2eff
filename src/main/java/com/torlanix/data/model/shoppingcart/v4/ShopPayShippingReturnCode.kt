package com.torlanix.data.model.shoppingcart.v4

/**
 * Data is nullable, so a response that carries only a code and message still parses.
 */
data class ShopPayShippingReturnCode(
    val ReturnCode: String,
    val Data: ShopPayShippingData?,
    val Message: String
)
