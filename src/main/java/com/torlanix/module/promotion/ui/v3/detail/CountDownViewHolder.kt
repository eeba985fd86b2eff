/*
 * Drives the countdown block inside a promotion detail view. The caller sets detailData and then
 * calls updateCountDown; each call splits the time left until EndDateTime into days, hours,
 * minutes and seconds, refreshes the date-range text, and picks one of three states. While a day
 * or more remains the block is hidden, in the last day it shows zero-padded hours, minutes and
 * seconds, and once time is up it calls onCountDownFinish and hides itself.
 */
package com.torlanix.module.promotion.ui.v3.detail

import android.view.View
import android.widget.TextView
import com.torlanix.data.model.promotion.v3.PromotionEngineDetailData
import app.util3.DateRangeFormatter
import app.util3.DateUtils
import com.torlanix.R
import java.util.concurrent.TimeUnit

class CountDownViewHolder(
        itemView: View,
        val onCountDownFinish: () -> Unit
) {

    var detailData: PromotionEngineDetailData? = null

    private val hourText = itemView.findViewById<TextView>(R.id.promote_count_down_hour_value)
    private val minuteText = itemView.findViewById<TextView>(R.id.promote_count_down_min_value)
    private val secondText = itemView.findViewById<TextView>(R.id.promote_count_down_sec_value)
    private val itemHolder = itemView.findViewById<View>(R.id.promote_count_down_root)
    private val timeBetweenText: TextView = itemView.findViewById(R.id.promote_time_between)

    fun updateCountDown() {
        val startTime = DateUtils.currentTimeMillis()
        // A missing end time counts as 0, so diff is negative and the state becomes FINISH.
        val endTime = detailData?.EndDateTime?.timeLong ?: 0L
        val diff = endTime - startTime
        val countDownTime: RemainingTime = if (diff < 0) {
            RemainingTime(0,0,0,0)
        } else {
            // Each unit is taken from what is left after the larger ones: 90,061,000 ms gives 1
            // day, 1 hour, 1 minute, 1 second, and 3,725,000 ms gives 0 days, 1 hour, 2 minutes, 5
            // seconds.
            val days = TimeUnit.MILLISECONDS.toDays(diff)
            val hours = TimeUnit.MILLISECONDS.toHours(
                diff - TimeUnit.DAYS.toMillis(days))
            val minute = TimeUnit.MILLISECONDS.toMinutes(
                diff - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(
                    hours
                )
            )
            val second = TimeUnit.MILLISECONDS.toSeconds(
                diff - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(
                    hours
                ) - TimeUnit.MINUTES.toMillis(minute)
            )
            RemainingTime(days, hours, minute, second)
        }

        val timeLeft = getState(countDownTime)
        // The range text is refreshed on every call, even while the countdown block is hidden.
        timeBetweenText.text = DateRangeFormatter.formatDateRange(
                timeBetweenText.context,
                detailData?.StartDateTime?.timeLong ?: 0L,
                detailData?.EndDateTime?.timeLong ?: 0L,
                detailData?.extraDateTimeText ?: "",
                true
        )

        when (timeLeft) {
            CountDownState.OVER_24_HOUR -> {
                itemHolder.visibility = View.GONE
            }
            CountDownState.FROM_24_HOUR_TO_FINISH -> {
                itemHolder.visibility = View.VISIBLE
                // Days are always 0 in this state, so the hour field holds the full remaining
                // hours; 3,725,000 ms shows 01, 02 and 05.
                hourText.text = String.format(
                    "%02d",
                    countDownTime.hours
                )
                minuteText.text = String.format(
                    "%02d",
                    countDownTime.minutes
                )
                secondText.text = String.format(
                    "%02d",
                    countDownTime.seconds
                )
            }
            CountDownState.FINISH -> {
                // Every call made after the end fires the callback again; stopping the calls is up
                // to the caller.
                onCountDownFinish()
                itemHolder.visibility = View.GONE
            }
        }
    }

    private fun getState(
        timeLeft: RemainingTime
    ): CountDownState {
        return when {
            // Days are checked first, so 1 day 0 h 0 m 0 s is OVER_24_HOUR, not FINISH. FINISH
            // needs hours, minutes and seconds all at zero, which also happens when under one
            // second remains, because the seconds are truncated.
            timeLeft.days >= 1 -> CountDownState.OVER_24_HOUR
            timeLeft.hours == 0L && timeLeft.minutes == 0L && timeLeft.seconds == 0L -> CountDownState.FINISH
            else -> CountDownState.FROM_24_HOUR_TO_FINISH
        }
    }

    private class RemainingTime(
        val days: Long,
        val hours: Long,
        val minutes: Long,
        val seconds: Long
    )

    enum class CountDownState {
        OVER_24_HOUR,
        FROM_24_HOUR_TO_FINISH,
        FINISH
    }
}
