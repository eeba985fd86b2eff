package timerviews

import androidx.constraintlayout.widget.ConstraintLayout
import com.torlanix.R
import com.torlanix.views.timer.TimerView

/** Looks up the timer's timer_background view, for TimerView's lazy property. */
class TimerBackgroundView(private val view: TimerView) : () -> ConstraintLayout {
    override fun invoke(): ConstraintLayout = view.findViewById(R.id.timer_background)
}
