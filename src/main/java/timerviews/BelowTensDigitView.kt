package timerviews

import android.widget.TextView
import com.torlanix.R
import com.torlanix.views.timer.TimerView

/** Looks up the timer's timer_below_tens_digit view, for TimerView's lazy property. */
class BelowTensDigitView(private val view: TimerView) : () -> TextView {
    override fun invoke(): TextView = view.findViewById(R.id.timer_below_tens_digit)
}
