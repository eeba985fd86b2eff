/*
 * Handles a tap on a buy-again product by reporting the click, with the buy-again label string, to
 * the holder's product listener, then asking that listener's page adapter to open the product's
 * sale page.
 */
package app.cms.holder

import app.cms.page.CmsPageAdapter
import app.resources8.StringResourceIds
import com.torlanix.data.model.cms.model.data.CmsProduct

class BuyAgainProductClickLambda(activity: CmsBuyAgainViewHolder) : (CmsProduct) -> Unit {

    val holder = activity

    override fun invoke(productItem: CmsProduct) {
        val productClickListener = holder.productClickListener
        productClickListener.onProductClick(
            productItem, productClickListener.getCmsPageAdapter().context.getString(StringResourceIds.fa_cms_buy_again_product)
        )
        productClickListener.getCmsPageAdapter().openSalePage(productItem)
    }
}
