/*
 * Applies CalleNixViewModel events to the popup's views, with one observer instance per event
 * type. Types 0 and 1 swap between the close button and the countdown layout, and type 1 also
 * starts the view model's timer. Type 2 writes the remaining time, type 3 dismisses, and any other
 * type resizes the countdown texts.
 */
package callenix

import android.util.TypedValue
import android.view.View
import androidx.lifecycle.Observer
import com.torlanix.callenix.CalleNix
import display.DisplayUtils

class CalleNixObserver(private val calleNix: CalleNix, val observerType: Int) : Observer<Any> {

    override fun onChanged(data: Any?) {
        when (observerType) {
            0 -> {
                calleNix.binding.closeButton.visibility = View.VISIBLE
                calleNix.binding.countDownLayout.visibility = View.GONE
            }
            1 -> {
                calleNix.binding.closeButton.visibility = View.GONE
                calleNix.binding.countDownLayout.visibility = View.VISIBLE
                calleNix.viewModel.startCountDownTimer()
            }
            2 -> {
                // The event value must be a non-null UpdateTimer here, or the cast or the !!
                // throws.
                data as UpdateTimer?
                calleNix.binding.countDownTimeText.text = data!!.time
            }
            3 -> {
                calleNix.dismiss()
            }
            else -> {
                // Sizes are converted by DisplayUtils.toPx and then set in raw pixels.
                data as SetCountDownTextSize?
                calleNix.binding.countDownTimeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.toPx(data!!.timeSize, calleNix.resources.displayMetrics).toFloat())
                calleNix.binding.countDownSecText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.toPx(data.secTextSize, calleNix.resources.displayMetrics).toFloat())
            }
        }
    }
}
