package app.cache.ec

import fc.ShippingAreaType
import fc.ShippingDataWrapper

/**
 * Click handler for area items; what a click does depends on the presenter's area type, and any
 * other type ignores the click.
 */
class ShippingClickHandler(private val receiver: ShippingAreaView) : (ShippingDataWrapper) -> Unit {
    override fun invoke(shippingDataWrapper: ShippingDataWrapper) {
        val presenter = receiver.presenter
        val onItemClick = WrapperCallbackLambda(receiver)
        when (presenter.getType()) {
            ShippingAreaType.Region -> onItemClick(shippingDataWrapper)
            ShippingAreaType.Oversea -> {
                val regions = presenter.getRegionList()
                // In Oversea mode, picking an item of the same type as the first region clears
                // every oversea selection, marks this one and switches to the region list instead
                // of reporting a selection.
                if (regions.isNotEmpty() && shippingDataWrapper.getType() == regions[0].getType()) {
                    val overseaList = presenter.getOverseaList()
                    for (item in overseaList) {
                        item.setSelected(false)
                    }
                    shippingDataWrapper.setSelected(true)
                    presenter.showRegion()
                } else {
                    onItemClick(shippingDataWrapper)
                }
            }
            else -> Unit
        }
    }
}
