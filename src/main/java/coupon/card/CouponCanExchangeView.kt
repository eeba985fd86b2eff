/*
 * Renders one coupon that can be exchanged for points as a fixed-height card, and its end-time
 * line turns into a live countdown when the end is near. The constructor inflates the layout and
 * caches its views. bind fills them from a CouponData and chooses between the countdown and a
 * plain end date. For the countdown the card registers selfRef with a CountdownManager, whose
 * calls to updateCountdown redraw the text until the end passes and the card unregisters itself.
 * setCountdownManager and setOnClickCouponListener must run before bind, because bind reads both
 * fields.
 */
package coupon.card

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.couponlist.CouponListView
import app.coupon2.CouponRuleFormatter
import app.cytero.CyteroUtils
import com.torlanix.R
import app.resources2.StringIds
import app.resources2.ViewIds
import app.ui.dispatch.ClickDispatcher
import app.util3.DateUtils
import com.torlanix.module.coupon.model.CouponData
import com.torlanix.module.coupon.service.CouponStatusHelper
import display.DisplayUtils
import theme.ThemeManager
import app.countdown.CountdownListener
import app.countdown.CountdownManager
import java.lang.ref.WeakReference
import java.util.Date

open class CouponCanExchangeView(context: Context) : CardView(context), CouponCardBinder,
    CountdownListener {
    @JvmField
    var clickListener: CouponClickListener2? = null

    lateinit var coupon: CouponData

    @JvmField
    var countdownManager: CountdownManager? = null

    @JvmField
    var endTimeMillis: Long = 0

    @JvmField
    var presenter: CouponListView? = null

    @JvmField
    var exchangeListener: CouponActionListener? = null

    /**
     * The same WeakReference instance is passed to both register and unregister. Because the
     * reference is weak, it does not by itself keep the card reachable.
     */
    @JvmField
    var selfRef = WeakReference<CountdownListener>(this)

    lateinit var couponName: TextView
    lateinit var takeButton: Button
    lateinit var titleText: TextView
    lateinit var endTimeText: TextView
    lateinit var priceText: TextView
    lateinit var ruleText: TextView
    lateinit var useTagText: TextView
    lateinit var detailButton: TextView

    init {
        FrameLayout.inflate(context, R.layout.coupon_ticket_can_exchange, this)
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            DisplayUtils.dpToPx(181f, resources.displayMetrics)
        )
        radius = DisplayUtils.dpToPx(5f, resources.displayMetrics).toFloat()
        cardElevation =
            DisplayUtils.dpToPx(1f, resources.displayMetrics).toFloat()
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.cms_color_white))
        couponName = findViewById(ViewIds.coupon_list_item_coupon_name)
        takeButton = findViewById(ViewIds.coupon_list_item_take_button)
        titleText = findViewById(ViewIds.coupon_list_item_title)
        endTimeText = findViewById(ViewIds.coupon_list_item_end_time)
        priceText = findViewById(ViewIds.coupon_list_item_price)
        ruleText = findViewById(ViewIds.coupon_list_item_rule)
        useTagText = findViewById(ViewIds.tv_coupon_list_item_use_tag_text)
        detailButton = findViewById(ViewIds.btn_coupon_list_item_go_to_detail)
        ThemeManager.getInstance().styleTextView(useTagText)
    }

    /**
     * Splits the time left until endTimeMillis into hours, minutes and seconds. For example,
     * 3,725,000 ms left is 3725 s, which gives "01 : 02 : 05". Hours are not wrapped at 24. Once
     * the end has passed, the text stays at zeros and the card unregisters. The card is only ever
     * registered while countdownManager is non-null.
     */
    override fun updateCountdown(nowMillis: Long) {
        val endTimeMs = endTimeMillis
        val validPeriod = if (endTimeMs < nowMillis) {
            intArrayOf(0, 0, 0)
        } else {
            val time = (endTimeMs - nowMillis) / 1000
            intArrayOf(
                (time / 60 / 60).toInt(),
                (time / 60 % 60).toInt(),
                (time % 60).toInt()
            )
        }
        val timeString = "%02d : %02d : %02d".format(*validPeriod.toTypedArray())
        endTimeText.text = context.getString(StringIds.coupon_redemption_countdown, timeString)
        if (endTimeMillis < nowMillis) {
            countdownManager!!.unregister(selfRef)
        }
    }

    override fun bind(coupon: CouponData) {
        val formatter = CouponRuleFormatter(context)
        this.coupon = coupon

        titleText.setText(StringIds.coupon_list_item_title)
        useTagText.text = CouponStatusHelper.getCouponTagText(context, this.coupon)
        couponName.text = coupon.extraInfo
        priceText.text = formatter.getDiscountText(coupon)
        ruleText.text = formatter.buildRuleText(coupon)

        val points = coupon.discountRate
        // Visibility, offset and alpha are reset on every bind, so a reused card starts fully
        // shown and unshifted whatever an earlier state left.
        takeButton.visibility = View.VISIBLE
        takeButton.translationX = 0F
        takeButton.alpha = 1F
        // The price is discountRate passed through toInt, so a fractional value such as 120.9
        // shows as "120".
        takeButton.text = context.getString(StringIds.coupon_point_exchange_list_point_exchange, "${points.toInt()}")
        ThemeManager.getInstance().styleButton(takeButton)
        takeButton.setOnClickListener(CouponActionClickListener(this))

        endTimeText.visibility = View.VISIBLE
        endTimeText.translationX = 0F
        endTimeText.alpha = 1F
        // Drops any registration left from a previous bind, so a rebound card stops ticking toward
        // the old coupon's end.
        countdownManager?.unregister(selfRef)
        // The countdown is used only when DateUtils.isWithinDays puts the end date within one day
        // and a manager is set. Otherwise the formatted end date shows in cms_color_black_40.
        if (DateUtils.isWithinDays(coupon.endDate.timeLong, 1) && countdownManager != null) {
            endTimeMillis = coupon.endDate.timeLong
            countdownManager?.register(selfRef)
            // Draws the first value now, with the same arithmetic as updateCountdown, so the text
            // is right before the first tick. An end that has already passed shows zeros, and the
            // card stays registered until that tick unregisters it.
            val endTimeMs = endTimeMillis
            val currentMs = System.currentTimeMillis()
            val validPeriod = if (endTimeMs < currentMs) {
                intArrayOf(0, 0, 0)
            } else {
                val time = (endTimeMs - currentMs) / 1000
                intArrayOf(
                    (time / 60 / 60).toInt(),
                    (time / 60 % 60).toInt(),
                    (time % 60).toInt()
                )
            }
            val timeString = "%02d : %02d : %02d".format(*validPeriod.toTypedArray())
            endTimeText.text = context.getString(StringIds.coupon_redemption_countdown, timeString)
            endTimeText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.cms_color_regularRed
                )
            )
        } else {
            endTimeText.text = context.getString(
                StringIds.coupon_point_exchange_list_item_take_end_time,
                CyteroUtils.formatDate(context, Date(coupon.endDate.timeLong))
            )
            endTimeText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.cms_color_black_40
                )
            )
        }

        // Runs last, so nothing above overwrites what it sets on detailButton and takeButton.
        // clickListener is whatever was set before this bind, and it may be null.
        CouponStatusHelper.bindCouponViews(
            context,
            detailButton,
            null,
            takeButton,
            coupon,
            clickListener
        )
    }

    fun setCountdownManager(manager: CountdownManager) {
        countdownManager = manager
    }

    /**
     * Stores the listener for the next bind and makes the whole card clickable through
     * ClickDispatcher.
     */
    fun setOnClickCouponListener(listener: CouponClickListener2) {
        clickListener = listener
        this.setOnClickListener(ClickDispatcher(this, listener))
    }

    fun setOnClickExchangeListener(listener: CouponActionListener) {
        exchangeListener = listener
    }

    fun setPresenter(presenter: CouponListView) {
        this.presenter = presenter
    }
}
