package cms.buyagain

import androidx.recyclerview.widget.RecyclerView
import app.ui.cart.ProductCardEntity
import app.ui.dispatch.ClickDispatcher
import com.torlanix.cms.views.buyagain.CmsBuyAgainProductCardComponentView
import com.torlanix.data.model.cms.model.data.CmsProduct
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge

/**
 * This class is the data holder for binding a product card to data and for the click callback.
 */
class ProductCardViewHolder(
    val productCard: CmsBuyAgainProductCardComponentView,
) : RecyclerView.ViewHolder(productCard) {
    /**
     * Binds the product to the card and sets its click callback.
     */
    fun bind(product: CmsProduct, itemClick: ((cmsProduct: CmsProduct) -> Unit)?) {
        // The card edge value is always 1.0 and the trailing flag always false for buy-again
        // cards.
        productCard.setupCmsProduct(
            ProductCardEntity.fromCmsProduct(
                product,
                CmsProductCardEdge(1.0),
                false,
            ),
        )
        // A new listener is set on every bind, so a recycled card never keeps the previous
        // product's callback; a null callback is passed through as is.
        productCard.setOnClickListener(ClickDispatcher(itemClick, product))
    }

    companion object {
        /**
         * Matches the product-card mode value 0 used by MultiTypeListAdapter.
         */
        val defaultViewType: Int = 0
    }
}
