/*
 * Hides the page background as soon as a collapse animation starts, so it disappears at once
 * instead of fading out with the other animated views.
 */
package app.servicedropdown

import android.animation.Animator
import android.view.View
import com.torlanix.px.service.ServiceDropDownView

class DropDownCloseStartListener(private val view: ServiceDropDownView) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        view.binding.pagesBg.visibility = View.GONE
    }

    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
