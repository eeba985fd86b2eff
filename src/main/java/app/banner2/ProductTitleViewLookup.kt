/*
 * Function object returning the product title TextView, found by id from the component's root
 * view.
 */
package app.banner2

import android.widget.TextView
import app.resources8.ViewIds
import com.torlanix.cms.views.CmsSmallProductComponentView

class ProductTitleViewLookup(val view: CmsSmallProductComponentView) : () -> TextView {
    override fun invoke(): TextView =
            view.rootView.findViewById(ViewIds.product_card_title)
}
