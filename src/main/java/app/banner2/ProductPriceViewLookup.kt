package app.banner2

import android.widget.TextView
import app.resources8.ViewIds
import com.torlanix.cms.views.CmsSmallProductComponentView

/**
 * Finds the price text by id from the component's root view, so the match can come from outside
 * this component's own subtree.
 */
class ProductPriceViewLookup(val view: CmsSmallProductComponentView) : () -> TextView {
    override fun invoke(): TextView =
            view.rootView.findViewById(ViewIds.product_card_price)
}
