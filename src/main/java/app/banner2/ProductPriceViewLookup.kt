package app.banner2

import android.widget.TextView
import app.resources8.ViewIds
import com.torlanix.cms.views.CmsSmallProductComponentView

/**
 * Finds the price text by id within this component's own subtree.
 */
class ProductPriceViewLookup(val view: CmsSmallProductComponentView) : () -> TextView {
    override fun invoke(): TextView =
            view.findViewById(ViewIds.product_card_price)
}
