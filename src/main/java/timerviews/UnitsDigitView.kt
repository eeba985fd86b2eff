package timerviews

import android.widget.TextView
import com.torlanix.R
import com.torlanix.views.timer.TimerView

/** Looks up the timer's timer_units_digit view, for TimerView's lazy property. */
class UnitsDigitView(private val view: TimerView) : () -> TextView {
    override fun invoke(): TextView = view.findViewById(R.id.timer_units_digit)
}
