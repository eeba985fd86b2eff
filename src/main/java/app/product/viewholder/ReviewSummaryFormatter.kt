/*
 * Builds the header's review-count text: the count fills a string resource and is appended as a
 * clickable span drawn in regular blue without underline, and the result is wrapped by the
 * brackets resource.
 */
package app.product.viewholder

import com.torlanix.R
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.cache.gh.NavigationHelper
import app.favorite2.SpannableHelper
import app.resources8.StringResourceIds

object ReviewSummaryFormatter {

    fun buildReviewSummary(
        context: Context,
        totalReviewQty: Int,
        salePageId: String,
        onClick: (String) -> Unit
    ): CharSequence {
        val texts = context.getString(StringResourceIds.product_salepage_review_summary_qty)
        // The count goes in as a string, e.g. 12 reviews fill the placeholder with "12".
        val text = String.format(texts, totalReviewQty.toString())

        val ssb = SpannableStringBuilder()
        SpannableHelper.appendSpan(ssb, text, object : ClickableSpan() {
            // The callback gets the exact displayed text and runs before the all-reviews page for
            // salePageId opens.
            override fun onClick(widget: View) {
                onClick.invoke(text)
                NavigationHelper.openProductAllReviews(context, salePageId)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = context.getColor(R.color.cms_color_regularBlue)
                ds.isUnderlineText = false
            }
        })

        return SpannableHelper.formatSpannable(context.getString(StringResourceIds.brackets), ssb)
    }
}
