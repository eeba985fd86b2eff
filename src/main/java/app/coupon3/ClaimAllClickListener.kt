/*
 * Handles a tap on the claim-all row. It logs a select-content analytics event built from three
 * string resources, then asks the holder's presenter to show its loading state.
 */
package app.coupon3

import android.view.View
import analytics.AnalyticsTracker
import app.resources2.StringIds

class ClaimAllClickListener(private val holder: ClaimAllViewHolder) : (View) -> Unit {
    override fun invoke(v: View) {
        // The context comes from the holder's item view at click time and is used only to resolve
        // the event's strings.
        val context = holder.itemView.context
        AnalyticsTracker.getInstance().logSelectContent(context.getString(StringIds.fa_claim_all_coupon),
                null,
                context.getString(StringIds.fa_claim_all_coupon_item),
                context.getString(StringIds.fa_e_coupon_list),
                null,
                null)
        holder.presenter.showLoading()
    }
}
