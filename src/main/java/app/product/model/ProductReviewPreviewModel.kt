/*
 * Wraps one review with a fixed last-item flag and an expanded flag that stays mutable.
 */
package app.product.model

import com.torlanix.product.ProductPageMarker
import com.torlanix.product.data.SalePageReview

data class ProductReviewPreviewModel(
    val review: SalePageReview,
    val isLast: Boolean,
    var isExpanded: Boolean
) : ProductPageMarker
