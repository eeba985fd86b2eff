/*
 * Returns the add-to-cart view from the card's content view, or null when no view has that id.
 */
package app.resources3

import android.view.View
import app.resources8.ViewIds
import com.torlanix.module.hotsale.HotSaleRankingProductCardView

class AddToCartButtonGetter(private val view: HotSaleRankingProductCardView) : () -> View? {
    override fun invoke(): View? = view.contentView.findViewById(ViewIds.product_card_add_to_shopping_cart)
}
