/*
 * Lays out a gift coupon card and leaves the discount display and button state to subclasses
 * through setDiscount and updateButtonState. bind stores the coupon, fills the tag, title, image,
 * price threshold and member-level lines, then shows the end time. If a countdown manager was set
 * beforehand, an end time within a day becomes a ticking countdown. The view registers a weak
 * reference to itself with the manager, and updateCountdown redraws the text until
 * countdownEndMillis passes. Child views are looked up lazily on first use, which works because
 * the constructor inflates the layout before any of them is read.
 */
package coupon.card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.renvetro.ClickDispatcher
import app.coupon2.CouponRuleFormatter
import app.cytero.CyteroUtils
import com.torlanix.R
import app.resources2.StringIds
import app.resources2.ViewIds
import app.util2.ImageLoader
import app.util3.DateUtils
import com.torlanix.module.coupon.model.CouponData
import java.lang.ref.WeakReference
import java.util.Date
import display.DisplayUtils
import theme.ThemeManager
import app.countdown.CountdownListener
import app.countdown.CountdownManager

/**
 * 卡片式全樣式
 */
abstract class GiftTicketCardView : CardView, CouponCardBinder, CountdownListener {

    companion object {

        const val defaultStyle = 0
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, defaultStyle)

    /**
     * All constructors end here. Inflation must come before the applyTextTheme call, because
     * tagText is found lazily in the inflated layout.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        View.inflate(context, R.layout.gift_ticket, this)
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DisplayUtils.dpToPx(151 + 30f, resources.displayMetrics)
        )
        radius = DisplayUtils.dpToPx(5f, resources.displayMetrics).toFloat()
        cardElevation = DisplayUtils.dpToPx(1f, resources.displayMetrics).toFloat()
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.cms_color_white))

        ThemeManager.getInstance().applyTextTheme(tagText)
    }

    override fun bind(coupon: CouponData) {
        this.coupon = coupon

        // Both flags give the combined tag; neither flag gives an empty tag.
        tagText.text = when {
            coupon.offline && coupon.isOnline -> context.resources.getString(StringIds.coupon_tag_offline_and_online)
            coupon.isOnline -> context.resources.getString(StringIds.coupon_tag_online)
            coupon.offline -> context.resources.getString(StringIds.coupon_tag_offline)
            else -> ""
        }

        couponTitle.text = coupon.extraInfo

        // The stored value is prefixed with https:, so a value like //host/path becomes an https
        // URL. No image loads when imageUrl is null.
        coupon.imageUrl?.let {
            ImageLoader.getInstance(context).loadImage("https:$it", giftImage)
        }

        setDiscount(this.coupon.discountRate)

        // Always uses the take wording, since isUse is false here.
        showEndTime(this.coupon.endDate.timeLong, false)

        updateAdditional()

        // The member-level line shows exchangeEndText when it is non-empty, or else the generic
        // hint when showInList is set. It is hidden when neither holds.
        if (coupon.showInList || !coupon.exchangeEndText.isNullOrEmpty()) {
            memberLevel.visibility = View.VISIBLE
            memberLevel.text = if (coupon.exchangeEndText.isNullOrEmpty()) {
                context.getString(StringIds.coupon_rule_member_level_hint)
            } else {
                coupon.exchangeEndText
            }
        } else {
            memberLevel.visibility = View.GONE
        }
        updateButtonState()
    }

    val exchangeButton: Button by lazy { findViewById(ViewIds.gift_ticket_take_button) }

    val couponTitle: TextView by lazy { findViewById(ViewIds.gift_ticket_title) }

    lateinit var coupon: CouponData

    abstract fun setDiscount(discount: Double)

    val mLoading: ImageView by lazy { findViewById(ViewIds.gift_ticket_loading) }

    val endTime: TextView by lazy { findViewById(ViewIds.gift_ticket_end_time) }

    abstract fun updateButtonState()

    open fun setOnClickCouponListener(listener: CouponClickListener2) {
        setOnClickListener(app.ui.dispatch.ClickDispatcher(listener, this))
    }

    /**
     * Needs a bound coupon first; no click handler is added when imageUrl is null.
     */
    fun bindGiftImageClick() {
        coupon.imageUrl?.let {
            giftImage.setOnClickListener(ClickDispatcher(this))
        }
    }

    val tagText: TextView by lazy { findViewById(ViewIds.gift_ticket_tag_text) }

    val memberLevel: TextView by lazy { findViewById(ViewIds.gift_ticket_member_level) }

    val additional: TextView by lazy { findViewById(ViewIds.gift_ticket_additional) }

    /**
     * Shows the price threshold line only when CouponRuleFormatter returns non-empty text.
     */
    fun updateAdditional() {
        val priceThresholdText = CouponRuleFormatter(context).getPriceThresholdText(coupon)
        if (priceThresholdText.isNotEmpty()) {
            additional.text = priceThresholdText
            additional.visibility = View.VISIBLE
        } else {
            additional.visibility = View.GONE
        }
    }

    /**
     * Must be set before bind, since showEndTime starts a countdown only when this is non-null.
     */
    private var countdownManager: CountdownManager? = null

    fun setCountdownManager(countdownManager: CountdownManager) {
        this.countdownManager = countdownManager
    }

    /**
     * The same instance goes to every register and unregister call.
     */
    private var selfRef: WeakReference<CountdownListener> = WeakReference(this)

    private var countdownEndMillis = 0L

    private val giftImage: ImageView by lazy { findViewById(ViewIds.gift_ticket_img) }

    /**
     * Wraps the already formatted time in one of five resource strings through String.format.
     * Example: an auto-grant coupon with isUse true and isCountdown false gets the use-end-time
     * string.
     */
    fun buildCountdownText(
        time: String,
        isUse: Boolean,
        isCountdown: Boolean
    ): String {
        // Coupons that are neither auto-grant nor code coupons always get the redemption wording,
        // whatever isUse and isCountdown say.
        return when {
            !coupon.isAutoGrantCoupon && !coupon.isCodeCoupon -> context.getString(StringIds.coupon_redemption_countdown)
                .format(time)

            isUse && isCountdown -> context.getString(StringIds.gift_item_use_countdown)
                .format(time)

            isUse && !isCountdown -> context.getString(StringIds.coupon_list_item_use_end_time)
                .format(time)

            !isUse && isCountdown -> context.getString(StringIds.gift_item_take_countdown)
                .format(time)

            else -> context.getString(StringIds.coupon_list_item_take_end_time)
                .format(time)
        }
    }

    /**
     * Remembers the target for later ticks and unregisters any earlier countdown. When the time is
     * within one day and a manager is set, it draws an immediate countdown in red; otherwise it
     * draws the formatted date in the muted color.
     */
    fun showEndTime(endTimeMillis: Long, isUse: Boolean) {
        countdownEndMillis = endTimeMillis
        endTime.visibility = View.VISIBLE
        endTime.translationX = 0f
        endTime.alpha = 1f

        countdownManager?.unregister(selfRef)

        if (DateUtils.isWithinDays(endTimeMillis, 1) && countdownManager != null) {
            countdownManager?.register(selfRef)

            val add: Long = endTimeMillis - System.currentTimeMillis()
            val timeLeftInSeconds: Long = if (add >= 0) {
                add / 1000
            } else {
                0
            }
            val a = timeLeftInSeconds / 60
            val h = a / 60
            val m = a % 60
            val s = timeLeftInSeconds % 60

            val time = String.format("%02d : %02d : %02d", h, m, s)
            endTime.text = buildCountdownText(time, isUse, true)
            endTime.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.cms_color_regularRed
                )
            )
        } else {
            val time = CyteroUtils.formatDate(context, Date(endTimeMillis))
            endTime.text = buildCountdownText(time, isUse, false)
            endTime.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.cms_color_black_40
                )
            )
        }
    }

    /**
     * Uses the same arithmetic as showEndTime, clamping a past target to zeros, and passes
     * coupon.hasNormalCoupon as isUse for the wording.
     */
    override fun updateCountdown(currentTimeMillis: Long) {

        val add: Long = countdownEndMillis - currentTimeMillis

        val h: Int
        val m: Int
        val s: Int
        if (add >= 0) {
            val l = add / 1000
            val a = l / 60
            h = (a / 60).toInt()
            m = (a % 60).toInt()
            s = (l % 60).toInt()
        } else {
            h = 0
            m = 0
            s = 0
        }

        val text = String.format("%02d : %02d : %02d", h, m, s)
        endTime.text = buildCountdownText(text, coupon.hasNormalCoupon, true)

        // After the target passes, the last text stays at 00 : 00 : 00 and ticks stop.
        if (countdownEndMillis < currentTimeMillis) {
            countdownManager?.unregister(selfRef)
        }
    }
}
