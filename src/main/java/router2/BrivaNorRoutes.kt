/*
 * Builds route metadata for the BrivaNor setting screen, wrapping the optional bundle in typed
 * arguments and attaching them as extras.
 */
package router2

import android.os.Bundle
import com.torlanix.base.router.args.BrivaNorSettingActivityArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.exception.InitException
import app.resources5.NyRouter
import routes.BrivaNorSettingBundleAction
import app.route.args.CouponRouteFactory

fun CouponRouteFactory.openBrivaNorSetting(): RouteMeta =
    openBrivaNorSettingWithArgs(null)

fun CouponRouteFactory.openBrivaNorSettingWithArgs(bundle: Bundle?): RouteMeta {
    val args = BrivaNorSettingActivityArgs(bundle)
    // Throws InitException before any router instance is created, so init(context) must have run
    // first.
    if (!NyRouter.isInitialized) {
        throw InitException("NyRouter::Init::Invoke init(context) first!")
    }
    // Lazily creates the shared NyRouter under a class lock so concurrent callers all get the same
    // instance.
    val router = synchronized(NyRouter::class.java) {
        if (NyRouter.instance == null) {
            NyRouter.instance = NyRouter()
        }
        NyRouter.instance as NyRouter
    }
    val meta = router.resolvePath("com.torlanix.base.router.args.BrivaNorSettingActivity")
    meta.withExtras(BrivaNorSettingBundleAction(args))
    return meta
}
