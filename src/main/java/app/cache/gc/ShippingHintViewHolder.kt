/*
 * Binds a ShippingHintItem to a cart row: it hides the temperature label, rewrites the currency
 * amounts in the hint text and makes the shipping layout clickable. bind expects its item to be a
 * ShippingHintItem.
 */
package app.cache.gc

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.cache.mb.ShoppingCartAdapter
import app.cache.mb.ShoppingCartAdapterBase
import app.resources6.ResourceIds
import app.renvetro.ClickDispatcher
import currency.CurrencyTransform
import app.cart.SalePageItemInfo

class ShippingHintViewHolder(itemView: View, val listener: ShoppingCartAdapter.ActionListener) :
    ShoppingCartAdapterBase.ViewHolderBase<SalePageItemInfo>(itemView) {

    val temperatureText: TextView = itemView.findViewById(ResourceIds.shipping_temperature_type)
    val freeShippingHint: TextView = itemView.findViewById(ResourceIds.shoppingcart_salepage_free_shipping_hint)
    val shippingLayout: LinearLayout = itemView.findViewById(ResourceIds.shipping_layout)

    override fun bind(item: SalePageItemInfo) {
        val shippingHintItem = item as ShippingHintItem
        // The temperature label is hidden on every bind.
        temperatureText.isVisible = false

        val hint = shippingHintItem.hint
        // Reformat the currency amounts found in the hint
        val freeShippingHintText = if (hint.isNotEmpty()) {
            try {
                // Each match, such as "NT$ 1,500" or "RM12.50", is a currency prefix, an optional
                // space and digits, commas or periods ending in a digit. Each match is passed to
                // CurrencyTransform for its replacement text.
                Regex("(NT\\\$|RM|HK\\\$)( ?[\\d,.]*[\\d])").replace(hint, CurrencyTransform)
            } catch (e: Exception) {
                // If the replacement fails, the hint is shown as empty text.
                e.printStackTrace()
                ""
            }
        } else {
            ""
        }
        freeShippingHint.text = freeShippingHintText
        // A new ClickDispatcher wrapping this holder is attached on every bind.
        shippingLayout.setOnClickListener(ClickDispatcher(this))
    }
}
