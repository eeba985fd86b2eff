/*
 * Two constants naming which kind of target: PayType or ShippingType.
 */
package com.torlanix.data.model.shoppingcart.v4

enum class PayShippingTargetTypeDef{
    PayType,
    ShippingType
}
