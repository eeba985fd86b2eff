/*
 * Loads the brand identity for the shop, fetches the outer point for its linked URL, and passes
 * both to the fragment's banner before starting the header slide-in animation. If anything fails
 * and brand data is already present, the banner is shown without a point. Otherwise the fragment
 * is marked as loaded and shows its shop introduction instead.
 */
package app.shop

import com.torlanix.data.model.brand.OuterPoint
import com.torlanix.shopapp.ShopMainFragmentV2
import app.errorhandling.ErrorHandler

internal class O2oBrandFetchJob(
    private val fragment: ShopMainFragmentV2,
    private val reportErrors: Boolean,
) {
    suspend fun run() {
        try {
            fragment.customizeBrandData = fragment.repo.getBrandIdentity(
                AppConfigHolder.shopId()
            )

            // outerPoint stays null when the brand data has no outer point URL, so the banner is
            // then bound without one.
            var outerPoint: OuterPoint? = null
            fragment.customizeBrandData?.OuterUserPoint?.Url?.let { mbrUrl ->
                fragment.customizeBrandId = mbrUrl
                outerPoint = fragment.repo.getOuterPoint(mbrUrl)
            }

            fragment.bannerView?.bind(
                fragment.activity,
                fragment.customizeBrandData,
                outerPoint
            )
            fragment.bannerView?.show()
            fragment.headerView.viewTreeObserver.addOnPreDrawListener(
                PreDrawAnimator(fragment)
            )
        } catch (e: Throwable) {
            if (reportErrors) ErrorHandler.handleError(e)
            if (fragment.customizeBrandData != null) {
                fragment.bannerView?.show()
                fragment.bannerView?.bind(
                    fragment.activity,
                    fragment.customizeBrandData,
                    null
                )
                fragment.headerView.viewTreeObserver.addOnPreDrawListener(
                    PreDrawAnimator(fragment)
                )
            } else {
                fragment.introLoaded = true
                fragment.applyShopIntroduction()
            }
        }
    }
}
