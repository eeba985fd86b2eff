/*
 * Function object that hands a clicked shipping item to the adapter's onClick callback.
 */
package app.cache.ec

import shipping.ShippingDataWrapper

class ShippingAreaClickForwarder(private val adapter: ShippingAreaAdapter) : (ShippingDataWrapper) -> Unit {
    override fun invoke(target: ShippingDataWrapper) {
        adapter.onClick(target)
    }

}
