/*
 * Renders one gift coupon as a card. `bind` fills the title, tag, image, exchange button, a time
 * line, threshold text and member-level line from `CouponData`, styling them by whether now lies
 * between `useStartDate` (inclusive) and `useEndDate` (exclusive). When the start date passes
 * `DateUtils.isWithinDays(…, 1)` and a `CountdownManager` was set beforehand, `bind` registers
 * this view and `updateCountdown` rewrites the time line on each call until the start passes, then
 * unregisters. So `setCountdownManager` must precede `bind`, and `bind` must precede
 * `bindImageClick`.
 */
package app.coupon.view2

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.cytero.CyteroUtils
import com.torlanix.R
import app.resources2.DrawableIds
import app.resources2.StringIds
import app.util2.ImageLoader
import app.util3.DateUtils
import app.coupon2.CouponRuleFormatter
import app.ui.dispatch.ClickDispatcher
import coupon.card.CouponCardBinder
import coupon.card.CouponClickListener2
import com.torlanix.module.coupon.model.CouponData
import com.torlanix.module.coupon.service.CouponStatusHelper
import app.countdown.CountdownListener
import app.countdown.CountdownManager
import theme.ThemeManager
import display.DisplayUtils
import java.lang.ref.WeakReference
import java.util.Date

class GiftTicketView @JvmOverloads constructor(
    context: Context
) : CardView(context, null, 0), CouponCardBinder, CountdownListener {

    /**
     * Set only in `bind`; reading it earlier, as `bindImageClick` does, throws
     * `UninitializedPropertyAccessException`.
     */
    internal lateinit var coupon: CouponData
    private var countdownManager: CountdownManager? = null
    /**
     * Epoch milliseconds the countdown runs toward; `bind` sets it to the coupon's use start time.
     */
    private var countdownEnd = 0L
    /**
     * One reference is kept so `register` and `unregister` always receive the same object.
     */
    private val selfRef = WeakReference<CountdownListener>(this)

    /**
     * These delegates resolve children of the layout inflated in `init`.
     */
    private val exchangeButton by app.util2.ViewFinder.find<Button>(this, app.resources2.ViewIds.gift_ticket_take_button)
    private val couponTitle by app.util2.ViewFinder.find<TextView>(this, app.resources2.ViewIds.gift_ticket_title)
    private val endTime by app.util2.ViewFinder.find<TextView>(this, app.resources2.ViewIds.gift_ticket_end_time)
    private val tagText by app.util2.ViewFinder.find<TextView>(this, app.resources2.ViewIds.gift_ticket_tag_text)
    private val memberLevel by app.util2.ViewFinder.find<TextView>(this, app.resources2.ViewIds.gift_ticket_member_level)
    private val giftImage by app.util2.ViewFinder.find<ImageView>(this, app.resources2.ViewIds.gift_ticket_img)
    private val additional by app.util2.ViewFinder.find<TextView>(this, app.resources2.ViewIds.gift_ticket_additional)

    init {
        // Inflation has to come before any delegated view is touched, such as `tagText` at the end
        // of this block.
        View.inflate(context, R.layout.gift_ticket, this)
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            DisplayUtils.dpToPx(181f, resources.displayMetrics)
        )
        radius = DisplayUtils.dpToPx(5f, resources.displayMetrics).toFloat()
        cardElevation = DisplayUtils.dpToPx(1f, resources.displayMetrics).toFloat()
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.cms_color_white))
        ThemeManager.getInstance().applyTagTextStyle(tagText)
    }

    override fun updateCountdown(now: Long) {
        // Remaining time is clamped at zero. Example: 3,725,000 ms gives 3725 s and 62 min, so 1
        // hour, 2 minutes, 5 seconds, shown as "01 : 02 : 05".
        val ms = if (countdownEnd >= now) countdownEnd - now else 0L
        val totalSeconds = ms / 1000
        val totalMinutes = totalSeconds / 60
        val hours = (totalMinutes / 60).toInt()
        val minutes = (totalMinutes % 60).toInt()
        val seconds = (totalSeconds % 60).toInt()
        val timeText = String.format("%02d : %02d : %02d", hours, minutes, seconds)
        endTime.text = String.format(
            context.getString(StringIds.gift_item_use_countdown),
            timeText
        )
        // Unregisters only once strictly past the start. At exact equality it shows zeros and
        // stays registered for another call.
        if (countdownEnd < now) {
            countdownManager?.unregister(selfRef)
        }
    }

    fun setCountdownManager(countdownManager: CountdownManager) {
        this.countdownManager = countdownManager
    }

    fun hideExchangeButton() {
        exchangeButton.visibility = View.INVISIBLE
    }

    fun setOnClickCouponListener(listener: CouponClickListener2) {
        setOnClickListener(ClickDispatcher(listener, this))
    }

    override fun bind(coupon: CouponData) {
        this.coupon = coupon
        tagText.text = CouponStatusHelper.getCouponTagText(context, coupon)
        couponTitle.text = coupon.extraInfo
        coupon.imageUrl?.let {
            // Prefixes "https:", so `imageUrl` is used as a scheme-relative address such as
            // "//host/path".
            ImageLoader.getInstance(context).loadImage("https:$it", giftImage)
        }
        // `Date()` is created twice, so the two bounds are checked against slightly different
        // instants.
        val isArrivedActivityPeriod = coupon.useStartDate.timeLong <= Date().time && Date().time < coupon.useEndDate.timeLong
        if (isArrivedActivityPeriod) {
            ThemeManager.getInstance().applyTagTextStyle(tagText)
        } else {
            tagText.setBackgroundResource(DrawableIds.bg_coupon_offline_tag_invalid)
            tagText.setTextColor(ContextCompat.getColor(context, R.color.cms_color_black_40))
        }
        // Visibility, translation and alpha are restored here and for `endTime` below, so changes
        // such as `hideExchangeButton` do not carry into a new bind.
        exchangeButton.visibility = View.VISIBLE
        exchangeButton.translationX = 0f
        exchangeButton.alpha = 1f
        ThemeManager.getInstance().applyButtonStyle(exchangeButton)
        if (isArrivedActivityPeriod) {
            exchangeButton.text = context.getString(StringIds.take_gift_right_now)
            exchangeButton.isEnabled = true
            // The button passes 1 to `CouponItemClickListener`, while the image in
            // `bindImageClick` passes `ZERO`.
            exchangeButton.setOnClickListener(CouponItemClickListener(this, 1))
        } else {
            exchangeButton.isEnabled = false
            exchangeButton.setTextColor(context.getColor(R.color.cms_color_white))
            exchangeButton.setBackgroundResource(DrawableIds.coupon_invalid_btn_bg)
            exchangeButton.text = context.getString(StringIds.gift_coupon_not_yet_started)
        }
        endTime.visibility = View.VISIBLE
        endTime.translationX = 0f
        endTime.alpha = 1f
        val useStartDate = coupon.useStartDate.timeLong
        // Drops any earlier registration first, so a countdown from the previous coupon stops
        // driving this view.
        countdownManager?.unregister(selfRef)
        // Both conditions are needed. Without a manager, the end-date text is shown even when the
        // start is near.
        if (DateUtils.isWithinDays(useStartDate, 1) && null != countdownManager) {
            countdownEnd = coupon.useStartDate.timeLong
            countdownManager?.register(selfRef)
            val now = System.currentTimeMillis()
            // Same arithmetic as `updateCountdown`, so the text is correct immediately instead of
            // after the first tick.
            val ms = if (countdownEnd >= now) countdownEnd - now else 0L
            val totalSeconds = ms / 1000
            val totalMinutes = totalSeconds / 60
            val hours = (totalMinutes / 60).toInt()
            val minutes = (totalMinutes % 60).toInt()
            val seconds = (totalSeconds % 60).toInt()
            val timeText = String.format("%02d : %02d : %02d", hours, minutes, seconds)
            // Auto-grant and code coupons use the `gift_item_use_countdown` wording; all others
            // use `my_coupon_using_countdown`.
            endTime.text = when {
                coupon.isAutoGrantCoupon() -> String.format(
                    context.getString(StringIds.gift_item_use_countdown),
                    timeText
                )

                coupon.isCodeCoupon() -> String.format(
                    context.getString(StringIds.gift_item_use_countdown),
                    timeText
                )

                else -> String.format(
                    context.getString(StringIds.my_coupon_using_countdown),
                    timeText
                )
            }
            endTime.setTextColor(ContextCompat.getColor(context, R.color.cms_color_regularRed))
        } else {
            // Outside the countdown case the line shows the formatted use end date, in grey rather
            // than red.
            val useEndDateTime = coupon.useEndDate.timeLong
            val dateText = CyteroUtils.formatDate(context, Date(useEndDateTime))
            endTime.text = when {
                coupon.isAutoGrantCoupon() -> String.format(
                    context.getString(StringIds.coupon_list_item_use_end_time),
                    dateText
                )

                coupon.isCodeCoupon() -> String.format(
                    context.getString(StringIds.coupon_list_item_use_end_time),
                    dateText
                )

                else -> String.format(
                    context.getString(StringIds.my_coupon_using_countdown),
                    dateText
                )
            }
            endTime.setTextColor(ContextCompat.getColor(context, R.color.cms_color_black_40))
        }
        val ruleFormatter = CouponRuleFormatter(context)
        val priceTh = ruleFormatter.getPriceThresholdText(coupon)
        // An empty threshold text hides the line with `GONE`, so it takes no layout space.
        if (priceTh.isNotEmpty()) {
            additional.text = priceTh
            additional.visibility = View.VISIBLE
        } else {
            additional.visibility = View.GONE
        }

        // Hidden only when the coupon is not `showInList` and has no `exchangeEndText`. Otherwise
        // the text prefers `exchangeEndText` and falls back to the member-level hint.
        if (!coupon.showInList && coupon.exchangeEndText.isNullOrEmpty()) {
            memberLevel.visibility = View.GONE
        } else {
            memberLevel.visibility = View.VISIBLE
            memberLevel.text = if (coupon.exchangeEndText?.isNotEmpty() == true) {
                coupon.exchangeEndText
            } else {
                context.getString(StringIds.coupon_rule_member_level_hint)
            }
            val drawable = resources.getDrawable(DrawableIds.ic_star_shape_black, null)
            memberLevel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
    }

    companion object {
        const val ZERO = 0
    }

    /**
     * The image click is attached only when an image URL exists. Existing listeners are not
     * cleared when the URL is null.
     */
    fun bindImageClick() {
        if (coupon.imageUrl != null) {
            giftImage.setOnClickListener(CouponItemClickListener(this, ZERO))
        }
    }
}
