/*
 * Binds a small CMS product card: the card view gets the item, its card edge and the click
 * listener, then the item's spacing, column, row and title state.
 */
package app.cms.holder

import android.view.View
import app.cms.ProductAItem
import app.cms.page.CmsPageAdapter
import com.torlanix.cms.views.CmsSmallProductComponentView
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge

class ProductAViewHolder(itemView: View, private var productClickListener: CmsPageAdapter.ProductClickListener) : BaseBannerViewHolder<ProductAItem>(itemView) {

    /**
     * The cast is lazy, so if itemView is not a CmsSmallProductComponentView, the first bind
     * throws ClassCastException.
     */
    private val cardView by lazy {
        itemView as CmsSmallProductComponentView
    }

    override fun bind(productA: ProductAItem) {
        cardView.bindProduct(productA, productA.cardEdge ?: CmsProductCardEdge(1.0), productClickListener)
        cardView.setSpacing(productA.spaceInfo, productA.column, productA.row, productA.title.isTurnOn)
    }
}
