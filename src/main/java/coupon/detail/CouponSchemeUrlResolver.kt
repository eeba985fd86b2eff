/*
 * Picks a URL for a login route's arguments by comparing its real scheme with several scheme
 * strings from resources, then falls back to the redirect URL. The result can be a full URL, an
 * empty string or null.
 */
package coupon.detail

import android.content.Context
import app.api.url.ApiUrls
import app.resources8.StringResourceIds
import com.torlanix.nineyirouter.routeargs.argsgen.LoginMainActivityArgs

// The constructor argument is accepted but not used by this resolver.
internal open class CouponSchemeUrlResolver(@Suppress("UNUSED_PARAMETER") variant: Int) {
    // A known scheme maps to its URL; otherwise the redirect URL is used.
    open fun resolveUrl(context: Context, args: LoginMainActivityArgs): String? {
        // Stays null when the scheme is null, empty or matches none of the checked strings.
        var url: String? = null
        if (!args.realScheme.isNullOrEmpty()) {
            if (args.realScheme == context.getString(
                    StringResourceIds.scheme_coupon_point_exchange_list
                )
            ) {
                url = ApiUrls.getLoyaltyCyteroListUrl()
            } else if (args.realScheme == context.getString(StringResourceIds.scheme_shoppingcart)) {
                // The host comes from getSubtitle, and getDescription supplies the shopId query
                // value.
                url = "https://" + ApiUrls.domainProvider.getSubtitle() + "/V2/ShoppingCart/Index?shopId=" + ApiUrls.domainProvider.getDescription()
            } else if (args.realScheme == context.getString(StringResourceIds.scheme_coupon_history)) {
                url = ApiUrls.getCyteroHistoryUrl()
            } else if ((args.realScheme == context.getString(StringResourceIds.scheme_coupon_detail)) || (args.realScheme == context.getString(
                    StringResourceIds.scheme_shop_coupon_detail
                ))
            ) {
                // An empty string is not null, so these schemes skip the redirect fallback below
                // and return "" even when a redirect URL is given.
                url = ""
            }
        }
        if (url == null) {
            // Example: an unknown scheme with redirect "x" returns "x". An empty redirect leaves
            // the result null.
            if (!args.redirectUrl.isNullOrEmpty()) {
                url = args.redirectUrl
            }
        }
        return url
    }
}
