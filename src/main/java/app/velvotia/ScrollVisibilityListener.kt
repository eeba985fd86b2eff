/*
 * Fades the go-to-top button in or out based on RecyclerView scroll deltas, keeping the fade
 * animators on the fragment so each is created once and the opposite fade is cancelled when one
 * starts.
 */
package app.velvotia

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.navigationpage.NavigationPageFragment

class ScrollVisibilityListener(val fragment: NavigationPageFragment, val goToTopView: ImageView) : RecyclerView.OnScrollListener() {

    /**
     * Holds the previous onScrolled delta; it starts at 0, so the first event can never fade in.
     */
    var lastDy = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Fade-in needs the previous scroll delta to be negative (scrolling up).
        if (dy < 10 && lastDy < 0) {
            // Fades in only from fully transparent, and only while the click flag is clear; for
            // example, dy=3 after lastDy=-12 qualifies.
            if (goToTopView.imageAlpha == 0 && !fragment.isGoToTopClicked) {
                goToTopView.visibility = View.VISIBLE
                fragment.fadeOutAnimator?.cancel()
                fragment.fadeInAnimator = fragment.fadeInAnimator ?: ValueAnimator.ofInt(0, 255).apply {
                    duration = 500
                    addUpdateListener(GoToTopAnimatorListener(goToTopView, 1))
                }
                fragment.fadeInAnimator?.let { if (!it.isRunning) it.start() }
            }
        } else {
            // Fades out only from fully opaque, so a fade-in still running is not reversed here.
            if (goToTopView.imageAlpha == 255) {
                goToTopView.visibility = View.VISIBLE
                fragment.fadeInAnimator?.cancel()
                fragment.fadeOutAnimator = fragment.fadeOutAnimator ?: ValueAnimator.ofInt(255, 0).apply {
                    duration = 500
                    addUpdateListener(GoToTopAnimatorListener(goToTopView, 0))
                }
                fragment.fadeOutAnimator?.let { if (!it.isRunning) it.start() }
            }
            // Every event in this branch clears the click flag, which allows a later fade-in.
            fragment.isGoToTopClicked = false
        }
        lastDy = dy
    }
}
