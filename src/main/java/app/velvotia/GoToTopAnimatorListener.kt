/*
 * Applies each frame of an integer ValueAnimator to an ImageView's image alpha and redraws the
 * view; both type values behave the same.
 */
package app.velvotia

import android.animation.ValueAnimator
import android.widget.ImageView

class GoToTopAnimatorListener(val goToTop: ImageView, val type: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                // The animator must produce Int values, as ValueAnimator.ofInt does, or this cast
                // throws.
                goToTop.imageAlpha = animation.animatedValue as Int
                goToTop.invalidate()
            }
            else -> {
                goToTop.imageAlpha = animation.animatedValue as Int
                goToTop.invalidate()
            }
        }
    }
}
