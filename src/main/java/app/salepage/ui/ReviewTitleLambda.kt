package app.salepage.ui

import analytics.AnalyticsTracker
import app.api.url.ApiUrls
import app.resources8.StringResourceIds

/**
 * Tap on the review summary of the product page header: logs the selection of the sale page's
 * review list (the summary's link opens it).
 */
class ReviewTitleLambda(private val holder: ProductPagerViewHolder, private val salePageId: Int) : (String) -> Unit {

    override fun invoke(text: String) {
        val context = holder.itemView.context
        AnalyticsTracker.getInstance().logSelectContent(
            context.getString(StringResourceIds.fa_salepage_review_title),
            null,
            text,
            context.getString(StringResourceIds.fa_sale_page),
            salePageId.toString(),
            ApiUrls.getSalePageCommentListUrl(salePageId.toString())
        )
    }
}
