/*
 * Turns a single tap on a ScrimView into its click callback. It also claims down, scroll and
 * fling, so the detector reports those gestures as handled.
 */
package app.favorite2

import android.view.GestureDetector
import android.view.MotionEvent
import com.torlanix.base.views.custom.ScrimView

internal class ScrimGestureListener(private val view: ScrimView) : GestureDetector.OnGestureListener {

    override
    /**
     * GestureDetector reports later events of a gesture, such as the tap, only after onDown
     * returns true.
     */
    fun onDown(e: MotionEvent?): Boolean {
        return true
    }

    override
    fun onSingleTapUp(e: MotionEvent?): Boolean {
        view.callOnClick()
        return true
    }

    override
    fun onShowPress(e: MotionEvent?) {
    }

    override
    fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        return true
    }

    override
    fun onLongPress(e: MotionEvent?) {
    }

    override
    fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        return true
    }
}
