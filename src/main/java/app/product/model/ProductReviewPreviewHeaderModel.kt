/*
 * Carries a sale page's average star level and total review count.
 */
package app.product.model

import com.torlanix.product.ProductPageMarker

data class ProductReviewPreviewHeaderModel(
    val salePageId: Int,
    val averageStarLevel: Double,
    val totalReviewQty: Int
) : ProductPageMarker
