/*
 * Returns a lambda that finds the add-to-cart button inside the given product component view.
 */
package app.banner2

import android.view.View
import app.resources8.ViewIds
import com.torlanix.cms.views.CmsSmallProductComponentView

class AddToCartButtonLookup(val view: CmsSmallProductComponentView) : () -> View? {
    override fun invoke(): View? {
        return view.findViewById(ViewIds.product_card_add_to_shopping_cart)
    }
}
