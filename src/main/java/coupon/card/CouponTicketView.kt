/*
 * Shows one coupon as a card with a take button, rule text, and either an end date or a live hh :
 * mm : ss countdown. Callers set the presenter, countdown manager and click listener, then call a
 * bind method. The three-argument bind runs the one-argument bind first, so coupon is set before
 * the loading, used or takeable layout reads it. Countdowns work by registering a weak reference
 * to this view with the CountdownManager, which calls updateCountdown with the current time. The
 * view unregisters before each rebind and once the target time passes.
 */
package coupon.card

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.coupon.core.CouponAnalytics
import app.coupon2.CouponViewHolder
import app.couponlist.CouponListView
import app.dialog2.DialogHelper
import app.cytero.CyteroUtils
import com.torlanix.R
import app.resources2.StringIds
import app.resources2.ViewIds
import app.util3.DateUtils
import com.torlanix.module.coupon.model.CouponData
import com.torlanix.module.coupon.service.CouponStatusHelper
import com.torlanix.module.coupon.ui.product.CouponProductActivity
import java.lang.ref.WeakReference
import java.util.Date
import display.DisplayUtils
import theme.ThemeManager
import app.countdown.CountdownListener
import app.countdown.CountdownManager

open class CouponTicketView(context: Context) : CardView(context), CouponCardBinder,
    CountdownListener {

    /**
     * Passed to CouponStatusHelper.bindCouponViews on each bind, so it must be set before bind to
     * reach those views. It stays null until setOnClickCouponListener runs.
     */
    private var clickListener: CouponClickListener2? = null
    lateinit var coupon: CouponData

    open fun setCountdownManager(countdownManager: CountdownManager?) {
        this.countdownManager = countdownManager
    }

    open fun setPresenter(presenter: CouponListView) {
        this.presenter = presenter
    }

    /**
     * When this is null, no countdown is registered and end times are shown as formatted dates
     * instead.
     */
    private var countdownManager: CountdownManager? = null

    /**
     * Read when the take button is tapped, so setPresenter must run before any tap or the lateinit
     * access throws.
     */
    internal lateinit var presenter: CouponListView

    private var couponAnalytics: CouponAnalytics? = null

    open fun setCouponAnalytics(couponAnalytics: CouponAnalytics?) {
        this.couponAnalytics = couponAnalytics
    }

    private lateinit var couponNameView: TextView
    private lateinit var iconImageView: ImageView
    private lateinit var titleView: TextView
    private lateinit var priceView: TextView
    private lateinit var ruleView: TextView
    lateinit var endTimeTextView: TextView
    lateinit var countdownTitleView: TextView
    lateinit var countdownView: TextView

    lateinit var takeButton: Button

    lateinit var countdownTakenView: TextView
    lateinit var loadingView: ImageView
    private lateinit var useTagTextView: TextView
    lateinit var goToProductButton: TextView
    private lateinit var goToDetailButton: TextView

    /**
     * Drives the take button together with loadingView while the three-argument bind is in the
     * loading state.
     */
    lateinit var buttonStateHelper: CouponLoadingAnimator
    /**
     * The same WeakReference instance is handed to every register and unregister call, so an
     * unregister refers to the same object as the earlier register.
     */
    private lateinit var selfRef: WeakReference<CountdownListener>
    /**
     * Target time of the running countdown: endDate while the coupon can be taken, useStartDate in
     * the used state.
     */
    private var endTimeMillis = 0L

    init {
        View.inflate(context, R.layout.coupon_ticket_available, this)
        // Fixed card height of 151 + 30 = 181 dp converted to pixels, at full parent width.
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DisplayUtils.dpToPx(151 + 30f, resources.displayMetrics)
        )
        radius = DisplayUtils.dpToPx(5f, resources.displayMetrics).toFloat()
        cardElevation = DisplayUtils.dpToPx(1f, resources.displayMetrics).toFloat()
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.cms_color_white))

        couponNameView = findViewById(ViewIds.coupon_list_item_coupon_name)
        iconImageView = findViewById(ViewIds.coupon_list_item_icon_img)
        titleView = findViewById(ViewIds.coupon_list_item_title)
        priceView = findViewById(ViewIds.coupon_list_item_price)
        ruleView = findViewById(ViewIds.coupon_list_item_rule)
        endTimeTextView = findViewById(ViewIds.coupon_list_item_end_time)
        countdownTitleView = findViewById(ViewIds.coupon_list_item_countdown_title)
        countdownView = findViewById(ViewIds.coupon_list_item_countdown)
        takeButton = findViewById(ViewIds.coupon_list_item_take_button)
        countdownTakenView = findViewById(ViewIds.coupon_list_item_countdown_taken)
        loadingView = findViewById(ViewIds.coupon_list_item_loading)
        useTagTextView = findViewById(ViewIds.tv_coupon_list_item_use_tag_text)
        goToProductButton = findViewById(ViewIds.btn_coupon_list_item_go_to_coupon_product)
        goToDetailButton = findViewById(ViewIds.btn_coupon_list_item_go_to_detail)

        buttonStateHelper = CouponLoadingAnimator()

        selfRef = WeakReference(this)

        ThemeManager.getInstance().applyTextTheme(useTagTextView)
    }

    /**
     * Example: 3,725,000 ms left is 3725 s and 62 min, which draws 01 : 02 : 05. A negative gap
     * draws 00 : 00 : 00. Hours are not wrapped at 24.
     */
    override fun updateCountdown(currentTimeMillis: Long) {
        val add: Long = endTimeMillis - currentTimeMillis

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
        countdownView.text = text

        // Once the target has passed, the view stops taking ticks; the zeros above were still
        // drawn for this last tick.
        if (endTimeMillis < currentTimeMillis) {
            countdownManager!!.unregister(selfRef)
        }
    }

    /**
     * True only when DateUtils.isWithinDays says useStartDate is within one day and a countdown
     * manager is set. It picks the used-state layout.
     */
    fun canCountdown(coupon: CouponData): Boolean {
        return DateUtils.isWithinDays(coupon.useStartDate.timeLong, 1) && countdownManager != null
    }

    /**
     * Loading takes priority over used; the take layout is drawn only when both flags are false.
     */
    open fun bind(coupon: CouponData, isLoading: Boolean, isUsed: Boolean) {
        bind(coupon)
        if (isLoading) {
            buttonStateHelper.startLoading(takeButton, loadingView)
        } else if (isUsed) {
            showUseState(canCountdown(coupon))
            goToProductButton.visibility = View.VISIBLE
        } else {
            goToProductButton.visibility = View.GONE

            // Restores zero offset and full opacity for the take layout, whatever an earlier state
            // left on these views.
            takeButton.translationX = 0f
            countdownTakenView.translationX = 0f
            countdownTitleView.translationX = 0f
            countdownView.translationX = 0f
            endTimeTextView.translationX = 0f

            takeButton.alpha = 1f
            countdownTakenView.alpha = 1f
            countdownTitleView.alpha = 1f
            countdownView.alpha = 1f
            endTimeTextView.alpha = 1f

            // Inside CouponProductActivity the take button stays hidden, even for a coupon that
            // can be taken.
            if (context is CouponProductActivity) {
                takeButton.visibility = View.GONE
            } else {
                takeButton.visibility = View.VISIBLE
            }

            countdownTakenView.visibility = View.GONE
            loadingView.visibility = View.GONE

            takeButton.setText(StringIds.coupon_list_item_take)

            // Drops any registration from an earlier bind before deciding, so a rebind does not
            // keep ticking toward an old target.
            countdownManager?.unregister(selfRef)
            if (DateUtils.isWithinDays(coupon.endDate.timeLong, 1)
                && countdownManager != null
            ) {
                endTimeMillis = coupon.endDate.timeLong
                countdownManager?.register(selfRef)

                // Draws the first value at once instead of waiting for the first tick, using the
                // same arithmetic as updateCountdown.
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
                countdownView.text = time

                countdownTitleView.setText(StringIds.coupon_list_item_take_countdown)
                countdownTitleView.visibility = View.VISIBLE
                countdownView.visibility = View.VISIBLE
                endTimeTextView.visibility = View.GONE
            } else {
                // Otherwise the take end date is shown as formatted text and both countdown views
                // are hidden.
                val takeEnd = CyteroUtils.formatDate(context, Date(coupon.endDate.timeLong))
                val message = context.getString(StringIds.coupon_list_item_take_end_time, takeEnd)
                endTimeTextView.text = message

                countdownTitleView.visibility = View.GONE
                countdownView.visibility = View.GONE
                endTimeTextView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Hides the take button and shows the taken label, then either counts down to useStartDate or
     * shows useEndDate as a date.
     */
    fun showUseState(shouldCountDown: Boolean) {
        // Swaps the countdown views for the single end-time line when no countdown applies.
        fun updateUseTimeMessageView() {
            // The label is built from useEndDate, as the use-end-time text says.
            val userEndTimeLabel = CyteroUtils.formatDate(context, Date(coupon.useEndDate.timeLong))
            val message = context.getString(StringIds.coupon_list_item_use_end_time, userEndTimeLabel)
            endTimeTextView.text = message
            countdownTitleView.visibility = View.GONE
            countdownView.visibility = View.GONE
            endTimeTextView.visibility = View.VISIBLE
        }

        // Counts down to useStartDate and registers for ticks. It first resets the offset and
        // alpha of the countdown views so they show fully.
        fun startCountdown() {
            countdownTitleView.translationX = 0f
            countdownView.translationX = 0f

            countdownTitleView.alpha = 1f
            countdownView.alpha = 1f

            endTimeMillis = coupon.useStartDate.timeLong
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
            countdownView.text = time

            countdownTitleView.setText(StringIds.coupon_list_item_use_countdown)
            countdownTitleView.visibility = View.VISIBLE
            countdownView.visibility = View.VISIBLE
            endTimeTextView.visibility = View.GONE
        }

        // Unregistering before choosing a branch means the date-only branch leaves no countdown
        // running.
        takeButton.visibility = View.GONE
        countdownTakenView.visibility = View.VISIBLE
        countdownManager?.unregister(selfRef)

        if (shouldCountDown) {
            startCountdown()
        } else {
            endTimeTextView.translationX = 0f
            endTimeTextView.alpha = 1f
            updateUseTimeMessageView()
        }
    }

    /**
     * Fills the content shared by every state and rewires the take button. When the presenter
     * reports no login, a tap shows a login dialog; otherwise it hands the coupon to
     * presenter.onCouponTap.
     */
    override fun bind(coupon: CouponData) {
        this.coupon = coupon

        couponNameView.text = coupon.extraInfo
        useTagTextView.text = CouponStatusHelper.getCouponTagText(context, coupon)

        // A new CouponViewHolder is built on each bind to fill the title, icon, price and rule
        // views.
        CouponViewHolder(context, titleView, iconImageView, priceView, ruleView).bind(coupon)
        loadingView.visibility = View.GONE
        takeButton.setOnClickListener {
            if (!presenter.isLoggedIn()) {
                DialogHelper.showOkDialog(context,
                    context.getString(StringIds.coupon_take_login_dialog_message),
                    ConfirmDialogClickListener(this))
            } else {
                presenter.onCouponTap(coupon)
            }
        }

        val themeManager: ThemeManager = ThemeManager.getInstance()
        themeManager.applyButtonTheme(goToProductButton)

        CouponStatusHelper.bindCouponViews(context, goToDetailButton, null, takeButton, coupon,
            clickListener)
    }

    /**
     * The card click reads coupon at tap time, so it reports whichever coupon was bound last. A
     * tap before any bind throws on the lateinit property.
     */
    open fun setOnClickCouponListener(onClickCouponListener: CouponClickListener2) {
        clickListener = onClickCouponListener
        setOnClickListener {
            onClickCouponListener.onCouponClick(coupon)
        }
    }
}
