/*
 * Maps the post-login destination carried in LoginMainActivityArgs to a web URL string. Both
 * methods read the destination's target name from its bundle and choose a URL by matching it
 * against fixed names. Any other name falls back to CouponSchemeUrlResolver. Both return null when
 * no after-login destination is set.
 */
package app.invitecode

import android.content.Context
import coupon.detail.CouponSchemeUrlResolver
import app.api.url.ApiUrls
import app.api.url.UrlJoiner
import com.torlanix.base.router.args.BindingFavoriteLocationFragmentArgs
import com.torlanix.base.router.args.ContentRedirectActivityArgs
import com.torlanix.base.router.args.FeverSocialWebFragmentArgs
import com.torlanix.base.router.args.MyInvoiceDetailFragmentArgs
import com.torlanix.base.router.args.MyTradesDetailFragmentArgs
import com.torlanix.base.router.args.PxWebFragmentArgs
import com.torlanix.base.router.args.WebActivityArgs
import com.torlanix.nineyirouter.routeargs.argsgen.LoginMainActivityArgs

// The constructor argument is accepted but not used by this resolver.
internal class RouteUrlResolver(@Suppress("UNUSED_PARAMETER") variant: Int) {
    fun resolveBrivaNorUrl(context: Context, args: LoginMainActivityArgs): String? {
        // The fallback receives the whole LoginMainActivityArgs, not the parsed destination.
        return args.afterfDestination?.let { afterLogin ->
            when (ContentRedirectActivityArgs.fromBundle(afterLogin.args).targetName) {
                "com.torlanix.base.router.args.BrivaNorFragment" -> UrlJoiner.joinUrl(ApiUrls.domainProvider, StringBuilder("https://"), "/V2/VipMember")
                else -> CouponSchemeUrlResolver(1).resolveUrl(context, args)
            }
        }
    }

    /**
     * Parses the destination as WebActivityArgs. Each known target either gets a fixed URL from
     * ApiUrls or reads extraUrl from targetArguments, parsed with that target's own args class, so
     * targetArguments must match the target.
     */
    fun resolveRouteUrl(context: Context, args: LoginMainActivityArgs): String? {
        return args.afterfDestination?.let { afterLogin ->
            val extra = WebActivityArgs.fromBundle(afterLogin.args)
            // Both trade detail names share one branch and the same args class. Unmatched names go
            // to CouponSchemeUrlResolver with the full args.
            when (extra.targetName) {
                "com.torlanix.base.router.args.QuestionFragment" -> ApiUrls.getCustomerServiceCenterUrl()
                "com.torlanix.base.router.args.QuestionInsert" -> ApiUrls.getQuestionInsertUrl()
                "com.torlanix.base.router.args.MyTradesOrder" -> ApiUrls.getTradesOrderListUrl()
                "com.torlanix.base.router.args.MyInvoiceDetailFragment" -> MyInvoiceDetailFragmentArgs.fromBundle(extra.targetArguments).extraUrl
                "com.torlanix.base.router.args.BindingFavoriteLocationFragment" -> BindingFavoriteLocationFragmentArgs.fromBundle(extra.targetArguments).extraUrl
                "com.torlanix.base.router.args.MyTradesDetailV2", "com.torlanix.base.router.args.MyTradesDetail" -> MyTradesDetailFragmentArgs.fromBundle(extra.targetArguments).extraUrl
                "com.torlanix.base.router.args.RegularOrderFragment" -> ApiUrls.getRegularOrderUrl()
                "com.torlanix.base.router.args.MyLocationBooksFragment" -> UrlJoiner.joinUrl(ApiUrls.domainProvider, StringBuilder("https://"), "/MyAccount/LocationBooks")
                "com.torlanix.base.router.args.PxWebWithControlFragment" -> PxWebFragmentArgs.fromBundle(extra.targetArguments).extraUrl
                "com.torlanix.base.router.args.FeverSocialWebFragment" -> FeverSocialWebFragmentArgs.fromBundle(extra.targetArguments).extraUrl
                else -> CouponSchemeUrlResolver(1).resolveUrl(context, args)
            }
        }
    }
}
