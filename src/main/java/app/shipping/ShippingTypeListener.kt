/*
 * Callbacks for a chosen shipping type: a regular selection, an oversea delivery type id, or
 * another choice.
 */
package app.shipping

import app.shoppingcart.checkout.ShippingTypeItem

interface ShippingTypeListener {
    fun onShippingSelected(position: Int, shippingTypeItem: ShippingTypeItem)

    fun onOverseaSelected(deliveryTypeId: Int)

    fun onOtherSelected(position: Int, shippingTypeItem: ShippingTypeItem)
}
