/*
 * Binds a product card for a VariantWithSalePage: the item view must be a
 * SmallProductCardComponentView, and each bind sets a RelatedProductCartAction add-to-cart mode,
 * the related-product tracking label and then the variant's sale page.
 */
package app.product.viewholder

import android.view.View
import app.adapter.BaseViewHolder
import app.product.model.VariantWithSalePage
import app.resources8.StringResourceIds
import app.ui.widget.RelatedProductCartAction
import com.torlanix.category.ui.SmallProductCardComponentView

class SalePageCardViewHolder(itemView: View) : BaseViewHolder<Any>(itemView) {

    private val productCard = itemView as SmallProductCardComponentView

    override fun bind2(element: Any?, position: Int) {
        val productIntData = element as VariantWithSalePage
        productCard.setAddShoppingCartMode(RelatedProductCartAction())
        productCard.setTracking(
            itemView.context.getString(StringResourceIds.ga_data_category_favorite_productpage_relate_product)
        )
        productCard.setup(productIntData.salePage)
    }
}
