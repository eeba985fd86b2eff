/*
 * Reports whether a delivery type is selected, using only its isSelected flag.
 */
package app.shoppingcart.checkout

import com.torlanix.data.model.shoppingcart.v4.DeliveryType

object DeliveryTypeUtil {
    fun isDeliverySelected(type: DeliveryType, expression: String): Boolean {
        return type.isSelected
    }
}
