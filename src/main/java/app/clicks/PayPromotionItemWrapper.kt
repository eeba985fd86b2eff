/*
 * Holds one payment promotion's image path and optional link; data class equality drives the
 * adapter's diffing.
 */
package app.clicks

data class PayPromotionItemWrapper(
    val imagePath: String,
    val linkUrl: String?,
)
