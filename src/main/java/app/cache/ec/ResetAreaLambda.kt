/*
 * Shows the given list in a ShippingAreaView, hides its switch text and sets the default area list
 * title from resources.
 */
package app.cache.ec

import com.torlanix.R
import android.view.View
import shipping.ShippingDataWrapper

class ResetAreaLambda(
    private val owner: ShippingAreaView,
    private val captured: List<ShippingDataWrapper>
) : () -> Unit {
    override fun invoke() {
        val view = owner
        view.adapter.updateData(captured)
        view.switchText.visibility = View.GONE
        view.title.text = view.resources.getString(R.string.shoppingcart_shipping_area_list_title)
    }
}
