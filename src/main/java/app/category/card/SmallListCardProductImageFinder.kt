/*
 * Each call looks up the product image, typed as ProductInfoSmallImageView, in the small list
 * card's content view, returning null if missing.
 */
package app.category.card

import app.resources8.ViewIds
import com.torlanix.base.views.productinfo.ProductInfoSmallImageView
import com.torlanix.category.ui.SmallListProductCardComponentView

class SmallListCardProductImageFinder(private val view: SmallListProductCardComponentView) : () -> ProductInfoSmallImageView? {

    override fun invoke(): ProductInfoSmallImageView? {
        return view.contentView.findViewById(ViewIds.product_card_product_img)
    }
}
