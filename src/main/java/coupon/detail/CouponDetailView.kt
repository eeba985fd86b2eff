/*
 * Builds the coupon detail screen: a RelativeLayout that inflates content, empty, progress and
 * error views plus bottom buttons, then fills a vertical list of title/content rows for one
 * coupon. setCoupon stores the coupon and picks a row handler (fromHandler). That handler is
 * chosen earlier by setFrom from a source string, or replaced for free-shipping coupons. setCoupon
 * then clears old rows, invokes the handler and sets the action bar title. The add* methods append
 * rows read from the shared coupon field, and the update* methods configure the bottom buttons,
 * sending each click through CouponActionClickListener with an integer code. setPresenter must run
 * before reload, showExchangeDialog or updatePointExchangeButtons, and setFrom must run before
 * setCoupon unless the coupon is free-shipping.
 */
package coupon.detail

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.actionbar.MessageCallback
import analytics.AnalyticsTracker
import app.callbacks.CouponDetailPresenter
import app.cms.page.DialogClickHandler
import app.coupon.view2.GiftTicketView
import app.dialog2.DialogHelper
import app.cytero.CyteroUtils
import app.favorite2.NumberedListSpan
import com.torlanix.R
import app.resources2.DrawableIds
import app.resources2.StringIds
import app.resources2.ViewIds
import app.util2.MyGiftCouponPresenter
import app.util2.NumberFormatUtils
import app.util2.isBlankOrNull
import app.util2.parseHtmlList
import com.torlanix.data.model.newo2o.LocationListDataList
import com.torlanix.module.coupon.model.CouponData
import com.torlanix.module.coupon.service.CouponStatusHelper
import app.coupon.core.CouponAnalytics
import coupon.card.AvailableCouponView
import coupon.card.CouponPointExchangeView2
import coupon.card.GiftTicketCardView
import app.countdown.CountdownManager
import app.common.ReflectionUtils.hasActiveSession
import presenters.GiftCouponPresenter
import presenters.MemberPresenter
import price.PriceFormatHelper
import display.DisplayUtils
import theme.ThemeManager
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

class CouponDetailView
constructor(context: Context) : RelativeLayout(context), CouponDetailViewProvider {

    // Formats every period row as year/month/day hour:minute in the default locale and time zone;
    // SimpleDateFormat is not thread-safe, so this shared instance is only safe to use from one
    // thread at a time.
    var dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm")
    // A copy of coupon.hasNormalCoupon taken in setCoupon; later writes to that flag by
    // addGiftFeatures or addUsableArea are not copied here.
    var giftFlag = false
    // The handler setCoupon invokes with contentView. It stays null until setFrom runs or
    // setCoupon sees a free-shipping coupon.
    @VisibleForTesting
    var fromHandler: CouponClickCallback? = null
    // A fixed instance compared by identity in setCoupon: when setFrom assigned it (the gift
    // coupon link source), setCoupon swaps it for a handler chosen by coupon type. The fallback
    // branch in setFrom builds a new MemberPresenter instead, so no swap happens for unknown
    // sources.
    val defaultFromHandler: CouponClickCallback = MemberPresenter(this)

    // Assigned only through setCoupon; reading it earlier throws
    // UninitializedPropertyAccessException, which is why trackDetailView checks isInitialized
    // first.
    lateinit var coupon: CouponData
        private set
    var activity: FragmentActivity? = null
    var actionBarController: MessageCallback? = null
    // When true, addTakePeriod uses the take-period title for every coupon type; resetTakePeriod
    // clears it.
    var showTakePeriod = false
    lateinit var contentView: View
    lateinit var contentInnerLayout: LinearLayout
    lateinit var emptyView: View
    lateinit var progressView: View
    lateinit var errorView: View
    lateinit var actionButton: Button
    lateinit var giftButtonLayout: View
    lateinit var rightButton: Button
    lateinit var leftButton: Button
    lateinit var onlineGiftEmptyText: TextView
    lateinit var exchangePointText: TextView
    // Supplied by setPresenter; reload, showExchangeDialog and updatePointExchangeButtons read it,
    // so it must be set before any of them runs.
    internal lateinit var presenter: CouponDetailContract
    var couponAnalytics: CouponAnalytics? = null

    init {
        // Inflating with this as root makes the layout's views children of this view, so the
        // lookups below find them and showOnlyView can switch among them.
        inflate(getContext(), R.layout.coupon_detail_layout, this)
        setBackgroundColor(ContextCompat.getColor(context, R.color.bg_coupon_detail))

        contentView = findViewById(ViewIds.content)
        contentInnerLayout = findViewById(ViewIds.content_inner)
        emptyView = findViewById(ViewIds.empty_view)
        progressView = findViewById(ViewIds.progress)
        errorView = findViewById(ViewIds.coupon_detail_error)

        actionButton = findViewById(ViewIds.coupon_common_action_button)
        ThemeManager.getInstance().applyPrimaryTheme(actionButton)
        // Each CouponActionClickListener carries this view and an integer code that selects the
        // action; the common action button uses code 0.
        actionButton.setOnClickListener(CouponActionClickListener(this, 0))

        giftButtonLayout = findViewById(ViewIds.gift_coupon_detail_button_layout)
        rightButton = findViewById(ViewIds.gift_coupon_detail_right_button)
        leftButton = findViewById(ViewIds.gift_coupon_detail_left_button)

        onlineGiftEmptyText = findViewById(ViewIds.online_gift_empty_wording)
        exchangePointText = findViewById(ViewIds.exchange_point_wording)
    }

    // Two-button layout for coupons usable both online and offline: the left, secondary-styled
    // button shows pageMessage and sends code 2, and the right, primary-styled button shows the
    // store-checkout label and sends code 3.
    private fun setBothOnlineOfflineBtnForGiftCoupon(pageMessage: String) {
        leftButton.visibility = View.VISIBLE
        ThemeManager.getInstance().applySecondaryTheme(leftButton)
        leftButton.text = pageMessage
        leftButton.setOnClickListener(CouponActionClickListener(this, 2))

        ThemeManager.getInstance().applyPrimaryTheme(rightButton)
        rightButton.text = context.getString(StringIds.coupon_button_store_checkout_to_receive_for_gift_coupon)
        rightButton.setOnClickListener(CouponActionClickListener(this, 3))
    }

    // One-button offline layout: the left button is hidden and the right button shows pageMessage
    // and sends code 1.
    private fun setOnlyOfflineBtnForGiftCoupon(pageMessage: String) {
        leftButton.visibility = View.GONE
        ThemeManager.getInstance().applyPrimaryTheme(rightButton)
        rightButton.text = pageMessage
        rightButton.setOnClickListener(CouponActionClickListener(this, 1))
    }

    // Shows an OK dialog whose message is url when url is non-null and non-empty, otherwise title;
    // for example, title "Terms" with an empty url shows "Terms".
    fun openUrl(title: String, url: String?) {
        var titleUrl = title
        if (url != null && url.isNotEmpty()) {
            titleUrl = url
        }
        DialogHelper.showOkDialog(context, titleUrl, null)
    }

    // Appends one full-width, wrap-height row at the end of contentInnerLayout. Content is a
    // CharSequence, so spans from addNotice and addUseRules survive.
    fun addDetailItem(title: String, `val`: CharSequence) {
        val couponDetailItemView = CouponDetailItemView(context)
        couponDetailItemView.titleView.text = title
        couponDetailItemView.contentView.text = `val`
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        contentInnerLayout.addView(couponDetailItemView, layoutParams)
    }

    // Joins the area prefix in parentheses with the number and skips blank parts: telPrepend "02"
    // and tel "1234" give "(02)1234", and a blank prefix gives "1234". A null list or two blank
    // parts give "", which addStoreInfo uses to hide the phone line.
    fun buildTelString(configList: LocationListDataList?): String {
        val contentBuilder = StringBuffer()
        if (configList != null) {
            if (!configList.telPrepend.isBlankOrNull()) {
                contentBuilder.append("(").append(configList.telPrepend).append(")")
            }

            if (!configList.tel.isBlankOrNull()) {
                contentBuilder.append(configList.tel)
            }
        }
        return if (contentBuilder.isNotEmpty()) {
            contentBuilder.toString()
        } else {
            ""
        }
    }

    fun hideGiftButtons() {
        giftButtonLayout.visibility = GONE
    }

    fun hideProgress() {
        progressView.visibility = GONE
    }

    // Asks the presenter to confirm, then logs the detail view again; setCoupon logs only for the
    // first coupon it receives.
    fun reload() {
        presenter.confirm()
        trackDetailView()
    }

    // Logs nothing until a coupon is set. The flags are tested in order, so a coupon matching
    // several logs once: price-discount coupons log the id as both name and id, and gift-discount
    // coupons log the page title as the name.
    fun trackDetailView() {
        if (::coupon.isInitialized) {
            if (coupon.isByPriceDiscount) {
                AnalyticsTracker.getInstance().logView(context.getString(StringIds.fa_e_coupon_detail),
                                                        coupon.cyteroId.toString(),
                                                        coupon.cyteroId.toString(),
                        false)
            } else if (coupon.isGiftDiscount) {
                AnalyticsTracker.getInstance().logView(context.getString(StringIds.fa_gift_e_coupon_detail),
                                                        context.getString(StringIds.gift_coupon_detail_page_title),
                                                        coupon.cyteroId.toString(),
                                                        false)
            } else if (coupon.isFreeShippingCoupon) {
            }
        }
    }

    // Hides offlineBtn and turns onlineBtn into a disabled white-on-invalid-background button
    // whose label gives the reason no action is possible.
    fun setInvalidButton(offlineBtn: Button, onlineBtn: Button, @StringRes resid: Int) {
        offlineBtn.visibility = View.GONE
        onlineBtn.text = context.getString(resid)
        onlineBtn.setTextColor(context.resources.getColor(R.color.cms_color_white, context.theme))
        onlineBtn.setBackgroundResource(DrawableIds.coupon_invalid_btn_bg)
        onlineBtn.isEnabled = false
    }

    // One-button online layout: the right button shows the store-checkout label and sends code 4.
    fun setOnlineGiftButton() {
        leftButton.visibility = View.GONE

        ThemeManager.getInstance().applyPrimaryTheme(rightButton)
        rightButton.text = context.getString(StringIds.coupon_button_store_checkout_to_receive_for_gift_coupon)
        rightButton.setOnClickListener(CouponActionClickListener(this, 4))
    }

    // Compares direct children only, by identity: viewShown becomes visible and every other child
    // is hidden, so a view that is not a direct child leaves all children hidden.
    fun showOnlyView(viewShown: View) {
        val count = childCount
        for (i in 0 until count) {
            val view = getChildAt(i)
            if (view === viewShown) {
                view.visibility = VISIBLE
            } else {
                view.visibility = GONE
            }
        }
    }

    fun showExchangeDialog(couponChannel: CouponStatusHelper.CouponChannel) {
        // discountRate is read as the point cost and truncated by toInt, so 150.9 becomes "150".
        val exchangePoints = coupon.discountRate.toInt().toString()
        val point = presenter.getPointAmount()
        // The dialog opens only when the presenter reports a point balance; confirming hands this
        // view and the channel to DialogClickHandler.
        if (point != null) {
            val userPoints = NumberFormatUtils.convertNumCalculatorPrice(point)
            val content = context.getString(StringIds.coupon_point_exchange_list_point_to_exchange,
                                            userPoints,
                                            exchangePoints)
            DialogHelper.showYesNoDialog(context,
                    content,
                    true,
                    context.getString(StringIds.coupon_point_exchange_list_ok),
                    DialogClickHandler(this, couponChannel),
                    context.getString(StringIds.coupon_point_exchange_list_cancel),
                    null)
        }
    }

    fun addDescription() {
        val descriptionText = coupon.descriptionText
        // The trim drops spaces and control characters, so a description made only of whitespace
        // adds no row.
        if (descriptionText != null && descriptionText.trim { it <= ' ' }.isNotEmpty()) {
            addDetailItem(context.getString(StringIds.detail_item_title_description), coupon.descriptionText)
        }
    }

    fun setCoupon(coupon: CouponData) {
        // Only the first coupon set on this view is logged; later calls just replace the coupon.
        if (!::coupon.isInitialized) {
            this.coupon = coupon
            trackDetailView()
        } else {
            this.coupon = coupon
        }
        this.giftFlag = coupon.hasNormalCoupon
        // Only the shared gift-link handler is replaced here, and the choice follows isGiftCoupon.
        if (fromHandler === defaultFromHandler) {
            setFrom(if (this.coupon.isGiftCoupon) {
                "arg_from_point_exchange_gift_coupon"
            } else {
                "arg_from_direct_gift_coupon_list"
            })
        }

        // Free-shipping coupons always use CouponDetailPresenter, whatever setFrom chose.
        if (coupon.isFreeShippingCoupon) {
            this.fromHandler = CouponDetailPresenter(this)
        }
        // Rows from a previous coupon are removed before the handler is invoked.
        contentInnerLayout.removeAllViews()
        // Throws NullPointerException when neither setFrom nor the free-shipping branch assigned a
        // handler.
        fromHandler!!.onClick(contentView)

        val coupon = this.coupon
        val actionBarController = this.actionBarController
        // The title comes from the first matching flag; without an action bar controller no title
        // is set.
        if (coupon != null && actionBarController != null) {
            if (coupon.isByPriceDiscount) {
                actionBarController.showMessage(StringIds.title_coupon_detail)
            } else if (this.coupon.isGiftDiscount) {
                actionBarController.showMessage(StringIds.gift_coupon_detail_page_title)
            } else if (this.coupon.isFreeShippingCoupon) {
                actionBarController.showMessage(StringIds.coupon_detail_page_shipping_coupon_title)
            }
        }
    }

    // The checks run in order and the first match wins. useStartDate earlier than now disables the
    // buttons with the after-time reason, a used coupon gets the used reason, and useEndDate later
    // than now gets not-yet-started. Only then are the channels examined.
    fun updateGiftButtons() {
        giftButtonLayout.visibility = VISIBLE
        onlineGiftEmptyText.visibility = GONE
        val pageMessage = context.getString(StringIds.coupon_button_store_pick_up_for_gift_coupon)

        if (coupon.useStartDate.timeLong < System.currentTimeMillis()) {
            setInvalidButton(leftButton, rightButton, StringIds.coupon_detail_no_action_reason_after_time)
        } else if (coupon.status == CouponData.CouponStatus.USED) {
            setInvalidButton(leftButton, rightButton, StringIds.detail_action_used)
        } else if (coupon.useEndDate.timeLong > System.currentTimeMillis()) {
            setInvalidButton(leftButton, rightButton, StringIds.gift_coupon_not_yet_started)
        } else if (coupon.isOnline && coupon.isOffline) {
            // limitType picks the layout for coupons usable both ways, with null counted as All;
            // any other value leaves the buttons as they were.
            when (coupon.limitType) {
                null, CouponStatusHelper.CouponChannel.All -> setBothOnlineOfflineBtnForGiftCoupon(pageMessage)
                CouponStatusHelper.CouponChannel.Offline -> setOnlyOfflineBtnForGiftCoupon(pageMessage)
                CouponStatusHelper.CouponChannel.Online -> setOnlineGiftButton()
                else -> {}
            }
        } else if (CouponStatusHelper.isOfflineOnly(context, coupon)) {
            setOnlyOfflineBtnForGiftCoupon(pageMessage)
        } else if (CouponStatusHelper.isOnlineOnly(context, coupon)) {
            setOnlineGiftButton()
        }
    }

    fun updatePointExchangeButtons() {
        giftButtonLayout.visibility = VISIBLE
        onlineGiftEmptyText.visibility = GONE

        // When the presenter reports availability, builds a two-part clickable label: the first
        // string in grey and the second in blue, sending code 7.
        if (presenter.isAvailable) {
            var spannableStringBuilder = SpannableStringBuilder()
            var exchangePointTitle = context.getString(StringIds.coupon_exchange_point_wording_1)
            val ss1 = SpannableString(exchangePointTitle)
            // Each span covers the whole piece with flags 0; append keeps the spans when the piece
            // is copied into the builder.
            ss1.setSpan(ForegroundColorSpan(context.resources.getColor(R.color
                                                                               .cms_color_black_20)),
                        0,
                        exchangePointTitle.length,
                        0)
            spannableStringBuilder.append(ss1)

            exchangePointTitle = context.getString(StringIds.coupon_exchange_point_wording_2)
            val ss2 = SpannableString(exchangePointTitle)
            ss2.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.cms_color_regularBlue)),
                        0,
                        exchangePointTitle.length,
                        0)
            spannableStringBuilder.append(ss2)

            exchangePointText.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
            exchangePointText.visibility = View.VISIBLE
            exchangePointText.setOnClickListener(CouponActionClickListener(this, 7))
        }

        val pageMessage = if (coupon.isGiftDiscount) {
            context.getString(StringIds.coupon_button_store_pick_up_for_gift_coupon)
        } else {
            context.getString(StringIds.coupon_button_store_pick_up)
        }

        // Only the not-yet-started check applies here. There are no start-date or used checks as
        // in updateGiftButtons, and the button is disabled inline instead of through
        // setInvalidButton.
        if (coupon.useEndDate.timeLong > Date().time) {
            leftButton.visibility = View.GONE
            rightButton.setTextColor(context.resources.getColor(R.color.cms_color_white))
            rightButton.setBackgroundResource(DrawableIds.coupon_invalid_btn_bg)
            rightButton.text = context.getString(StringIds.gift_collection_not_yet_started)
            rightButton.isEnabled = false
        } else if (coupon.isOnline && coupon.isOffline) {
            when (coupon.limitType) {
                null, CouponStatusHelper.CouponChannel.All -> setBothOnlineOfflineBtnForGiftCoupon(pageMessage)
                CouponStatusHelper.CouponChannel.Offline -> setOnlyOfflineBtnForGiftCoupon(pageMessage)
                CouponStatusHelper.CouponChannel.Online -> setOnlineGiftButton()
                else -> {}
            }
        } else if (CouponStatusHelper.isOfflineOnly(context, coupon)) {
            setOnlyOfflineBtnForGiftCoupon(pageMessage)
        } else if (CouponStatusHelper.isOnlineOnly(context, coupon)) {
            setOnlineGiftButton()
        }
    }

    fun addExchangePointItem() {
        if (hasActiveSession()) {
            // Groups thousands with no decimals, so 12345 becomes "12,345"; DecimalFormat rounds
            // half-even by default, so 2.5 becomes "2". Without an active session the row asks the
            // user to log in instead.
            val pointsString = DecimalFormat("#,##0").format(coupon.discountRate)
            addDetailItem(context.getString(StringIds.detail_item_title_exchange_point),
                          context.getString(StringIds.detail_item_title_points, pointsString))
        } else {
            addDetailItem(context.getString(StringIds.detail_item_title_exchange_point),
                          context.getString(StringIds.login_to_view_points))
        }
    }

    fun addStoreInfo(showButton: Boolean) {
        val couponExchangeStoreView: CouponExchangeStoreView
        val locationDataList = coupon.locationList

        // A store card is added only when showButton is true and the coupon has a location list.
        if (showButton && locationDataList != null) {
            couponExchangeStoreView = CouponExchangeStoreView(context)

            // A deleted or invisible store shows the no-exchange group with a click listener from
            // EmptyClickListener; any other store shows the exchange group and sends code 10 when
            // tapped.
            if (locationDataList.isDelete ||
                    locationDataList.isInvisible) {
                couponExchangeStoreView.noExchangeGroup.visibility = View.VISIBLE
                couponExchangeStoreView.canExchangeGroup.visibility = View.GONE
                couponExchangeStoreView.tel.visibility = View.GONE
                couponExchangeStoreView.setOnClickListener(EmptyClickListener.instance)
            } else {
                couponExchangeStoreView.noExchangeGroup.visibility = View.GONE
                couponExchangeStoreView.canExchangeGroup.visibility = View.VISIBLE
                couponExchangeStoreView.tel.visibility = View.VISIBLE
                couponExchangeStoreView.setOnClickListener(
                        CouponActionClickListener(this, 10)
                )
            }

            // This check overrides the phone visibility set in either branch above: the line shows
            // only when a number exists, and tapping it sends code 11.
            if ("" != buildTelString(locationDataList)) {
                couponExchangeStoreView.tel.text = buildTelString(locationDataList)
                couponExchangeStoreView.tel.setOnClickListener(
                        CouponActionClickListener(
                                this,
                                11
                        )
                )
                couponExchangeStoreView.tel.visibility = VISIBLE
            } else {
                couponExchangeStoreView.tel.visibility = GONE
            }

            couponExchangeStoreView.address.text = locationDataList.address
            couponExchangeStoreView.storeName.text = locationDataList.name
            couponExchangeStoreView.title.text = (context.getString(StringIds.detail_store_info_store_title))

            val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Converts an 8dp gap below the card into pixels for the current density.
            layoutParams.bottomMargin = DisplayUtils.dpToPx(8f, resources.displayMetrics)
            contentInnerLayout.addView(couponExchangeStoreView, layoutParams)
        }
    }

    fun addTopView(topView: View?) {
        if (topView != null) {
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.topMargin = DisplayUtils.dpToPx(15f,
                    resources.displayMetrics)
            layoutParams.bottomMargin = DisplayUtils.dpToPx(9f,
                    resources.displayMetrics)
            layoutParams.rightMargin = DisplayUtils.dpToPx(12f,
                    resources.displayMetrics)
            layoutParams.leftMargin = DisplayUtils.dpToPx(12f,
                    resources.displayMetrics)
            // Index 0 puts the view above every row already added; a null view adds nothing. The
            // margins are 15dp top, 9dp bottom and 12dp on each side.
            contentInnerLayout.addView(topView, 0, layoutParams)
        }
    }

    fun addGiftFeatures(addMarquee: Boolean) {
        // This writes hasNormalCoupon on the shared coupon, so later readers such as
        // getDirectGiftCouponView see the new value; giftFlag keeps its old copy.
        if (addMarquee) {
            coupon.hasNormalCoupon = true
        } else {
            coupon.hasNormalCoupon = false
        }
        // The row is added only for online-only or online-and-offline coupons.
        if (CouponStatusHelper.isOnlineOnly(context, coupon)
                || CouponStatusHelper.isOfflineAndOnline(context, coupon)) {
            val title = context.getString(StringIds.detail_item_title_gift_features)
            val items = parseHtmlList(coupon.remark)
            val builder = StringBuilder()
            // Empty items from parseHtmlList are skipped, and each kept item is followed by a
            // newline.
            for (item in items) {
                if (item.isNotEmpty()) {
                    builder.append(item)
                    builder.append("\n")
                }
            }

            // Removes the final newline, so items "A", "" and "B" give "A\nB". When no item
            // survives, the content is "" and the row is still added.
            if (builder.length > 1) {
                builder.delete(builder.length - 1, builder.length)
            }

            val content = builder.toString()

            val couponDetailItemView = CouponDetailItemView(context)
            couponDetailItemView.titleView.text = title
            couponDetailItemView.contentView.text = content
            // Content is capped at four lines, with a check-detail link that sends code 13.
            couponDetailItemView.setContentMaxLines(4)
            couponDetailItemView.setCheckDetail(CouponActionClickListener(this,
                                                                          13))
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            contentInnerLayout.addView(couponDetailItemView, layoutParams)
        }
    }

    fun addMinPriceLimit() {
        // minimum price
        if (coupon.enabled) {
            val price = PriceFormatHelper.format(coupon.minAmount)
            price.isRounded = false
            addDetailItem(context.getString(StringIds.detail_item_title_limitation),
                    context.getString(StringIds.coupon_using_min_price, price.toString()))
        }
    }

    fun addDiscountLimit() {
        val format = CyteroUtils.getMaxDiscountText(context, coupon)
        // discount limit
        if (coupon.enabled) {
            val price = PriceFormatHelper.format(coupon.minAmount)
            price.isRounded = false
            // compareTo is used instead of equals because BigDecimal.equals also compares scale,
            // so 0.00 would not equal ZERO. A zero maximum discount picks the no-limit wording.
            if (coupon.cyteRoMaxDiscountLimit.compareTo(BigDecimal.ZERO) == 0) {
                addDetailItem(context.getString(StringIds.detail_item_title_limitation), context.getString(StringIds.detail_item_content_limitation_no_limit, price.toString()))
            } else {
                addDetailItem(context.getString(StringIds.detail_item_title_limitation), context.getString(StringIds.detail_item_content_limitation, price.toString(), format))
            }
        } else {
            if (coupon.cyteRoMaxDiscountLimit.compareTo(BigDecimal.ZERO) == 0) {
                addDetailItem(context.getString(StringIds.detail_item_title_limitation), context.getString(StringIds.detail_item_content_limitation_zero_no_limit))
            } else {
                addDetailItem(context.getString(StringIds.detail_item_title_limitation), context.getString(StringIds.detail_item_content_limitation_zero, format))
            }
        }

    }

    fun addMemberTierLevel() {
        if (coupon.showInList) {
            val builder = StringBuilder()
            // Joins each tier's crmCardName: tiers Gold and Silver give "Gold, Silver ". The last
            // name gets a trailing space and return@run ends the loop. A null or empty list leaves
            // the text empty, and the row is still added.
            coupon.memberTierLevels?.run {
                this.forEachIndexed { index, tier ->
                    builder.append(tier.crmCardName)
                    if (index == this.size - 1) {
                        builder.append(" ")
                        return@run
                    }
                    builder.append(", ")
                }
            } ?: builder.append("")

            addDetailItem(context.getString(StringIds.gift_member_tier_level_title),
                    context.getString(StringIds.gift_member_tier_level_content, builder))
        }
    }

    fun addName() {
        val imageUrl = coupon.title
        // Same whitespace rule as addDescription; the local named imageUrl holds coupon.title.
        if (imageUrl != null && imageUrl.trim { it <= ' ' }.isNotEmpty()) {
            addDetailItem(context.getString(StringIds.detail_item_title_name), coupon.title)
        }
    }

    fun addNotice() {
        val value: Spanned
        // Html.fromHtml turns the notice string's markup into spans; this row is added for every
        // coupon.
        value = Html.fromHtml(context.getString(StringIds.detail_notice_pointexchagne_gift_coupon))
        addDetailItem(context.getString(StringIds.detail_item_title_notice), value)
    }

    fun addBranchStore() {
        // The row appears only for offline-only or offline-and-online coupons that have non-blank
        // exchangeStartText.
        if ((CouponStatusHelper.isOfflineOnly(context, coupon) || CouponStatusHelper.isOfflineAndOnline(
                        context,
                        coupon))) {
            if (!coupon.exchangeStartText.isBlankOrNull()) {
                addDetailItem(context.getString(StringIds.coupon_branch_store),
                        coupon.exchangeStartText)
            }
        }
    }

    fun addTakePeriod() {
        // Both dates are required. The title is checked in this order: showTakePeriod, gift
        // discount, gift coupon, then the default take-period title.
        if (coupon.startDate != null && coupon.endDate != null) {
            val title: String
            title = if (showTakePeriod) {
                context.getString(StringIds.detail_item_title_take_period)
            } else if (coupon.isGiftDiscount) {
                context.getString(StringIds.detail_item_title_exchange_time_for_gift_coupon)
            } else if (coupon.isGiftCoupon) {
                context.getString(StringIds.detail_item_title_exchange_time)
            } else {
                context.getString(StringIds.detail_item_title_take_period)
            }

            addDetailItem(title, dateFormat.format(Date(coupon.startDate.timeLong)) +
                    " - " +
                    dateFormat.format(Date(coupon.endDate.timeLong)))
        }
    }

    // Existing rows are not removed, so calling this after the handler has run appends a second
    // take period and use period below them.
    fun resetTakePeriod() {
        showTakePeriod = false
        addTakePeriod()
        addUsePeriod()
    }

    fun addUseRange() {
        addDetailItem(context.getString(StringIds.detail_item_title_use_range),
                context.getString(StringIds.detail_item_content_use_range))
    }

    fun addUsableArea(showApplyAll: Boolean) {
        if (showApplyAll) {
            // The flag is written before getCouponTagText reads the coupon below.
            coupon.hasNormalCoupon = true
        } else {
            coupon.hasNormalCoupon = false
        }

        addDetailItem(
                if (coupon.isGiftDiscount) {
                    context.getString(StringIds.detail_item_title_usable_place_for_gift_coupon)
                } else {
                    context.getString(
                            StringIds.detail_item_title_usable_place
                    )
                },
                CouponStatusHelper.getCouponTagText(context, coupon))
    }

    fun showOfflineUseDialog() {
        // Pairs the confirm message with the store-use text; confirming sends code 12.
        DialogHelper.showCouponDialog(context,
                context.getString(StringIds.coupon_offline_dialog_confirm_use_msg),
                CouponStatusHelper.getStoreUseText(context, coupon, false),
                CouponActionClickListener(this, 12))
    }

    fun addUseRules() {
        val textList = coupon.tags
        val textSize = DisplayUtils.dpToPx(
                13f,
                resources.displayMetrics
        ).toFloat()
        val builder = SpannableStringBuilder()
        // Each tag becomes a numbered line drawn by NumberedListSpan at 13dp. Tags "A" and "B"
        // give "A\nB", with span 1 over "A\n" and span 2 over "B". An empty tag list still adds an
        // empty row.
        textList.forEachIndexed { index, rule ->
            val start = builder.length
            val itemIndex = index + 1
            builder.append(rule)
            if (itemIndex < textList.size) {
                builder.append("\n")
            }
            builder.setSpan(
                    NumberedListSpan(textSize, itemIndex),
                    start,
                    builder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        addDetailItem(context.getString(StringIds.detail_item_title_use_rule),
                builder)
    }

    fun addUsePeriod() {
        val title: String
        if (coupon.isGiftDiscount) {
            title = context.getString(StringIds.detail_item_title_use_period_for_gift_coupon)
        } else {
            title = context.getString(StringIds.detail_item_title_use_period)
        }
        val text: String
        // Absolute coupons show both use dates, or no row when either date is null.
        if ("Absolute" == coupon.useCondition) {
            if (coupon.useEndDate != null && coupon.useStartDate != null) {
                text = dateFormat.format(Date(coupon.useStartDate.timeLong)) + " - " +
                        dateFormat.format(Date(coupon.useEndDate.timeLong))
            } else {
                text = ""
            }
        } else if ("Relative" == coupon.useCondition) {
            // Relative coupons in these five states show their computed use dates.
            if (coupon.status == CouponData.CouponStatus.COLLECTED
                    || coupon.status == CouponData.CouponStatus.EXCHANGED
                    || coupon.status == CouponData.CouponStatus.BEFORE_USE_TIME
                    || coupon.status == CouponData.CouponStatus.AFTER_USE_TIME
                    || coupon.status == CouponData.CouponStatus.USED) {
                text = (dateFormat.format(Date(coupon.useStartDate.timeLong))
                        + " - "
                        + dateFormat.format(Date(coupon.useEndDate.timeLong)))
            } else {
                // The shown count is collectLimitCount + 1: a collectLimitCount of 2 passes "3"
                // with usedCount, and 0 falls to the single-use wording. Any other useCondition
                // gives empty text and no row.
                if (coupon.collectLimitCount + 1 > 1) {
                    text = context.getString(StringIds.coupon_detail_usingtime_not_now,
                            (coupon.collectLimitCount + 1).toString(),
                            coupon.usedCount.toString())
                } else {
                    text = context.getString(StringIds.coupon_detail_usingtime_now,
                            coupon.usedCount.toString())
                }
            }
        } else {
            text = ""
        }
        if (text.isNotEmpty()) {
            addDetailItem(title, text)
        }
    }

    // The source string is matched exactly. The gift-link source gets the shared
    // defaultFromHandler, so setCoupon later picks a handler by coupon type. Null or unknown
    // sources get a fresh MemberPresenter, which setCoupon leaves in place.
    fun setFrom(from: String?) {
        if ("arg_from_point_exchange" == from) {
            fromHandler = PointExchangeCouponPresenter(this)
        } else if ("arg_from_point_exchange_gift_coupon" == from) {
            fromHandler = PointExchangeGiftCouponPresenter(this)
        } else if ("arg_from_my_gift_coupon" == from) {
            fromHandler = MyGiftCouponPresenter(this)
        } else if ("arg_from_shopping_cart_gift_coupon_point_exchange" == from) {
            fromHandler = GiftCouponPresenter(this)
        } else if ("arg_from_shopping_cart_gift_coupon" == from) {
            fromHandler = DirectGiftCouponPresenter(this, false)
        } else if ("arg_from_direct_gift_coupon_list" == from) {
            fromHandler = DirectGiftCouponPresenter(this, true)
        } else if ("arg_from_gift_coupon_link" == from) {
            fromHandler = defaultFromHandler
        } else {
            fromHandler =
                    MemberPresenter(this) // set default handler if no argument from
        }
    }

    override fun setPresenter(presenter: CouponDetailContract) {
        this.presenter = presenter
    }

    fun getDirectGiftCouponView(): View {
        // Each card gets its own CountdownManager. The exchange button is made INVISIBLE, so it
        // still takes space.
        val giftCouponCardView = AvailableCouponView(context)
        giftCouponCardView.setCountdownManager(CountdownManager())
        giftCouponCardView.bindCoupon(coupon, false, coupon.hasNormalCoupon)
        giftCouponCardView.exchangeButton.visibility = View.INVISIBLE
        giftCouponCardView.bindGiftImageClick()
        // Normal coupons grey out the tag under the same three checks that disable the buttons in
        // updateGiftButtons.
        if (coupon.hasNormalCoupon) {
            if (coupon.useStartDate.timeLong < System.currentTimeMillis()
                    || coupon.status == CouponData.CouponStatus.USED
                    || coupon.useEndDate.timeLong > System.currentTimeMillis()) {
                giftCouponCardView.tagText.setBackgroundResource(DrawableIds.bg_coupon_offline_tag_invalid)
                giftCouponCardView.tagText.setTextColor(ContextCompat.getColor(giftCouponCardView.context, R.color.cms_color_black_40))
            }
        } else {
            // Because && binds tighter than ||, the last line is one condition: a logged-in user,
            // and a coupon shown in lists but not in detail.
            if (coupon.useStartDate.timeLong > System.currentTimeMillis()
                    || coupon.quantity <= 0
                    || coupon.endDate.timeLong < System.currentTimeMillis()
                    || hasActiveSession() && coupon.showInList && !coupon.showInDetail) {
                giftCouponCardView.tagText.setBackgroundResource(DrawableIds.bg_coupon_offline_tag_invalid)
                giftCouponCardView.tagText.setTextColor(ContextCompat.getColor(giftCouponCardView.context, R.color.cms_color_black_40))
            }
        }
        return giftCouponCardView
    }

    fun getGiftCouponViewForPointExchange(): View {
        // Builds the point-exchange card with its own CountdownManager and hides its exchange
        // button, keeping the space.
        val giftCouponCardView: GiftTicketCardView = CouponPointExchangeView2(context)
        giftCouponCardView.setCountdownManager(CountdownManager())
        giftCouponCardView.bind(coupon)
        giftCouponCardView.exchangeButton.visibility = View.INVISIBLE
        giftCouponCardView.bindGiftImageClick()
        return giftCouponCardView
    }

    fun getMyGiftCouponView(): View {
        // Builds the owned gift card with its own CountdownManager; the exchange button is hidden
        // through the card's own method.
        val giftCouponCardView = GiftTicketView(context)
        giftCouponCardView.setCountdownManager(CountdownManager())
        giftCouponCardView.bind(coupon)
        giftCouponCardView.hideExchangeButton()
        giftCouponCardView.bindImageClick()
        return giftCouponCardView
    }

    companion object {
        const val DEFAULT_MODE: Int = 0
    }

}
