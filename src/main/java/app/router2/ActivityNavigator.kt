package app.router2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import action.ActionHandler
import app.resources.StringIds
import launcher.IntentRoute
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.res.ClearTaskIntentConfig
import app.resources5.NyRouterEngine
import app.route.args.CouponRouteFactory
import com.torlanix.base.router.ClearTopActivityConfigurer
import com.torlanix.base.router.args.MainActivityArgs
import com.torlanix.nineyirouter.RouteMeta
import routes.mainActivityRoute

class ActivityNavigator : Navigator {
    var enterAnim = -1
    var exitAnim = -1
    var flags: Int? = null
    var requestCode: Int? = null

    override fun navigate(
        route: RouteMeta,
        context: Context,
        onNavigationSuccess: (RouteMeta) -> Unit,
    ) {
        val intent = Intent(context, route.targetClass)
        intent.putExtras(route.args)
        // An explicit setFlags value wins over route.optionalId; zero means leave the intent's
        // default flags.
        val flags = this.flags ?: route.optionalId ?: 0
        if (flags != 0) {
            intent.flags = flags
        }
        val isActivityContext = context is Activity
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!isActivityContext) {
            // Non activity, need to add the flag FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val requestCode = this.requestCode ?: route.routeExtras.requestCode
        // A negative request code means a plain start; result delivery needs an Activity to
        // receive it.
        if (requestCode >= 0) {  // Need start for result
            if (context is Activity) {
                ActivityCompat.startActivityForResult(context, intent, requestCode, route.args)
            } else {
                // Without an Activity the launch is skipped, yet onNavigationSuccess below still
                // runs.
                NyRouterEngine.logger.logInfo(
                    NyRouterEngine.logger.getTag(),
                    "Must use [navigation(activity, ...)] to support [startActivityForResult]"
                )
            }
        } else {
            ContextCompat.startActivity(context, intent, route.args)
        }

        // The -1 sentinel means unset, so the route's sortIndex and sortOrder are used as
        // animations; once set they stick for later calls on this instance.
        if (enterAnim == -1) {
            enterAnim = route.sortIndex
        }
        if (exitAnim == -1) {
            exitAnim = route.sortOrder
        }

        // Both animations must be set and the context must be an Activity to override the
        // transition.
        if (-1 != enterAnim && -1 != exitAnim && isActivityContext) {
            (context as Activity).overridePendingTransition(enterAnim, exitAnim)
        }

        onNavigationSuccess(route)
    }

    /**
     * Set flags when initialize intent.
     */
    fun setFlags(flags: Int) {
        this.flags = flags
    }

    /**
     * Adds flags to those already set.
     */
    fun addFlags(flags: Int) {
        this.flags = (this.flags ?: 0) or flags
    }

    companion object {
        private const val SHOPPING_CART_ACTIVITY = "com.torlanix.module.shoppingcart.ui.ShoppingCartActivity"

        /**
         * Opens the shopping cart (from a non-activity context in a new task). A null context does
         * nothing.
         */
        @JvmStatic
        fun toShoppingCart(context: Context?) {
            if (context == null) return
            val intent = Intent().setClassName(context, SHOPPING_CART_ACTIVITY)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /** Another name for [toShoppingCart]. */
        @JvmStatic
        fun openShoppingCart(context: Context?) = toShoppingCart(context)

        /** Another name for [toShoppingCart]. */
        @JvmStatic
        fun navigateToShoppingCart(context: Context?) = toShoppingCart(context)

        /** The app's resources, through the router's application context (set by its init). */
        @JvmStatic
        val resources: Resources
            get() = requireNotNull(NyRouterEngine.appContext) { "NyRouter::Init::Invoke init(context) first!" }.resources

        /**
         * Opens an info module page (type "article", "video" or "album", its id and title) through
         * the info module detail scheme.
         */
        @JvmStatic
        fun createInfoModuleDetail(type: String, id: Int, title: String): ActionHandler =
            IntentRoute(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(String.format(IntentRoute.uriFormat, resources.getString(StringIds.scheme_infomodule_detail)))
                addCategory(Intent.CATEGORY_DEFAULT)
                putExtra("com.torlanix.base.utils.navigator.argument.provider.InfoModuleDetailArgumentProvider.Type", type)
                putExtra("com.torlanix.base.utils.navigator.argument.provider.InfoModuleDetailArgumentProvider.Id", id)
                putExtra("com.torlanix.base.utils.navigator.argument.provider.InfoModuleDetailArgumentProvider.Title", title)
            })

        /** The info module page of the type and id; another name for [createInfoModuleDetail]. */
        @JvmStatic
        fun navigateTo(type: String, id: Int, title: String): ActionHandler = createInfoModuleDetail(type, id, title)

        /**
         * Starts MainActivity again in a fresh task, so every screen is rebuilt (after the language
         * or currency changes). A null context does nothing.
         */
        @JvmStatic
        fun reloadApp(context: Context?) {
            if (context == null) return
            CouponRouteFactory.mainActivityRoute(MainActivityArgs())
                .withInfo { addAfterAction(ClearTaskIntentConfig) }
                .navigate(context)
        }

        /**
         * Goes back to the home screen (MainActivity), clearing the screens above it. A null
         * context does nothing.
         */
        @JvmStatic
        fun openHome(context: Context?) {
            if (context == null) return
            CouponRouteFactory.mainActivityRoute(MainActivityArgs())
                .withInfo { addAfterAction(ClearTopActivityConfigurer) }
                .navigate(context)
        }
    }
}
