/*
 * One click listener serves four product views. Each constructor stores a kind code, an index, a
 * target and an item. onClick casts the target and item back according to the kind and forwards
 * the click. Kind 0 sends CMS product clicks to a ProductClickListener. Kind 1 reports a hot-sale
 * favourite selection, kind 2 passes a promote-sale item to its holder's listener, and kind 3
 * hands a points-pay click to ProductSkuView. Each branch casts without checks, so the stored
 * fields must match the types its constructor took.
 */
package app.banner2

import android.view.View
import app.cms.CmsItem
import app.cms.ProductAItem
import app.cms.ProductBItem
import app.cms.page.CmsPageAdapter
import promote.adapter.PromoteSalePageViewHolder
import app.resources3.HotSaleRankingViewHolder
import app.sale.PromoteSalePageItem
import app.ui.cart.ProductCardEntity
import com.torlanix.product.sku.ProductSkuView
import com.torlanix.ui.AutoPlacePointsPayView

class ClickActionListener : View.OnClickListener {
    val kind: Int
    val index: Int
    val target: Any
    val item: Any

    /**
     * Here index is the product layout's view type, not a list position, and only 6 and 13 lead to
     * a callback.
     */
    constructor(viewType: Int, listener: CmsPageAdapter.ProductClickListener, cmsProductItem: CmsItem) {
        kind = 0
        index = viewType
        target = listener
        item = cmsProductItem
    }

    constructor(payView: AutoPlacePointsPayView, position: Int, skuView: ProductSkuView) {
        kind = 3
        target = payView
        index = position
        item = skuView
    }

    constructor(viewHolder: HotSaleRankingViewHolder, data: ProductCardEntity, position: Int) {
        kind = 1
        target = viewHolder
        item = data
        index = position
    }

    constructor(viewHolder: PromoteSalePageViewHolder, wrapper: PromoteSalePageItem, position: Int) {
        kind = 2
        target = viewHolder
        item = wrapper
        index = position
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val listener = target as CmsPageAdapter.ProductClickListener
                val cmsItem = item as CmsItem
                // index holds the view type of the product layout here
                when (index) {
                    6 -> listener.onProductAClick((cmsItem as ProductAItem).product)

                    13 -> listener.onProductBClick((cmsItem as ProductBItem).product)
                }
            }

            1 -> {
                val viewHolder = target as HotSaleRankingViewHolder
                val data = item as ProductCardEntity
                // Passes the card's salePageId and title along with the row position.
                viewHolder.favoriteListener.onItemSelected(data.salePageId, data.title, index)
            }

            2 -> {
                val viewHolder = target as PromoteSalePageViewHolder
                // No call is made when the holder has no listener.
                viewHolder.listener?.onPageItemClicked(item as PromoteSalePageItem, index)
            }

            else -> ProductSkuView.onPointsPayClick(
                target as AutoPlacePointsPayView,
                index,
                item as ProductSkuView,
                view
            )
        }
    }
}
