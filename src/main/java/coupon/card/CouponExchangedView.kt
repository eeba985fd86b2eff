/*
 * Renders a coupon that has already been exchanged for points as a fixed-height card. The card
 * shows either a countdown to when the coupon becomes usable or the date its use ends. The flow
 * matches CouponCollectedView but has no status line and no button switching. The constructor
 * caches the views, and bind fills them through CouponViewHolder and CouponStatusHelper. While the
 * use start is within a day, the card registers selfRef with the CountdownManager so
 * updateCountdown keeps redrawing the time. The manager and the click listener must be set before
 * bind, which reads them.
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
import app.util3.DateUtils
import com.torlanix.module.coupon.model.CouponData
import com.torlanix.module.coupon.service.CouponStatusHelper
import display.DisplayUtils
import theme.ThemeManager
import app.countdown.CountdownListener
import app.countdown.CountdownManager
import java.lang.ref.WeakReference
import java.util.Date

open class CouponExchangedView(context: Context) : CardView(context), CouponCardBinder,
    CountdownListener {
    @JvmField
    var countdownManager: CountdownManager? = null
    @JvmField
    var clickListener: CouponClickListener2? = null
    lateinit var coupon: CouponData
    @JvmField
    var endTimeMillis: Long = 0

    lateinit var goToProductButton: TextView
    lateinit var goToDetailButton: TextView
    lateinit var couponName: TextView
    lateinit var iconImage: ImageView
    lateinit var titleText: TextView
    lateinit var priceText: TextView
    lateinit var ruleText: TextView
    lateinit var endTimeText: TextView
    lateinit var countdownTitle: TextView
    lateinit var countdownText: TextView
    lateinit var useTagText: TextView
    /**
     * Built in init. This one instance is passed to both register and unregister.
     */
    @JvmField
    var selfRef: WeakReference<CountdownListener>

    init {
        FrameLayout.inflate(context, R.layout.coupon_ticket_exchanged, this)
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            DisplayUtils.dpToPx(181f, resources.displayMetrics)
        )
        radius = DisplayUtils.dpToPx(5f, resources.displayMetrics).toFloat()
        cardElevation =
            DisplayUtils.dpToPx(1f, resources.displayMetrics).toFloat()
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.cms_color_white))
        goToProductButton = findViewById(ViewIds.btn_coupon_list_item_go_to_coupon_product)
        goToDetailButton = findViewById(ViewIds.btn_coupon_list_item_go_to_detail)
        couponName = findViewById(ViewIds.coupon_list_item_coupon_name)
        findViewById<TextView>(ViewIds.coupon_list_item_countdown_taken)
        iconImage = findViewById(ViewIds.coupon_list_item_icon_img)
        titleText = findViewById(ViewIds.coupon_list_item_title)
        priceText = findViewById(ViewIds.coupon_list_item_price)
        ruleText = findViewById(ViewIds.coupon_list_item_rule)
        endTimeText = findViewById(ViewIds.coupon_list_item_end_time)
        countdownTitle = findViewById(ViewIds.coupon_list_item_countdown_title)
        countdownText = findViewById(ViewIds.coupon_list_item_countdown)
        useTagText = findViewById(ViewIds.tv_coupon_list_item_use_tag_text)
        ThemeManager.getInstance().styleTextView(useTagText)
        selfRef = WeakReference(this)
    }

    /**
     * Splits the time left until useStartDate, which is stored in endTimeMillis, into hours,
     * minutes and seconds. For example, 7,261 s left gives "02 : 01 : 01". Once the start has
     * passed, the text shows zeros and the card unregisters. The card was only registered while
     * countdownManager was non-null.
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
        useTagText.text = CouponStatusHelper.getCouponTagText(
            context,
            this.coupon
        )
        // A new CouponViewHolder is created on each bind to fill the title, icon, price and rule.
        CouponViewHolder(
            context,
            titleText,
            iconImage,
            priceText,
            ruleText
        ).bind(this.coupon)

        // Unregistering first means a rebound card does not keep counting toward the previous
        // coupon's start.
        countdownManager?.unregister(selfRef)
        // The countdown is used only when useStartDate is within one day and a manager exists. The
        // countdown views and endTimeText are shown as exclusive alternatives.
        if (DateUtils.isWithinDays(
                this.coupon.useStartDate.timeLong,
                1
            ) && countdownManager != null
        ) {
            endTimeMillis = this.coupon.useStartDate.timeLong
            countdownManager?.register(selfRef)
            val endTimeMs = endTimeMillis
            // The first value is computed from the wall clock now, so the text appears before the
            // manager's first tick. A start that has already passed shows zeros until that tick
            // unregisters the card.
            val nowMillis = System.currentTimeMillis()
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
            countdownTitle.setText(StringIds.coupon_list_item_use_countdown)
            countdownText.visibility = View.VISIBLE
            countdownTitle.visibility = View.VISIBLE
            endTimeText.visibility = View.GONE
        } else {
            // Otherwise the formatted useEndDate takes the place of the countdown, whose views are
            // hidden.
            endTimeText.text = context.getString(
                StringIds.coupon_list_item_use_end_time,
                CyteroUtils.formatDate(context, Date(this.coupon.useEndDate.timeLong))
            )
            countdownTitle.visibility = View.GONE
            countdownText.visibility = View.GONE
            endTimeText.visibility = View.VISIBLE
        }

        // Both the detail button and the product button go to the helper, which runs after
        // everything above. The click listener passed is the one set before this bind, or null.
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
        // Reads coupon at tap time, so it reports the bound coupon. A tap before bind would throw,
        // because coupon is lateinit.
        this.setOnClickListener { listener.onCouponClick(coupon) }
    }
}
