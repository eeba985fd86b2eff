/*
 * Hides the drop-down root and its page list once a collapse animation finishes, so both disappear
 * only after the slide-up has played.
 */
package app.servicedropdown

import android.animation.Animator
import android.view.View
import com.torlanix.px.service.ServiceDropDownView

class DropDownCloseListener(private val view: ServiceDropDownView) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {
        view.binding.root.visibility = View.GONE
        view.binding.pagesList.visibility = View.GONE
    }

    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
