/*
 * Builds a coupon card that fills its ticket layout from a CouponData and shows either a live "hh
 * : mm : ss" countdown or a formatted end date. bind stores the coupon, sets the taken, tag and
 * activity name texts, passes both buttons and the stored click listener to CouponStatusHelper,
 * and calls setupCountDown last. A countdown appears only if setCountdownManager ran before bind.
 * The card then registers with the manager through a weak reference to itself, and the manager
 * drives updateCountdown until the end time passes.
 */
package app.coupon.view2

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.countdown.CountdownListener
import app.countdown.CountdownManager
import app.cytero.CyteroUtils
import app.resources2.StringIds
import app.resources8.StringResourceIds
import app.ui.dispatch.ClickDispatcher
import display.DisplayUtils
import theme.DrawableBuilder
import theme.ThemeManager
import app.util2.ViewFinder
import app.util3.DateUtils
import coupon.card.CouponCardBinder
import coupon.card.CouponClickListener2
import com.torlanix.module.coupon.model.CouponData
import com.torlanix.module.coupon.service.CouponStatusHelper
import java.lang.ref.WeakReference
import java.util.Date

/**
 * 這個 view 是很多 coupon card view 的基礎 content view
 */
open class CouponCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_FLAG
) : CardView(context, attrs, defStyle), CouponCardBinder,
    CountdownListener {

    /**
     * Last coupon given to bind; null until the first bind.
     */
    var mCoupon: CouponData? = null

    /**
     * Read at each bind and passed to CouponStatusHelper, so buttons only get a listener set
     * before that bind.
     */
    private var onCouponClickListener: CouponClickListener2? = null

    /**
     * With this card as root, the layout is attached to the card, and the card itself is returned
     * as the parent for the view lookups below.
     */
    private val contentView = FrameLayout.inflate(context, com.torlanix.R.layout.my_coupon_ticket_collected , this)

    private val couponTitleImage by ViewFinder.bindView<ImageView>(contentView, app.resources2.ViewIds.coupon_list_item_icon_img)
    private val couponActivityName by ViewFinder.bindView<TextView>(contentView, app.resources2.ViewIds.coupon_list_item_coupon_name)
    private val couponTitle by ViewFinder.bindView<TextView>(contentView, app.resources2.ViewIds.coupon_list_item_title)
    private val price by ViewFinder.bindView<TextView>(contentView, app.resources2.ViewIds.coupon_list_item_price)
    private val rule by ViewFinder.bindView<TextView>(contentView, app.resources2.ViewIds.coupon_list_item_rule)

    // 有效時間
    private val endTime by ViewFinder.bindView<TextView>(contentView, app.resources2.ViewIds.coupon_list_item_end_time)
    /**
     * Gets a theme-colored state drawable on its left side and the theme text color in init.
     */
    private val taken by ViewFinder.bindView<TextView>(contentView, app.resources2.ViewIds.coupon_list_item_countdown_taken)
    private val tagText by ViewFinder.bindView<TextView>(contentView, app.resources2.ViewIds.tv_coupon_list_item_use_tag_text)

    // 有使用時間的估狀態時間
    private val countDownTitle by ViewFinder.bindView<TextView>(contentView, app.resources2.ViewIds.coupon_list_item_countdown_title)
    /**
     * Shown only in countdown mode; in the other mode it is hidden and endTime is shown.
     */
    private val countDown by ViewFinder.bindView<TextView>(contentView, app.resources2.ViewIds.coupon_list_item_countdown)

    // 按鈕
    private val goToProduct by ViewFinder.bindView<TextView>(contentView, app.resources2.ViewIds.btn_coupon_list_item_go_to_coupon_product)
    private val goToDetail by ViewFinder.bindView<TextView>(contentView, app.resources2.ViewIds.btn_coupon_list_item_go_to_detail)

    /**
     * Public accessors let subclasses such as SimpleCouponCardView reach the bound views.
     */
    val mTaken: TextView
        get() = taken

    val mTagText: TextView
        get() = tagText

    /**
     * Kept private; these buttons are only handed to CouponStatusHelper.bindCouponViews.
     */
    private val mBtnGoToCouponDetail: TextView
        get() = goToDetail
    private val mBtnGoToCouponProduct: TextView
        get() = goToProduct

    /**
     * Stays null unless setCountdownManager is called, and then setupCountDown always shows the
     * end date.
     */
    private var countdownManager: CountdownManager? = null
    /**
     * The same weak reference is used to register and unregister, so the manager sees one listener
     * object per card.
     */
    private val countdownListener = WeakReference<CountdownListener>(this)
    /**
     * Compared against the time that the manager passes to updateCountdown.
     */
    private var endTimeMillis: Long = 0 // 狀態結時間，單位 : 毫秒

    private val mCountDown: TextView
        get() = countDown
    private val mCountDownTitle: TextView
        get() = countDownTitle

    val mCouponActivityName: TextView
        get() = couponActivityName
    val mEndTime: TextView
        get() = endTime

    val mCouponTitle: TextView
        get() = couponTitle

    val mPrice: TextView
        get() = price

    val mRule: TextView
        get() = rule

    val mCouponTitleImage: ImageView
        get() = couponTitleImage

    init {
        // Fixed 181dp height at full parent width.
        this.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(181f, resources.displayMetrics))
        this.radius = DisplayUtils.dpToPx(5f, resources.displayMetrics).toFloat()
        this.cardElevation = DisplayUtils.dpToPx(1f, resources.displayMetrics).toFloat()
        this.setCardBackgroundColor(ContextCompat.getColor(context, com.torlanix.R.color.cms_color_white))

        // 樣式設定
        val drawable: StateListDrawable = DrawableBuilder.createStateListDrawable(
            getContext(), null,
            StringResourceIds.icon_common_select, null, null, 0,
            ThemeManager.getInstance().getThemeColor(resources.getColor(com.torlanix.R.color.cms_color_regularRed, null))
        )
        mTaken.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

        mTaken.setTextColor(ThemeManager.getInstance().getThemeColor(resources.getColor(com.torlanix.R.color.cms_color_regularRed, null)))
        ThemeManager.getInstance().applyTagTextStyle(mTagText)
    }

    private fun setupCountDown(coupon: CouponData) {
        // 先把前一個 coupon 取消掉
        countdownManager?.unregister(countdownListener)

        // 這個 coupon 有使用時間
        if (DateUtils.isWithinDays(coupon.useEndDate.getTimeLong(), 1) && countdownManager != null) {
            endTimeMillis = coupon.useEndDate.getTimeLong()
            countdownManager?.register(countdownListener)
            val endTimeMillis = this.endTimeMillis
            val nowTimeMillis = System.currentTimeMillis()
            var endHour = 0
            var endMinute = 0
            var endSecond = 0
            // If the end time has already passed, all three fields stay 0 and the text reads "00 :
            // 00 : 00".
            if (endTimeMillis >= nowTimeMillis) {
                val restTime = endTimeMillis - nowTimeMillis
                // Example: 3,723,000 ms left is 3,723 s, so 1 h, 2 min, 3 s, giving "01 : 02 :
                // 03". Hours are not wrapped, so 90,000,000 ms gives 25 h.
                endHour = (restTime / 1000 / 60 / 60).toInt()
                endMinute = (restTime / 1000 / 60 % 60).toInt()
                endSecond = (restTime / 1000 % 60).toInt()
            }

            mCountDown.text = "%02d : %02d : %02d".format(endHour, endMinute, endSecond)
            mCountDownTitle.setText(StringIds.coupon_list_item_use_countdown)
            mCountDown.visibility = View.VISIBLE
            mCountDownTitle.visibility = View.VISIBLE
            mEndTime.visibility = View.GONE
        } else {
            // End-date mode puts the date, formatted by CyteroUtils, into the end-time string
            // resource.
            val endTime = context.getString(StringIds.coupon_list_item_use_end_time, CyteroUtils.formatDate(context, Date(coupon.useEndDate.getTimeLong())))
            mEndTime.text = endTime

            mCountDownTitle.visibility = View.GONE
            mCountDown.visibility = View.GONE
            mEndTime.visibility = View.VISIBLE
        }
    }

    /**
     * Called by the manager with its current time and repeats the arithmetic of setupCountDown.
     */
    override fun updateCountdown(currentTime: Long) {
        var endHour = 0
        var endMinute = 0
        var endSecond = 0

        if (endTimeMillis >= currentTime) {
            val restTime = endTimeMillis - currentTime
            endHour = (restTime / 1000 / 60 / 60).toInt()
            endMinute = (restTime / 1000 / 60 % 60).toInt()
            endSecond = (restTime / 1000 % 60).toInt()
        }

        val leftTimes = "%02d : %02d : %02d".format(endHour, endMinute, endSecond)
        mCountDown.text = leftTimes

        // Past the end, the card shows "00 : 00 : 00" once and then unregisters itself, so ticks
        // stop.
        if (endTimeMillis < currentTime) {
            countdownManager?.unregister(countdownListener)
        }
    }

    override fun bind(coupon: CouponData) {
        this.mCoupon = coupon
        // Gift coupons are labelled as exchanged, all others as picked.
        if (coupon.isGiftCoupon) {
            mTaken.setText(StringIds.my_coupon_already_exchange)
        } else {
            mTaken.setText(StringIds.my_coupon_already_pick)
        }
        mTagText.setText(CouponStatusHelper.getCouponTagText(context, coupon))
        mCouponActivityName.setText(coupon.extraInfo)

        // The buttons get whatever listener is stored right now; this is null if
        // setOnClickCouponListener has not run yet.
        CouponStatusHelper.bindCouponViews(context, mBtnGoToCouponDetail, mBtnGoToCouponProduct,
            null, coupon, onCouponClickListener)

        // Runs last because it decides which of the countdown and end-time views are visible.
        setupCountDown(coupon)
    }

    /**
     * Takes effect at the next bind, since setupCountDown reads this field.
     */
    fun setCountdownManager(manager: CountdownManager?) {
        this.countdownManager = manager
    }

    open fun setOnClickCouponListener(listener: CouponClickListener2) {
        this.onCouponClickListener = listener
        // A click on the whole card goes through the dispatcher, built with the listener and this
        // card.
        val dispatcher = ClickDispatcher(listener, this)
        this.setOnClickListener(dispatcher)
    }

    companion object {
        /**
         * Default style value that the constructor passes on to CardView.
         */
        const val DEFAULT_FLAG = 0
    }
}
