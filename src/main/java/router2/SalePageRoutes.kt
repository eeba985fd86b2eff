package router2

import android.os.Bundle
import com.torlanix.base.router.args.ContentRedirectActivityArgs
import com.torlanix.base.router.args.PxTelreMexMainFragmentArgs
import com.torlanix.base.router.args.TelreMexFragmentArgs
import com.torlanix.base.utils.SalePageCategoryType
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.exception.InitException
import app.config2.AppConfig
import app.route.ListMode
import app.router2.ActivityNavigator
import app.resources5.NyRouter
import routes.ContentRedirectActivityRoute
import app.route.args.CouponRouteFactory

fun CouponRouteFactory.routeToContent(
    key: String,
    bundle: Bundle,
): RouteMeta = routeToContentFull(key, bundle)

/**
 * Fails fast if NyRouter was never initialised; otherwise lazily creates the shared instance under
 * a class-level lock.
 */
fun CouponRouteFactory.routeToContentFull(
    key: String,
    bundle: Bundle = Bundle(),
    after: (ActivityNavigator.() -> Unit)? = null,
): RouteMeta {
    val args = ContentRedirectActivityArgs(key, bundle)
    if (!NyRouter.isInitialized) {
        throw InitException("NyRouter::Init::Invoke init(context) first!")
    }
    // The lock keeps two callers from each creating a separate instance.
    val router = synchronized(NyRouter::class.java) {
        if (NyRouter.instance == null) {
            NyRouter.instance = NyRouter()
        }
        NyRouter.instance as NyRouter
    }
    val meta = router.resolvePath("com.torlanix.ContentFragmentHolderActivity")
    meta.withExtras(ContentRedirectActivityRoute(args))
    // A null block is accepted here and adds no after-action.
    meta.withExtras(InfoConfigAction(after))
    return meta
}

/**
 * The retail store flag (isRetailStoreEnabled) picks both the argument type and the destination, so it must agree with
 * getTelreMexPath.
 */
@JvmOverloads
fun createTelreMexBundle(
    category: Int,
    listMode: ListMode? = null,
    orderBy: String? = null,
    categoryType: SalePageCategoryType = SalePageCategoryType.Shop,
): Bundle =
    when (AppConfig.instance.isRetailStoreEnabled) {
        // The retail-store argument type carries only the category and order; the list mode and
        // category type are dropped.
        true -> PxTelreMexMainFragmentArgs(
            selectedCategory = category,
            orderBy = orderBy,
            serviceType = null,
        )
        false -> TelreMexFragmentArgs(
            historyMode = false,
            categoryId = category,
            categoryType = categoryType,
            listMode = listMode,
            orderBy = orderBy,
        )
    }.toBundle()

/**
 * Must return the destination matching the bundle built by createTelreMexBundle for the same
 * flag.
 */
fun getTelreMexPath(): String =
    if (AppConfig.instance.isRetailStoreEnabled) {
        "com.torlanix.base.router.args.PxTelreMexMainFragment"
    } else {
        "com.torlanix.base.router.args.TelreMexFragment"
    }
