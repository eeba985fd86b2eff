/*
 * Recolors a ClipDrawable on every animation frame, using the animator's current value as the tint
 * color.
 */
package app.calvanex

import android.animation.ValueAnimator
import android.graphics.drawable.ClipDrawable
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

internal class ClipDrawableColorUpdater(
    private val clipDrawable: ClipDrawable,
    private val animator: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * The color comes from the animator passed to the constructor, not from the animation
     * argument, and it must be an Int or the cast throws. SRC_IN keeps the drawable's shape and
     * alpha but replaces its color.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        clipDrawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            animator.animatedValue as Int,
            BlendModeCompat.SRC_IN
        )
    }
}
