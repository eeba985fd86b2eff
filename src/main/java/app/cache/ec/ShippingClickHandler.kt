/*
 * Routes a tapped area item by the presenter's type. In Region mode the item goes straight to the
 * area view's select listener. In Oversea mode, an item whose type matches the first region entry
 * becomes the only selected oversea item, and the presenter shows the regions instead.
 */
package app.cache.ec

import shipping.ShippingAreaType
import shipping.ShippingDataWrapper

class ShippingClickHandler(private val receiver: ShippingAreaView) : (ShippingDataWrapper) -> Unit {
    override fun invoke(shippingDataWrapper: ShippingDataWrapper) {
        val presenter = receiver.presenter
        val onItemClick = WrapperCallbackLambda(receiver)
        when (presenter.type) {
            ShippingAreaType.Region -> onItemClick(shippingDataWrapper)
            ShippingAreaType.Oversea -> {
                val regions = presenter.regionList
                // The isNotEmpty check guards regions[0]; with no regions, every oversea tap goes
                // to the listener.
                if (regions.isNotEmpty() && shippingDataWrapper.getType() == regions[0].getType()) {
                    val overseaList = presenter.overseaList
                    for (item in overseaList) {
                        item.isSelected = false
                    }
                    shippingDataWrapper.isSelected = true
                    presenter.showRegion()
                } else {
                    onItemClick(shippingDataWrapper)
                }
            }
            else -> Unit
        }
    }
}
