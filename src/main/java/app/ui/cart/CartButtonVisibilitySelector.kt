/*
 * Function object returning whether a product card shows its shopping cart button.
 */
package app.ui.cart

internal object CartButtonVisibilitySelector : (ProductCardEntity) -> Boolean {

    override fun invoke(product: ProductCardEntity): Boolean {
        return product.isShoppingCartButtonVisible
    }
}
