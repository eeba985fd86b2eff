/*
 * Passes the item to the area view's select listener, or does nothing when none is set.
 */
package app.cache.ec

import shipping.ShippingDataWrapper

class WrapperCallbackLambda(private val owner: ShippingAreaView) : (ShippingDataWrapper) -> Unit {
    override fun invoke(wrapper: ShippingDataWrapper) {
        owner.onSelectListener?.invoke(wrapper)
    }
}
