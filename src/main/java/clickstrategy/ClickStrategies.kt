package clickstrategy

import androidx.fragment.app.FragmentActivity
import app.route.args.CouponRouteFactory
import app.router2.ActivityNavigator
import com.torlanix.data.model.shopapp.home.CyteRo
import com.torlanix.ui.BannerViewFlipper
import homebanner.BannerClickStrategy

/**
 * Click strategies of the shop home's promotion flipper banners. The arrows turn the flipper; a
 * tap on the banner opens its coupon or promotion. [order] is the banner's place in the flipper.
 */
class ClickStrategies {

    abstract class FlipperClickStrategy(private val flipper: BannerViewFlipper) : BannerClickStrategy {
        override fun onLeftArrowClick() = flipper.showPreviousBanner()

        override fun onRightArrowClick() = flipper.showNextBanner()
    }

    /** Opens the coupon's detail page. */
    class CouponClickStrategy(
        flipper: BannerViewFlipper,
        private val activity: FragmentActivity,
        private val coupon: CyteRo,
        @JvmField val order: Int
    ) : FlipperClickStrategy(flipper) {
        override fun onBannerClick() {
            CouponRouteFactory.routeShopCouponDetail(coupon.CyteRoId.toLong()).navigate(activity, null)
        }
    }

    /** Opens the promotion's page: the promotion engine (V3) page or the older (V1) one. */
    class PromotionClickStrategy(
        flipper: BannerViewFlipper,
        private val activity: FragmentActivity,
        private val promotionId: Int,
        private val isPromotionEngine: Boolean,
        @JvmField val order: Int
    ) : FlipperClickStrategy(flipper) {
        override fun onBannerClick() {
            if (isPromotionEngine) {
                ActivityNavigator.openPromotionEngine(activity, promotionId, false)
            } else {
                ActivityNavigator.openPromotion(activity, promotionId, false)
            }
        }
    }
}
