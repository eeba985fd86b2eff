/*
 * Wraps each kind of row in the sale page list together with its payload, and the placeholder
 * carries Unit to mark an empty paging result.
 */
package app.salepage

import app.ui.cart.ProductCardEntity
import com.torlanix.data.model.layout.LayoutTemplateData

sealed class TelreMexItem<T>(open val data: T) {
    class PlaceholderItem(data: Unit = Unit) : TelreMexItem<Unit>(data)
    class LayoutItem(override val data: LayoutTemplateData) : TelreMexItem<LayoutTemplateData>(data)
    class ProductItem(override val data: ProductCardEntity) : TelreMexItem<ProductCardEntity>(data)
    class PromotionItem(override val data: CategoryPromotionWrapper) :
        TelreMexItem<CategoryPromotionWrapper>(data)
}
