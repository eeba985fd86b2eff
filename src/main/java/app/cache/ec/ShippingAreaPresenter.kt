/*
 * Holds the area lists and shipping flags that ShippingAreaView.setData fills in, and switches the
 * view between the oversea list and the region list. Each show method records the type and passes
 * a lambda carrying the current list to performLayoutChange on the view's layout parent, so the
 * lists must be set before either method is called.
 */
package app.cache.ec

import android.view.View
import layout.findLayoutParent
import layout.performLayoutChange
import shipping.ShippingAreaType
import shipping.ShippingDataWrapper
import shipping.ShippingHintFlag

class ShippingAreaPresenter(private val view: ShippingAreaView) {

    var type: ShippingAreaType = ShippingAreaType.Oversea
    var canShipOversea: Boolean = false
    var canShipRegion: Boolean = false
    var firstLoad: Boolean = true
    var regionList: List<ShippingDataWrapper> = listOf()
    var overseaList: List<ShippingDataWrapper> = listOf()

    fun showOversea() {
        view.hintContainer.visibility = View.GONE
        type = ShippingAreaType.Oversea
        val layout = view.findLayoutParent()
        layout.performLayoutChange(ResetAreaLambda(view, overseaList))
    }

    fun showRegion() {
        // The only-some-area hint never appears on the first load.
        if (firstLoad.not()) {
            view.setShippingAreaHint(ShippingHintFlag.OnlySomeArea)
        }
        type = ShippingAreaType.Region
        val layout = view.findLayoutParent()
        layout.performLayoutChange(BindSelectedAreaLambda(view, regionList,
                        canShipOversea || canShipRegion))
    }
}
