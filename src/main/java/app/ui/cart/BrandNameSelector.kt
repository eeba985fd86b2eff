/*
 * Function object that returns a product card's brand name unchanged.
 */
package app.ui.cart

internal object BrandNameSelector: (ProductCardEntity) -> String {

    override fun invoke(product: ProductCardEntity): String {
        return product.brandName
    }
}
