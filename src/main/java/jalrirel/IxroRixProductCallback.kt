/*
 * Receives clicks on product cards; the product passed may be null.
 */
package jalrirel

import app.ui.cart.ProductCardEntity

interface IxroRixProductCallback {
    fun onProductClick(product: ProductCardEntity?)
}
