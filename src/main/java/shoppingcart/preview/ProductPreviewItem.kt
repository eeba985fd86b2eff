/*
 * Holds the image URL of one product shown in a preview.
 */
package shoppingcart.preview

data class ProductPreviewItem(
    val picUrl: String
) {
    override fun toString(): String = "ProductDetail(picUrl=$picUrl)"
}
