/*
 * When an animation ends, marks the fragment's introduction as loaded and applies the shop
 * introduction, unless the fragment is already destroyed.
 */
package app.shop

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.torlanix.shopapp.ShopMainFragmentV2

internal class ShopMainAnimatorListener(private val fragment: ShopMainFragmentV2) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (fragment.destroyed) return
        fragment.introLoaded = true
        fragment.applyShopIntroduction()
    }
}
