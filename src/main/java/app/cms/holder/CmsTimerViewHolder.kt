/*
 * Shows a countdown of days, hours, minutes and seconds for an activity item, styled from the
 * item's colors and spacing. bind sets the colors and padding, stores the start and end times, and
 * draws the first frame. updateCountdown can then be called again with a newer current time to
 * refresh the digits. The container collapses to zero height before the start time and once the
 * end time is reached. In between, it wraps its content.
 */
package app.cms.holder

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.cms.ActivityAItem
import com.torlanix.R
import app.resources8.ViewIds
import theme.ThemeColorKey
import theme.ThemeManager
import com.torlanix.views.timer.TimerView
import java.util.concurrent.TimeUnit

internal class CmsTimerViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val container: ConstraintLayout = itemView.findViewById(ViewIds.cms_timer)
    private val daysView: TimerView = itemView.findViewById(ViewIds.cms_timer_days)
    private val hoursView: TimerView = itemView.findViewById(ViewIds.cms_timer_hours)
    private val minutesView: TimerView = itemView.findViewById(ViewIds.cms_timer_minutes)
    private val secondsView: TimerView = itemView.findViewById(ViewIds.cms_timer_seconds)
    /**
     * Start and end are compared with System.currentTimeMillis, so both are read as milliseconds
     * on that clock. A missing value becomes 0.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0

    override fun bind(item: Any?) {
        val timerItem = item as ActivityAItem
        // 設定背景顏色
        if (timerItem.detail.backgroundColor.isNullOrEmpty()) {
            // An empty or missing background color falls back to the theme's primary color for all
            // four digit views.
            val color = ThemeManager.getInstance().primaryColor
            daysView.setBackgroundColor(color)
            hoursView.setBackgroundColor(color)
            minutesView.setBackgroundColor(color)
            secondsView.setBackgroundColor(color)
        } else {
            // A non-empty string that Color.parseColor cannot read throws IllegalArgumentException
            // out of bind.
            val color = Color.parseColor(timerItem.detail.backgroundColor)
            daysView.setBackgroundColor(color)
            hoursView.setBackgroundColor(color)
            minutesView.setBackgroundColor(color)
            secondsView.setBackgroundColor(color)
        }
        // 設定文字顏色
        if (timerItem.detail.textColor.isNullOrEmpty()) {
            // The fallback text color is the theme's subThemeColor entry, with
            // default_sub_theme_color passed as its default.
            val color = ThemeManager.getInstance().getColor(ThemeColorKey.subThemeColor, R.color.default_sub_theme_color)
            daysView.setTextColor(color)
            hoursView.setTextColor(color)
            minutesView.setTextColor(color)
            secondsView.setTextColor(color)
        } else {
            val color = Color.parseColor(timerItem.detail.textColor)
            daysView.setTextColor(color)
            hoursView.setTextColor(color)
            minutesView.setTextColor(color)
            secondsView.setTextColor(color)
        }
        // 設定外框 padding
        val cmsSpaceInfo = timerItem.spaceInfo
        val isTurnOn = timerItem.enabled
        // Without spacing info, the padding and background are left unchanged.
        if (cmsSpaceInfo != null) {
            SpaceStyleUtils.applyBackgroundColor(cmsSpaceInfo, itemView)

            // Defaults are 10dp at the sides and 5dp above and below. Under custom spacing, each
            // non-null value replaces its default with a share of the screen height or width.
            var paddingLeft = DimensionUtils.dpToPx(itemView, 10f)
            var paddingRight = DimensionUtils.dpToPx(itemView, 10f)
            var paddingTop = DimensionUtils.dpToPx(itemView, 5f)
            var paddingBottom = DimensionUtils.dpToPx(itemView, 5f)

            val viewHeight = itemView.resources.displayMetrics.heightPixels
            val viewWidth = itemView.resources.displayMetrics.widthPixels

            if (cmsSpaceInfo.spacingSetting.equals("custom", true)) {
                val pxBottom = cmsSpaceInfo.paddingBottom
                if (pxBottom != null) paddingBottom = PercentUtils.percentOf(pxBottom, viewHeight, 100)
                val topPadding = cmsSpaceInfo.paddingTop
                if (topPadding != null) {
                    val top = topPadding.toInt()
                    // Top padding from the settings replaces the 5dp default. Example: top 3 on a
                    // 2000px tall screen gives 60px.
                    paddingTop = top * viewHeight / 100
                }
                val pxLeft = cmsSpaceInfo.paddingLeft
                if (pxLeft != null) paddingLeft = PercentUtils.percentOf(pxLeft, viewWidth, 100)
                val pxRight = cmsSpaceInfo.paddingRight
                if (pxRight != null) paddingRight = PercentUtils.percentOf(pxRight, viewWidth, 100)
            }

            itemView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }

        startTime = timerItem.detail.startTime ?: 0L
        endTime = timerItem.detail.endTime ?: 0L

        // The first frame passes isFirst as true to each digit view.
        updateCountdown(System.currentTimeMillis(), true)
    }

    fun updateCountdown(currentTime: Long, isFirst: Boolean) {
        // Before the start time, the container is collapsed by setting its height to 0 rather than
        // by changing its visibility.
        if (startTime > currentTime) {
            val layoutParams: ViewGroup.LayoutParams = container.getLayoutParams()
            layoutParams.height = 0
            container.setLayoutParams(layoutParams)
        } else {
            // An end time that was missing, and so stored as 0, makes this negative, so the block
            // collapses.
            var remainingTime: Long = endTime - currentTime
            if (remainingTime > 0) {
                val layoutParams: ViewGroup.LayoutParams = container.getLayoutParams()
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                container.setLayoutParams(layoutParams)

                // Each unit is taken whole and subtracted before the next. For example, 90,061,000
                // ms gives 1 day, then 3,661,000 ms left gives 1 hour, then 61,000 ms left gives 1
                // minute and 1 second. Leftover milliseconds are dropped.
                val days: Long = TimeUnit.MILLISECONDS.toDays(remainingTime)
                remainingTime -= TimeUnit.DAYS.toMillis(days)
                val hours: Long = TimeUnit.MILLISECONDS.toHours(remainingTime)
                remainingTime -= TimeUnit.HOURS.toMillis(hours)
                val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(remainingTime)
                remainingTime -= TimeUnit.MINUTES.toMillis(minutes)
                val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(remainingTime)

                daysView.updateDigits(days, isFirst)
                hoursView.updateDigits(hours, isFirst)
                minutesView.updateDigits(minutes, isFirst)
                secondsView.updateDigits(seconds, isFirst)
            } else {
                // At or after the end time, the container collapses the same way as before the
                // start.
                val layoutParams: ViewGroup.LayoutParams = container.getLayoutParams()
                layoutParams.height = 0
                container.setLayoutParams(layoutParams)
            }
        }
    }
}
