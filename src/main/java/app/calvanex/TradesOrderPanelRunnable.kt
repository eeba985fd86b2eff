/*
 * Moves the expanded panel by its measured height. Types 0 and 1 set its offset down by its own
 * height, and type 1 then asks the controller to animate it in. Any other type slides it up by
 * that height over 150 ms, with a listener that reports back to the controller.
 */
package app.calvanex

import android.view.animation.DecelerateInterpolator
import com.torlanix.px.tradesorder.TradesOrderReminderController

class TradesOrderPanelRunnable internal constructor(
        private val controller: TradesOrderReminderController,
        private val type: Int
) : Runnable {
    /**
     * measuredHeight is read when this runs, so it must run after a layout pass. Otherwise the
     * height is 0 and the panel does not move.
     */
    override fun run() {
        when (type) {
            START_ANIMATION_BOX_TO_CHILD -> {
                controller.binding.expandedPanel.translationY = controller.binding.expandedPanel.measuredHeight.toFloat()
            }
            SHOW_ANIMATION_FINISH_BOX_TO_CHILD -> {
                controller.binding.expandedPanel.translationY = controller.binding.expandedPanel.measuredHeight.toFloat()
                controller.animatePanelIn()
            }
            else -> {
                val transValue : Float = controller.binding.expandedPanel.measuredHeight.toFloat()
                // The move is relative. Starting from the offset that types 0 and 1 leave, which
                // equals the height, the panel ends at a translation of 0.
                controller.binding.expandedPanel.animate()
                        .translationYBy(-transValue)
                        .setInterpolator(DecelerateInterpolator())
                        .setDuration(150L)
                        .setListener(TradesOrderPanelListener(controller))
                        .start()
            }
        }
    }

    companion object {
        private const val START_ANIMATION_BOX_TO_CHILD = 0
        private const val SHOW_ANIMATION_FINISH_BOX_TO_CHILD = 1
    }
}
