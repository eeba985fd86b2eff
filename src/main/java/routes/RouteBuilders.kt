/*
 * Adds CouponRouteFactory extensions that build a RouteMeta for a named screen by resolving a
 * fixed path string on the shared NyRouter. Every builder goes through resolvePathFromGlobal, so
 * NyRouter must be initialized before any of them is called. The builders that take args then
 * attach the args' Bundle to the route as extras.
 */
package routes

import com.torlanix.base.router.args.MainActivityArgs
import com.torlanix.base.router.args.ProductPageActivityArgs
import com.torlanix.base.router.args.WebActivityArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.exception.InitException
import app.route.args.CouponRouteFactory
import app.resources5.NyRouter

fun CouponRouteFactory.hotSaleRankingRoute(): RouteMeta =
    resolvePathFromGlobal("com.torlanix.base.router.args.HotSaleRankingActivity")

/**
 * The also block returns the same RouteMeta after withExtras sets the Bundle, so the caller
 * receives the route with its arguments already attached.
 */
fun CouponRouteFactory.mainActivityRoute(args: MainActivityArgs): RouteMeta =
    resolvePathFromGlobal("com.torlanix.base.router.args.MainActivity").also {
      it.withExtras { setRouteArgs(args.toBundle()) }
    }

fun CouponRouteFactory.memberLoyaltyPointRoute(): RouteMeta =
    resolvePathFromGlobal("com.torlanix.base.router.args.MemberLoyaltyPoint")

fun CouponRouteFactory.navigationPageRoute(): RouteMeta =
    resolvePathFromGlobal("com.torlanix.base.router.args.NavigationPageActivity")

fun CouponRouteFactory.productPageRoute(args: ProductPageActivityArgs): RouteMeta =
    resolvePathFromGlobal("com.torlanix.base.router.args.ProductPageActivity").also {
      it.withExtras { setRouteArgs(args.toBundle()) }
    }

fun CouponRouteFactory.webViewContentRoute(args: WebActivityArgs): RouteMeta =
    resolvePathFromGlobal("com.torlanix.web.WebViewContentActivity").also {
      it.withExtras { setRouteArgs(args.toBundle()) }
    }

// Resolves the path on the shared router, creating the router on first use; requires a prior init(context).
private fun CouponRouteFactory.resolvePathFromGlobal(path: String): RouteMeta {
  // Throws InitException before any router is created if init(context) was never called.
  if (!NyRouter.isInitialized) {
    throw InitException("NyRouter::Init::Invoke init(context) first!")
  }
  // Locking on the NyRouter class stops two concurrent first calls from each creating their own
  // instance.
  val router = synchronized(NyRouter::class.java) {
    if (NyRouter.instance == null) {
      NyRouter.instance = NyRouter()
    }
    NyRouter.instance as NyRouter
  }
  return NyRouter.build(router, path)
}
