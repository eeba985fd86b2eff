/*
 * Binds a CheckoutInput to a title-only row built from colored spans. RedeemedPoints shows the
 * used points in black, followed by the remaining points in parentheses in cms_color_black_40, and
 * hides the info icon. Unavailable shows the title in cms_color_black_40 and shows the icon. Icon
 * taps go to ClickDispatcher for every type.
 */
package app.shoppingcart.loyaltypoint

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.cache.tb.CheckoutInput
import app.clicks.ClickDispatcher
import app.favorite2.appendSpans
import com.torlanix.R
import app.resources6.ResourceIds

import app.util2.NumberFormatUtils
import viewutil.bindView
import com.torlanix.module.shoppingcart.ui.checksalepage.loyaltypoint.LoyaltyPointViewType

internal class UsedPointsViewHolder(
    itemView: View,
    val listener: LoyaltyPointListener
) : LoyaltyPointViewHolder {

    val context: Context = itemView.context
    private val titleView: TextView by itemView
        .bindView(ResourceIds.shoppingcart_loyalty_point_title)
    val descriptionIconView: ImageView by itemView
        .bindView(ResourceIds.shoppingcart_loyalty_point_description_icon)

    override fun bind(data: CheckoutInput) {
        // A new builder on each bind keeps text from an earlier bind from carrying over. Any other
        // type leaves it empty, which clears the title.
        val spannableStringBuilder = SpannableStringBuilder()
        when (data.type) {

            LoyaltyPointViewType.RedeemedPoints -> {
                descriptionIconView.visibility = View.GONE
                val usedPointsText = context.getString(
                    R.string.shoppingcart_loyalty_point_footer_used_point,
                    NumberFormatUtils.formatInteger(data.usedPoints)
                )
                spannableStringBuilder.appendSpans(
                    usedPointsText,
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.cms_color_black))
                )
                val remainingPointsText = context.getString(
                    R.string.shoppingcart_loyalty_point_footer_remaining_point,
                    NumberFormatUtils.formatInteger(data.remainingPoints)
                )
                spannableStringBuilder.appendSpans(
                    "（$remainingPointsText）",
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.cms_color_black_40))
                )
            }
            LoyaltyPointViewType.Unavailable -> {
                // Set in both branches, since an earlier RedeemedPoints bind of this holder would
                // have hidden it. Other types keep whatever visibility it had.
                descriptionIconView.visibility = View.VISIBLE
                spannableStringBuilder.appendSpans(
                    data.title,
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.cms_color_black_40))
                )
            }
            else -> {
            }
        }
        titleView.text = spannableStringBuilder
        // The listener is attached even when the icon is hidden.
        descriptionIconView.setOnClickListener(
            ClickDispatcher(this, data)
        )
    }
}
