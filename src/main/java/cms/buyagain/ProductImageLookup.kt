/*
 * Resolves the product card's ProductImagePagerView by id under its root on every invoke,
 * returning null if no such view exists.
 */
package cms.buyagain

import com.torlanix.base.views.productinfo.ProductImagePagerView
import com.torlanix.cms.views.buyagain.CmsBuyAgainProductCardComponentView

class ProductImageLookup(private val productCard: CmsBuyAgainProductCardComponentView) : () -> ProductImagePagerView? {
    override fun invoke(): ProductImagePagerView? {
        return productCard.root
            .findViewById(app.resources8.ViewIds.product_card_product_img)
    }
}
