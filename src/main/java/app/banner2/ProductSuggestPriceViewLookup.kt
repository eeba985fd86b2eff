/*
 * Function object that finds the suggested-price TextView by id, searching from the component's
 * root view rather than its own subtree.
 */
package app.banner2

import android.widget.TextView
import app.resources8.ViewIds
import com.torlanix.cms.views.CmsSmallProductComponentView

class ProductSuggestPriceViewLookup(val view: CmsSmallProductComponentView) : () -> TextView {
    override fun invoke(): TextView =
            view.rootView.findViewById(ViewIds.product_card_suggest_price)
}
