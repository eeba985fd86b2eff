/*
 * Binds a related-product card: the item view itself must be a SmallProductCardComponentView, and
 * each bind sets an AwooProductCartAction add-to-cart mode, the related-product tracking label and
 * then the ProductAwooModel's sale page.
 */
package app.product.viewholder

import android.view.View
import app.adapter.BaseViewHolder
import app.product.model.ProductAwooModel
import app.resources8.StringResourceIds
import app.ui.widget.AwooProductCartAction
import com.torlanix.category.ui.SmallProductCardComponentView

class RelatedProductViewHolder(itemView: View) : BaseViewHolder<Any>(itemView) {

    private val productCard = itemView as SmallProductCardComponentView

    override fun bind2(element: Any?, position: Int) {
        // A null or differently typed element throws here.
        val productIntData = element as ProductAwooModel
        productCard.setAddShoppingCartMode(AwooProductCartAction())
        productCard.setTracking(
            itemView.context.getString(StringResourceIds.ga_data_category_favorite_productpage_relate_product)
        )
        productCard.setup(productIntData.salePage)
    }
}
