/*
 * Wraps a product card as a category item of type 0 with no category id.
 */
package app.category.view

import app.ui.cart.ProductCardEntity

class ProductItem(val product: ProductCardEntity) : CategoryItem<ProductCardEntity> {

    override val data: ProductCardEntity
        get() = product

    override val categoryId: Int?
        get() = null

    override val type: Int
        get() = 0

}
