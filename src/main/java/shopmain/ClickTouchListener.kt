package shopmain

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Takes over a view's touches: a tap (finger lifted inside the view) runs [onClick]; every touch
 * is consumed, so the view's own click handling never runs.
 */
class ClickTouchListener(private val onClick: () -> Unit) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP &&
            event.x >= 0 && event.x <= view.width && event.y >= 0 && event.y <= view.height
        ) {
            onClick()
        }
        return true
    }
}
