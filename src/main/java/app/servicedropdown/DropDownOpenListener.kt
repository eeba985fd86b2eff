/*
 * Makes the drop-down root, page list and background visible when an expand animation starts, and
 * resets the background's alpha to 0 so it begins fully transparent.
 */
package app.servicedropdown

import android.animation.Animator
import android.view.View
import com.torlanix.px.service.ServiceDropDownView

class DropDownOpenListener(private val view: ServiceDropDownView) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        view.binding.root.visibility = View.VISIBLE
        view.binding.pagesList.visibility = View.VISIBLE
        view.binding.pagesBg.visibility = View.VISIBLE
        view.binding.pagesBg.alpha = 0f
    }

    override fun onAnimationEnd(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
