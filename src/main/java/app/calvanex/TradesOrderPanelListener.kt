package app.calvanex

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.torlanix.px.tradesorder.TradesOrderReminderController

/**
 * Ends the slide-in of the expanded panel: the controller may animate again.
 */
class TradesOrderPanelListener(
    private val controller: TradesOrderReminderController,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        controller.isAnimating = false
    }

    override fun onAnimationCancel(animation: Animator) {
        controller.isAnimating = false
    }
}
