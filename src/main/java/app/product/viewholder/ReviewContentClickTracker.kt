/*
 * Callback handed to ReviewSummaryFormatter that logs a select-content analytics event with the
 * tapped text, the sale-page id and its comment list URL; a null model or id logs an empty id and
 * builds the URL from it.
 */
package app.product.viewholder

import analytics.AnalyticsTracker
import app.api.url.ApiUrls
import app.product.model.ProductReviewPreviewHeaderModel
import app.resources8.StringResourceIds

class ReviewContentClickTracker(private val holder: ProductReviewHeaderViewHolder, private val data: ProductReviewPreviewHeaderModel?) : (String) -> Unit {

    override fun invoke(text: String) {
        AnalyticsTracker.getInstance().logSelectContent(
            holder.context.getString(StringResourceIds.fa_salepage_review_content),
            null,
            text,
            holder.context.getString(StringResourceIds.fa_sale_page),
            data?.salePageId?.toString() ?: "",
            ApiUrls.getSalePageCommentListUrl(data?.salePageId?.toString() ?: "")
        )
    }
}
