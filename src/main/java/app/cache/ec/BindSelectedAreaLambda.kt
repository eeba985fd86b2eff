/*
 * Fills a ShippingAreaView with the given list, titles it with the first item's country name, and
 * shows or hides the switch text.
 */
package app.cache.ec

import android.view.View
import app.renvetro.ClickDispatcher
import shipping.ShippingDataWrapper

class BindSelectedAreaLambda(
    private val owner: ShippingAreaView,
    private val captured: List<ShippingDataWrapper>,
    private val showButton: Boolean
) : () -> Unit {
    override fun invoke() {
        val view = owner
        view.adapter.updateData(captured)
        val wrapper = captured.firstOrNull()

        // An empty list gives a blank title rather than null.
        val titleText = wrapper?.countryName ?: ""
        view.title.text = titleText

        if (showButton) {
            view.switchText.visibility = View.VISIBLE
            // Tapping the switch text goes through a ClickDispatcher bound to this area view.
            view.switchText.setOnClickListener(ClickDispatcher(view))
        } else {
            view.switchText.visibility = View.GONE
        }
    }
}
