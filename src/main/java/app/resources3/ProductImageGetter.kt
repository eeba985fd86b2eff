/*
 * Finds the product image view in the card's content view by its id, giving null when the card has
 * no such view.
 */
package app.resources3

import app.resources8.ViewIds
import com.torlanix.base.views.productinfo.ProductInfoSmallImageView
import com.torlanix.module.hotsale.HotSaleRankingProductCardView

class ProductImageGetter(private val view: HotSaleRankingProductCardView) : () -> ProductInfoSmallImageView? {
    override fun invoke(): ProductInfoSmallImageView? = view.contentView.findViewById(ViewIds.product_card_product_img)
}
