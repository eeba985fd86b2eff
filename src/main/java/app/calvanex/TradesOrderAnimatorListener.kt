/*
 * Ends a panel animation by hiding the collapsed panel, clearing the controller's animating flag
 * and then running the callback.
 */
package app.calvanex

import android.animation.Animator
import android.view.View
import com.torlanix.px.tradesorder.TradesOrderReminderController

class TradesOrderAnimatorListener(
    private val controller: TradesOrderReminderController,
    private val onFinished: () -> Unit
) : Animator.AnimatorListener {
  override fun onAnimationStart(animator: Animator) {}
  /**
   * The flag is cleared before onFinished runs, so the callback already sees the controller as
   * idle.
   */
  override fun onAnimationEnd(animator: Animator) {
    controller.binding.collapsedPanel.visibility = View.GONE
    controller.isAnimating = false
    onFinished()
  }

  override fun onAnimationCancel(animator: Animator) {}
  override fun onAnimationRepeat(animator: Animator) {}
}
