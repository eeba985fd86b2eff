/*
 * Binds the shared coupon row views and shows each coupon's expiry, either as a live countdown or
 * as a formatted date. bindExpireTime is called on each bind: it first unregisters the holder from
 * the CountdownManager, then registers again only when expiry falls within one day. While
 * registered, the manager calls updateCountdown to refresh the text. The holder registers through
 * a WeakReference to itself.
 */
package coupon.ui2

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.cart2.formatCountdown
import app.resources6.ResourceIds
import com.torlanix.R
import viewutil.bindView
import app.util3.DateUtils
import com.torlanix.base.views.custom.IconTextView
import java.lang.ref.WeakReference
import theme.ThemeManager
import app.countdown.CountdownListener
import app.countdown.CountdownManager

abstract class CountdownCouponViewHolder(
    view: View,
    val countdownManager: CountdownManager,
) : BaseCouponViewHolder(view),
    CountdownListener {

    val context = view.context

    private var expireTime: Long = 0

    val checkBox: CheckBox by bindView(itemView, ResourceIds.coupon_selector_item_checkbox)
    val typeIcon: IconTextView by bindView(itemView, ResourceIds.coupon_selector_item_type_icon)
    val typeText: TextView by bindView(itemView, ResourceIds.coupon_selector_item_type_text)
    val titleText: TextView by bindView(itemView, ResourceIds.coupon_selector_item_title_text)
    val tagText: TextView by bindView(itemView, ResourceIds.coupon_selector_item_tag_text)
    val displayText: TextView by bindView(itemView, ResourceIds.coupon_selector_item_display_text)
    val ruleText: TextView by bindView(itemView, ResourceIds.coupon_selector_item_rule_text)
    val expireText: TextView by bindView(itemView, ResourceIds.coupon_selector_item_expire_text)
    val unusableAlarmLayout: ConstraintLayout by bindView(itemView, ResourceIds.coupon_selector_item_unusable_alarm)
    val alarmText: TextView by bindView(itemView, ResourceIds.coupon_selector_item_alarm_text)
    val checkDetailText: TextView by bindView(itemView, ResourceIds.coupon_selector_item_check_detail_text)
    /**
     * Built once for the holder's life, so register and unregister always receive the same
     * reference object.
     */
    private val selfRef = WeakReference<CountdownListener>(this)

    init {
        ThemeManager.getInstance().applyTagStyle(tagText)
    }

    override fun updateCountdown(currentTime: Long) {
        // The text comes from the wall clock, but the stop check uses the passed currentTime: with
        // expireTime 1000 and currentTime 1001 the holder unregisters and updates stop.
        expireText.text =
            formatCountdown(context, expireTime, System.currentTimeMillis())
        if (expireTime < currentTime) {
            countdownManager.unregister(selfRef)
        }
    }

    fun bindExpireTime(expireTime: Long) {
        // Clears a registration from an earlier bind. Without this, a reused holder could keep
        // writing an older coupon's countdown over the date text set below.
        countdownManager.unregister(selfRef)
        // Close to expiry: show a live countdown, otherwise the expiry date
        if (DateUtils.isWithinDays(expireTime, 1)) {
            // Stored only in this branch, because updateCountdown reads it on each tick.
            this@CountdownCouponViewHolder.expireTime = expireTime
            countdownManager.register(selfRef)
            expireText.text =
                formatCountdown(context, this@CountdownCouponViewHolder.expireTime, System.currentTimeMillis())
        } else {
            expireText.text = context.getString(R.string.shoppingcart_coupon_selector_expire_time) +
                DateUtils.formatDate(
                    expireTime,
                    context.getString(R.string.date_format_yyyy_mm_dd)
                )
        }
    }
}
