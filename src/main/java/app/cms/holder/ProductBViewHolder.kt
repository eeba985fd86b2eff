/*
 * Binds a small CMS product card for ProductBItem the same way: bind the product, then apply its
 * spacing, grid position and title flag.
 */
package app.cms.holder

import android.view.View
import app.cms.ProductBItem
import app.cms.page.CmsPageAdapter
import com.torlanix.cms.views.CmsSmallProductComponentView
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge

class ProductBViewHolder(itemView: View, private var productClickListener: CmsPageAdapter.ProductClickListener) : BaseBannerViewHolder<ProductBItem>(itemView) {

    /**
     * Lazy cast, so a wrong view type fails only at the first bind, with ClassCastException.
     */
    private val cardView by lazy {
        itemView as CmsSmallProductComponentView
    }

    override fun bind(productB: ProductBItem) {
        cardView.bindProduct(productB, productB.cardEdge ?: CmsProductCardEdge(1.0), productClickListener)
        cardView.setSpacing(productB.spaceInfo, productB.column, productB.row, productB.title.isTurnOn)
    }
}
