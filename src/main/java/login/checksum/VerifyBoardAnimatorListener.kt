/*
 * Makes the animated view visible at the moment the animation starts, so it appears just as it
 * begins to slide.
 */
package login.checksum

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class VerifyBoardAnimatorListener(private val view: View) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        view.visibility = View.VISIBLE
    }
}
