/*
 * Turns a NavigationAction into a screen change started from the given Context. For the home,
 * search, member and favorite actions it first looks up the current content fragment and does
 * nothing when that screen is already showing. When the context is not an Activity, that lookup
 * yields null and navigation goes ahead. Only the custom URL action reads route, and a null or
 * unmatched action does nothing.
 */
package navigation

import android.app.Activity
import android.content.Context
import app.cache.gh.NavigationHelper
import app.cache.gh.NotifyMessageParser
import app.common.ReflectionUtils
import navigationactions.ContentFragmentNavigationAction
import router2.routeToContentFull
import app.router2.ActivityNavigator
import app.lifecycle.ModuleHolder
import app.resources8.StringResourceIds
import app.resources5.NyRouter
import app.route.args.CouponRouteFactory
import app.ui.findContentFragment
import app.ui.openUrl
import com.torlanix.data.model.customui.NavigationAction
import com.torlanix.brivanor.v2.BrivaNorFragmentV2
import com.torlanix.search.SearchPageFragment
import com.torlanix.shopapp.ShopMainFragmentV2
import com.torlanix.trace.pager.TraceListTabFragment
import routes.navigationPageRoute

class NavigationRouter(private val context: Context) {
    fun navigate(action: NavigationAction?, route: String?) {
        when (action) {
            NavigationAction.NavToHome -> {
                val currentFragment = (context as? Activity)?.findContentFragment()
                if (currentFragment is ShopMainFragmentV2) return

                ActivityNavigator.openHome(context)
            }
            NavigationAction.NavToSearchPage -> {
                val currentFragment = (context as? Activity)?.findContentFragment()
                if (currentFragment is SearchPageFragment) return

                ActivityNavigator.openSearch(context, "")
            }
            NavigationAction.NavToNavigationPage -> {
                // Builds the navigation page route, adds activity intent flags to it, then
                // navigates with a null second argument.
                val meta = CouponRouteFactory.navigationPageRoute()
                meta.withInfo {
                    activity {
                        // intent flags for the navigation page
                        addFlags(8519680)
                    }
                }
                meta.navigate(context, null)
            }
            NavigationAction.NavToMember -> {
                val currentFragment = (context as? Activity)?.findContentFragment()
                if (currentFragment is BrivaNorFragmentV2) return

                // With an active session the member screen is routed in full content mode;
                // otherwise the login route is resolved from its string resource and navigated to
                // instead.
                if (ReflectionUtils.hasActiveSession()) {
                    CouponRouteFactory.routeToContentFull("com.torlanix.base.router.args.BrivaNorFragment")
                } else {
                    NyRouter.resolveRes(StringResourceIds.routingLoginSimpleFragment)
                }.navigate(context, null)
            }
            NavigationAction.NavToCustomUrl -> {
                // A null, empty or whitespace-only route is ignored.
                if (route.isNullOrBlank()) return

                // A route the module can parse is launched directly. If the module is absent or
                // returns null, the URL goes to openUrl when isRefPath accepts it and to a web
                // view otherwise.
                val router = ModuleHolder.module?.toRouteFromUrl(route)

                if (router != null) {
                    router.launch(context)
                } else {
                    if (NotifyMessageParser.isRefPath(route, false)) {
                        (context as Activity).openUrl(route)
                    } else {
                        NavigationHelper.openWebView(context, route, false)
                    }
                }
            }
            NavigationAction.NavToFavorite -> {
                val currentFragment = (context as? Activity)?.findContentFragment()
                if (currentFragment is TraceListTabFragment) return

                val action = NavigationHelper.createTraceListHome() as ContentFragmentNavigationAction
                action.launch(context)
            }
            NavigationAction.NavToShoppingCart -> {
                // Unlike the other tab actions, the cart opens without checking the current
                // fragment.
                ActivityNavigator.toShoppingCart(context)
            }
            else -> {}
        }
    }
}
