/*
 * Drives one coupon action button through its states: a grey disabled button with a message, or an
 * enabled button with a click listener. Callers pick a state by calling one of the disable or bind
 * methods. Each call sets the background, the enabled flag and the text again, so the last call
 * decides the look. The check and use binders compare the current time, passed through
 * DateUtils.truncateToDay, with the coupon's use start date. A ParseException leaves the button as
 * it was.
 */
package com.torlanix.module.coupon.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import androidx.annotation.StringRes
import com.torlanix.data.model.php.PhpCouponItem
import app.resources8.AppContext
import com.torlanix.R
import app.util3.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import display.DisplayUtils
import theme.ThemeManager
import app.util2.toLowerCaseDefault

class ShopCouponDetailBottomButton : Button {

    /**
     * A new drawable is built on every read, so no two callers share one. It has 5dp corners and
     * an intrinsic size of 320x44dp, converted with the application context's display metrics
     * rather than this view's. The fill colour is left for the caller to set.
     */
    private val baseBackgroundSetting: GradientDrawable
        get() {
            val metrics = AppContext.context.resources.displayMetrics
            GradientDrawable().let { gradientDrawable ->
                gradientDrawable.cornerRadius = DisplayUtils.dpToPx(5f, metrics).toFloat()
                gradientDrawable.setSize(
                    DisplayUtils.dpToPx(320f, metrics),
                    DisplayUtils.dpToPx(44f, metrics)
                )
                return gradientDrawable
            }
        }

    /**
     * 優惠券折抵的按鈕
     *
     * @param stringResId: 如果有參數，須帶入String.format()
     */
    private fun setButtonDisable(@StringRes stringResId: Int) {
        // The string is resolved without arguments, so a resource that needs format arguments must
        // be formatted by the caller and passed to the String overload.
        setButtonDisable(context.getString(stringResId))
    }

    private fun setButtonDisable(string: String) {
        // A grey fill on a fresh base drawable, then disabled: the text still shows, but taps do
        // nothing.
        this.baseBackgroundSetting.let { gradientDrawable ->
            gradientDrawable.setColor(Color.parseColor("#cccccc"))

            background = gradientDrawable
            isEnabled = false
            text = string
        }
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs, 0)

    fun disableOutOfLimit() {
        setButtonDisable(R.string.btn_coupon_out_of_limit)
    }

    fun disableDenied() {
        setButtonDisable(R.string.btn_coupon__qualification_denied)
    }

    /**
     * An enabled button in the theme colours with the given text and click action.
     */
    fun bindClickButton(@StringRes stringResId: Int, itemClickListener: View.OnClickListener) {
        // Unlike the disabled path, the background comes from ThemeManager, not
        // baseBackgroundSetting.
        setText(stringResId)
        background = ThemeManager.getInstance().couponButtonBackground(context)
        setTextColor(ThemeManager.getInstance().couponButtonTextColor())
        isEnabled = true
        setOnClickListener(itemClickListener)
    }

    // 依使用開始日期與序號來源決定按鈕狀態
    fun bindCheckButton(model: PhpCouponItem, itemClickListener: View.OnClickListener) {
        try {
            // Both values are epoch millis, and the coupon can be checked once now is not below
            // couponStartDay.
            val now = DateUtils.truncateToDay(System.currentTimeMillis())
            val couponStartDay =
                DateUtils.parseToMillis(model.coupon.use_start_date)

            // A serial-number origin of "torlanix" keeps the button disabled even after the start
            // date.
            if (now < couponStartDay ||
                model.coupon.serial_number_origin_type.toLowerCaseDefault() == "torlanix"
            ) {
                // 未到開始使用日期，或序號來源為 torlanix
                setButtonDisable(R.string.btn_coupon_used)
                // Returning early skips setOnClickListener, so a listener from an earlier bind
                // stays attached while the button is disabled.
                return
            }

            setText(R.string.btn_coupon_check)
            background = ThemeManager.getInstance().couponButtonBackground(context)
            setTextColor(ThemeManager.getInstance().couponButtonTextColor())
            isEnabled = true

            setOnClickListener(itemClickListener)

        } catch (e: ParseException) {
            // Only logged, since parsing fails before any property is changed.
            e.printStackTrace()
        }
    }

    fun bindUseButton(model: PhpCouponItem, itemClickListener: View.OnClickListener) {
        try {
            // Formatting and then parsing the current time drops every field the pattern lacks. If
            // the pattern holds only a date, 15:30 today becomes the start of today.
            val currentDateText = SimpleDateFormat(
                DateUtils.getPattern(DateUtils.formatType)
            ).format(Date(System.currentTimeMillis()))
            val currentDate =
                SimpleDateFormat(DateUtils.getPattern(DateUtils.formatType))
                    .parse(currentDateText)
                    .time
            val useStartDate = SimpleDateFormat(
                DateUtils.getPattern(DateUtils.formatType)
            ).parse(model.coupon.use_start_date)
                .time
            val diff = useStartDate - currentDate
            // Integer division by 86,400,000 ms truncates toward zero. A start 2.5 days ahead
            // gives 2, 12 hours ahead gives 0, and less than a day in the past also gives 0.
            val remainDay = (diff / (24 * 60 * 60 * 1000)).toInt()

            val now = DateUtils.truncateToDay(System.currentTimeMillis())
            val couponStartDay =
                DateUtils.parseToMillis(model.coupon.use_start_date)

            // The first matching branch wins. A reached start day enables the button; otherwise a
            // positive remainDay shows the count and zero shows the soon text. A negative
            // remainDay matches no branch and leaves the button unchanged.
            when {
                now >= couponStartDay -> {
                    setText(R.string.btn_coupon_use)
                    // Here the look comes from applyTheme instead of the explicit background and
                    // text-colour calls used by the other binders.
                    ThemeManager.getInstance().applyTheme(this)
                    isEnabled = true
                    setOnClickListener(itemClickListener)
                }
                remainDay > 0 -> setButtonDisable(
                    context.getString(R.string.location_wizard_coupon_remain_day, remainDay.toString())
                )
                remainDay == 0 -> setButtonDisable(R.string.location_wizard_coupon_soon_use)
            }

        } catch (e: ParseException) {
            e.printStackTrace()
        }

    }
}
