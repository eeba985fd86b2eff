/*
 * Pairs one preview type value with the products shown under it.
 */
package shoppingcart.preview

data class ShoppingCartPreviewWrapper(
    val previewType: String,
    val productList: List<ProductPreviewItem>
)
