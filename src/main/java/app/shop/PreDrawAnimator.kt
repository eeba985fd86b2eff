/*
 * Runs once, just before the header's first draw, when its measured height is known. It passes
 * that height to the pager adapter and slides the root view down into place from one header height
 * above, over 300 ms.
 */
package app.shop

import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import com.torlanix.shopapp.ShopMainFragmentV2

class PreDrawAnimator(private val fragment: ShopMainFragmentV2) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Removing the listener first keeps the animation from restarting on later draws.
        fragment.headerView.viewTreeObserver.removeOnPreDrawListener(this)
        fragment.mPagerAdapter.headerHeight = fragment.headerView.measuredHeight

        fragment.rootView.translationY = (-fragment.headerView.measuredHeight).toFloat()
        fragment.rootView.animate()
            .translationYBy(fragment.headerView.measuredHeight.toFloat())
            .setDuration(300L)
            .setInterpolator(DecelerateInterpolator())
            .setListener(ShopMainAnimatorListener(fragment))
            .start()
        return true
    }
}
