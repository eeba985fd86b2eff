/*
 * Header holder of the coupon list. When it is built, it moves the presenter's member coupon view
 * into its own container. It also shows a currency disclaimer whenever the currency settings are
 * not on the default locale.
 */
package app.coupon3

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.couponlist.CouponListView
import com.torlanix.module.coupon.ui.list.CouponListPresenter
import currency.CurrencySettings
import app.locale.LocaleHelper
import app.resources2.ViewIds

class CouponViewHolder(val couponView: View, val presenter: CouponListView) : BaseViewHolder(couponView) {

    var currencyDisclaimer: ConstraintLayout

    /**
     * Casting the presenter to CouponListPresenter means any other CouponListView passed in throws
     * ClassCastException here.
     */
    init {
        (presenter as CouponListPresenter).memberCouponView?.let { memberCouponView ->
            // The redeem box is one view shared by every header holder built for the list.
            (memberCouponView.parent as? ViewGroup)?.removeView(memberCouponView)
            // The view is detached from its old parent first because Android's addView throws
            // IllegalStateException for a child that still has a parent.
            itemView.findViewById<LinearLayout>(ViewIds.container).addView(memberCouponView)
        }
        currencyDisclaimer = itemView.findViewById(ViewIds.coupon_list_currency_disclaimer)
        // The check runs once, at construction, so a locale change afterwards does not update an
        // existing holder.
        if (!LocaleHelper.isDefaultLocale(CurrencySettings(itemView.context))) {
            currencyDisclaimer.visibility = View.VISIBLE
        } else {
            currencyDisclaimer.visibility = View.GONE
        }
    }
}
