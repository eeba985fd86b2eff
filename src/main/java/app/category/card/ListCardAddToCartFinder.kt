/*
 * Each call looks up the add-to-cart view in the list card's content view by id, returning null if
 * missing.
 */
package app.category.card

import android.view.View
import app.resources8.ViewIds
import com.torlanix.category.ui.ListProductCardComponentView

class ListCardAddToCartFinder(private val view: ListProductCardComponentView) : () -> View? {

    override fun invoke(): View? {
        return view.contentView.findViewById(ViewIds.product_card_add_to_shopping_cart)
    }
}
