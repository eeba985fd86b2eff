/*
 * Builds a label from SKU title and text, e.g. "Color : Red".
 */
package app.ui.cart

internal object ProductLabel : (ProductCardEntity) -> String {
    override fun invoke(product: ProductCardEntity): String {
        return "${product.skuTitle} : ${product.skuText}"
    }
}
