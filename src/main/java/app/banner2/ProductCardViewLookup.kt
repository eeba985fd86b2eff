/*
 * Function object that finds the product card layout by id, searching from the component's root
 * view rather than its own subtree.
 */
package app.banner2

import androidx.constraintlayout.widget.ConstraintLayout
import app.resources8.ViewIds
import com.torlanix.cms.views.CmsSmallProductComponentView

class ProductCardViewLookup(val view: CmsSmallProductComponentView) : () -> ConstraintLayout {
    override fun invoke(): ConstraintLayout =
            view.rootView.findViewById(ViewIds.cms_product_card_view)
}
