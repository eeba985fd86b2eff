/*
 * Resolves the buy-again product card's add-to-cart view by id under its root on each call, or
 * null when absent.
 */
package cms.buyagain

import android.view.View
import com.torlanix.cms.views.buyagain.CmsBuyAgainProductCardComponentView

class AddToCartButtonLookup(private val productCard: CmsBuyAgainProductCardComponentView) : () -> View? {
    override fun invoke(): View? {
        return productCard.root
            .findViewById<View?>(app.resources8.ViewIds.product_card_add_to_shopping_cart)
    }
}
