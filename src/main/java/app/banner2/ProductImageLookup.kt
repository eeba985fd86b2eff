/*
 * Returns a lambda that finds the product image pager under the given product component view's
 * root.
 */
package app.banner2

import app.resources8.ViewIds
import com.torlanix.base.views.productinfo.ProductImagePagerView
import com.torlanix.cms.views.CmsSmallProductComponentView

class ProductImageLookup(val view: CmsSmallProductComponentView) : () -> ProductImagePagerView? {
    override fun invoke(): ProductImagePagerView? {
        return view.root.findViewById(ViewIds.product_card_product_img)
    }
}
