/*
 * Refreshes only the banner's outer point for one URL and reuses the brand data already on the
 * fragment. If the fetch fails and brand data exists, the banner is shown and bound without a
 * point.
 */
package app.shop

import com.torlanix.shopapp.ShopMainFragmentV2
import app.errorhandling.ErrorHandler

internal class O2oBrandOuterPointJob(
    private val fragment: ShopMainFragmentV2,
    private val reportErrors: Boolean,
    private val url: String,
) {
    suspend fun run() {
        try {
            // Without a banner there is nothing to bind, so the job ends before any request is
            // made.
            val banner = fragment.bannerView ?: return
            val activity = fragment.activity
            val brandData = fragment.customizeBrandData
            val outerPoint = fragment.repo.getOuterPoint(url)

            banner.bind(activity, brandData, outerPoint)
        } catch (e: Throwable) {
            if (reportErrors) ErrorHandler.handleError(e)
            fragment.customizeBrandData?.let { brandData ->
                fragment.bannerView?.show()
                fragment.bannerView?.bind(
                    fragment.activity,
                    brandData,
                    null
                )
            }
        }
    }
}
