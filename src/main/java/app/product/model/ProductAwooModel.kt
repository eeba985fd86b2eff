/*
 * Pairs a product card with its category id and list position.
 */
package app.product.model

import com.torlanix.product.ProductPageMarker
import app.ui.cart.ProductCardEntity

data class ProductAwooModel(
    val salePage: ProductCardEntity,
    val categoryId: Int,
    val position: Int
) : ProductPageMarker
