/*
 * Renders a coupon the user has already collected as a fixed-height card. The card shows either a
 * countdown to when the coupon becomes usable or the date its use ends. The constructor inflates
 * the layout and caches its views. bind fills them and picks texts and button visibility by
 * gift-coupon status and by whether the hosting context is CouponProductActivity. While the use
 * start is near, the card registers selfRef with its CountdownManager, and updateCountdown
 * rewrites the bare time text on each call until that start passes. setCountdownManager and
 * setOnClickCouponListener must be called before bind, because bind reads both fields.
 */
package coupon.card

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.coupon2.CouponViewHolder
import app.cytero.CyteroUtils
import com.torlanix.R
import app.resources2.StringIds
import app.resources2.ViewIds
import app.resources8.StringResourceIds
import app.ui.dispatch.ClickDispatcher
import app.util3.DateUtils
import com.torlanix.module.coupon.model.CouponData
import com.torlanix.module.coupon.service.CouponStatusHelper
import com.torlanix.module.coupon.ui.product.CouponProductActivity
import display.DisplayUtils
import theme.DrawableBuilder
import theme.ThemeManager
import app.countdown.CountdownListener
import app.countdown.CountdownManager
import java.lang.ref.WeakReference
import java.util.Date

open class CouponCollectedView(context: Context) : CardView(context), CouponCardBinder,
    CountdownListener {
    @JvmField
    var countdownManager: CountdownManager? = null
    @JvmField
    var clickListener: CouponClickListener2? = null
    lateinit var coupon: CouponData
    @JvmField
    var endTimeMillis: Long = 0
    /**
     * Assigned in init rather than at the declaration. The same instance is passed to both
     * register and unregister.
     */
    @JvmField
    var selfRef: WeakReference<CountdownListener>

    lateinit var couponName: TextView
    lateinit var takenStatusText: TextView
    lateinit var iconImage: ImageView
    lateinit var titleText: TextView
    lateinit var priceText: TextView
    lateinit var ruleText: TextView
    lateinit var endTimeText: TextView
    lateinit var countdownTitle: TextView
    lateinit var countdownText: TextView
    lateinit var useTagText: TextView
    lateinit var goToProductButton: TextView
    lateinit var goToDetailButton: TextView

    init {
        FrameLayout.inflate(context, R.layout.coupon_ticket_collected, this)
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            DisplayUtils.dpToPx(181f, resources.displayMetrics)
        )
        radius = DisplayUtils.dpToPx(5f, resources.displayMetrics).toFloat()
        cardElevation =
            DisplayUtils.dpToPx(1f, resources.displayMetrics).toFloat()
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.cms_color_white))
        couponName = findViewById(ViewIds.coupon_list_item_coupon_name)
        takenStatusText = findViewById(ViewIds.coupon_list_item_countdown_taken_status)
        iconImage = findViewById(ViewIds.coupon_list_item_icon_img)
        titleText = findViewById(ViewIds.coupon_list_item_title)
        priceText = findViewById(ViewIds.coupon_list_item_price)
        ruleText = findViewById(ViewIds.coupon_list_item_rule)
        endTimeText = findViewById(ViewIds.coupon_list_item_end_time)
        countdownTitle = findViewById(ViewIds.coupon_list_item_countdown_title)
        countdownText = findViewById(ViewIds.coupon_list_item_countdown)
        useTagText = findViewById(ViewIds.tv_coupon_list_item_use_tag_text)
        goToProductButton = findViewById(ViewIds.btn_coupon_list_item_go_to_coupon_product)
        goToDetailButton = findViewById(ViewIds.btn_coupon_list_item_go_to_detail)
        ThemeManager.getInstance().styleTextView(useTagText)
        selfRef = WeakReference(this)
    }

    /**
     * Writes only the time into countdownText, while its label lives in countdownTitle. For
     * example, 45,296 s left gives "12 : 34 : 56". Once useStartDate has passed, the text shows
     * zeros and the card unregisters. The card is only registered when countdownManager was
     * non-null.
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
        countdownText.text = timeString
        if (endTimeMillis < nowMillis) {
            countdownManager!!.unregister(selfRef)
        }
    }

    override fun bind(coupon: CouponData) {
        this.coupon = coupon

        couponName.text = coupon.extraInfo
        useTagText.text = CouponStatusHelper.getCouponTagText(context, this.coupon)
        // A fresh CouponViewHolder is created on each bind to fill the title, icon, price and
        // rule.
        CouponViewHolder(context, titleText, iconImage, priceText, ruleText).bind(this.coupon)
        // The check-mark drawable and the status text share one themed red derived from
        // cms_color_regularRed.
        val bgPressedCircleCheckedButton = DrawableBuilder.buildStateDrawable(
            context, StringResourceIds.icon_common_select,
            ThemeManager.getInstance().getThemedColor(
                resources.getColor(
                    R.color.cms_color_regularRed
                )
            )
        )
        takenStatusText.setCompoundDrawablesWithIntrinsicBounds(
            bgPressedCircleCheckedButton,
            null,
            null,
            null
        )
        takenStatusText.setTextColor(
            ThemeManager.getInstance()
                .getThemedColor(resources.getColor(R.color.cms_color_regularRed))
        )

        // Inside CouponProductActivity the status line always shows. Elsewhere, gift coupons hide
        // it and all other coupons show it.
        if (context is CouponProductActivity) {
            takenStatusText.visibility = View.VISIBLE
        } else if (this.coupon.isGiftCoupon) {
            takenStatusText.visibility = View.GONE
        } else {
            takenStatusText.visibility = View.VISIBLE
        }

        // The text is set even when the line is hidden. A gift coupon carries the exchanged
        // wording and any other coupon the picked-up wording.
        if (this.coupon.isGiftCoupon) {
            takenStatusText.setText(StringIds.my_coupon_already_exchange)
        } else {
            takenStatusText.setText(StringIds.my_coupon_already_pick)
        }

        // Clears the registration from a previous bind before possibly registering again, so a
        // reused card stops counting toward an old coupon's start time.
        countdownManager?.unregister(selfRef)
        // The countdown here targets useStartDate, not an end date. When that date is within one
        // day and a manager is set, the countdown pair replaces endTimeText. Otherwise only the
        // end-of-use date shows.
        if (DateUtils.isWithinDays(this.coupon.useStartDate.timeLong, 1) && countdownManager != null) {
            endTimeMillis = this.coupon.useStartDate.timeLong
            countdownManager?.register(selfRef)
            // The first value is drawn now, so the countdown is filled in before the manager's
            // first tick.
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
            countdownText.text = timeString
            countdownTitle.setText(StringIds.coupon_list_item_use_countdown)
            countdownText.visibility = View.VISIBLE
            countdownTitle.visibility = View.VISIBLE
            endTimeText.visibility = View.GONE
        } else {
            // The "use end time" string is filled with useEndDate here.
            endTimeText.text = context.getString(
                StringIds.coupon_list_item_use_end_time,
                CyteroUtils.formatDate(context, Date(this.coupon.useEndDate.timeLong))
            )
            countdownTitle.visibility = View.GONE
            countdownText.visibility = View.GONE
            endTimeText.visibility = View.VISIBLE
        }

        // This click handler is set before bindCouponViews runs, so anything that helper later
        // sets on goToProductButton replaces it.
        goToProductButton.setOnClickListener(ClickDispatcher(this, this.coupon))
        // Only one of the two buttons is visible: the detail button inside CouponProductActivity,
        // and the product button anywhere else.
        if (context is CouponProductActivity) {
            goToDetailButton.visibility = View.VISIBLE
            goToProductButton.visibility = View.GONE
        } else {
            goToDetailButton.visibility = View.GONE
            goToProductButton.visibility = View.VISIBLE
        }

        // Called last, with the detail and product buttons and a null in the slot where
        // CouponCanExchangeView passes its take button.
        CouponStatusHelper.bindCouponViews(
            context,
            goToDetailButton,
            goToProductButton,
            null,
            this.coupon,
            clickListener
        )
    }

    fun setCountdownManager(manager: CountdownManager) {
        countdownManager = manager
    }

    fun setOnClickCouponListener(listener: CouponClickListener2) {
        clickListener = listener
        // The lambda reads coupon at tap time, so it reports whichever coupon is currently bound.
        // A tap before any bind would throw, because the lateinit property is still unset.
        this.setOnClickListener { listener.onCouponClick(coupon) }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
