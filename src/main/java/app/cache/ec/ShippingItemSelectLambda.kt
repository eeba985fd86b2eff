package app.cache.ec

import shipping.ShippingDataWrapper

/**
 * Hides the oversea sheet before passing the chosen item's id and delivery type id on.
 */
class ShippingItemSelectLambda(
    private val owner: ShippingFooterView,
    private val callback: (Long, Int) -> Unit
) : (ShippingDataWrapper) -> Unit {
    override fun invoke(shippingDataWrapper: ShippingDataWrapper) {
        owner.overseaSheetDialog.hideSheet()
        callback(shippingDataWrapper.id, shippingDataWrapper.deliveryTypeId.toInt())
    }
}
