/*
 * Holds a product card's favourite and cart button visibility and its image ratio.
 */
package app.salepage2

data class ProductCardAttribute(
    val isFavButtonVisible: Boolean,
    val isShoppingCartButtonVisible: Boolean,
    val imgRatio: String
)
