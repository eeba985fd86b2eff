package app.util2

import android.os.SystemClock
import android.view.View

/**
 * A click listener that takes a click only when at least [thresholdMillis] have passed since the
 * last click it took, so a burst of taps runs [onDebouncedClick] once.
 */
abstract class DebounceClickListener(private val thresholdMillis: Long) : View.OnClickListener {

    private var lastClickTime = 0L

    abstract fun onDebouncedClick(v: View)

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < thresholdMillis) return
        lastClickTime = now
        onDebouncedClick(v)
    }
}

/** Runs onClick for a click on this view, at most once in every intervalMillis. */
fun View.throttleClick(intervalMillis: Long, onClick: (View) -> Unit) {
    setOnClickListener(object : DebounceClickListener(intervalMillis) {
        override fun onDebouncedClick(v: View) {
            onClick(v)
        }
    })
}
