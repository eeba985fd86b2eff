/*
 * Runs the drop-down's collapse animation when mode is 0 and its expand animation otherwise. Both
 * paths animate three things together: the arrow's rotation, the list sliding by its measured
 * height, and the background's alpha. Listeners from this package switch visibility at the start
 * or end. Because it is a Runnable, it can be posted to run after layout, when measuredHeight is
 * valid.
 */
package app.servicedropdown

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.torlanix.px.service.ServiceDropDownView

class ServiceDropDownAnimator(private val view: ServiceDropDownView, private val mode: Int) : Runnable {
    override fun run() {
        // mode 0 collapses the panel, any other mode expands it
        when (mode) {
            0 -> {
                // Collapse slides the list up by its own height; for example, a 300 px list ends
                // at translationY -300, and then the end listener hides it.
                val originY = view.binding.pagesList.measuredHeight.toFloat()
                val close = AnimatorSet()
                close.duration = 200
                close.interpolator = AccelerateInterpolator()
                close.playTogether(
                    ObjectAnimator.ofFloat(view.actionBar.triangleDown, View.ROTATION, 0F),
                    ObjectAnimator.ofFloat(view.binding.pagesList, View.TRANSLATION_Y, -originY),
                    ObjectAnimator.ofFloat(view.binding.pagesBg, View.ALPHA, 0F)
                )
                close.addListener(DropDownCloseStartListener(view))
                close.addListener(DropDownCloseListener(view))
                close.start()
            }
            else -> {
                val originY = view.binding.pagesList.measuredHeight.toFloat()
                // A list still at translationY 0 is first moved up out of view, so the expand
                // slides it down to 0 instead of leaving it in place.
                if (view.binding.pagesList.translationY == 0f) {
                    view.binding.pagesList.translationY = -originY
                }
                val open = AnimatorSet()
                open.duration = 250
                open.playTogether(
                    ObjectAnimator.ofFloat(view.actionBar.triangleDown, View.ROTATION, 180F),
                    ObjectAnimator.ofFloat(view.binding.pagesList, View.TRANSLATION_Y, 0F),
                    ObjectAnimator.ofFloat(view.binding.pagesBg, View.ALPHA, 1F)
                )
                open.addListener(DropDownOpenListener(view))
                open.start()
            }
        }
    }
}
