package app.router2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import action.ActionHandler
import app.resources.StringIds
import launcher.IntentRoute
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.res.ClearTaskIntentConfig
import app.resources5.NyRouterEngine
import app.route.args.CouponRouteFactory
import app.route.args.RouteRedirectBundle
import com.torlanix.base.router.args.SearchPageActivityArgs
import com.torlanix.data.model.promotion.v3.PromotionEngineDetailData
import com.torlanix.base.router.ClearTopActivityConfigurer
import com.torlanix.base.router.args.MainActivityArgs
import com.torlanix.nineyirouter.RouteMeta
import routes.mainActivityRoute
import router2.routeToContentFull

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
        private const val CONTENT_FRAGMENT_HOLDER_ACTIVITY = "com.torlanix.ContentFragmentHolderActivity"
        private const val SEARCH_PAGE_ACTIVITY = "com.torlanix.search.SearchPageActivity"
        private const val SELECT_RETAIL_STORE_ACTIVITY = "com.torlanix.px.selectstore.SelectRetailStoreActivity"
        private const val LOGIN_MAIN_ACTIVITY = "com.torlanix.module.login.LoginMainActivity"
        private const val LARGE_PICTURE_ACTIVITY = "com.torlanix.module.coupon.ui.LargePictureActivity"
        private const val PROMOTE_ACTIVITY = "com.torlanix.module.promotion.ui.v3.PromoteActivity"
        private const val PROMOTION_DETAIL_INFO_ACTIVITY = "com.torlanix.module.promotion.ui.v3.detailpage.PromotionDetailInfoActivity"
        private const val PROMOTE_FREE_GIFT_DETAIL_ACTIVITY = "com.torlanix.module.promotion.ui.v1.PromoteFreeGiftDetailActivity"
        private const val PROMOTE_DETAIL_FRAGMENT_V2 = "com.torlanix.module.promotion.ui.v1.PromoteActivityDetailFragmentV2"
        private const val PROMOTION_LIST_FRAGMENT = "com.torlanix.module.promotion.ui.list.PromotionListFragment"
        private const val INFO_MODULE_RECOMMEND_FRAGMENT = "com.torlanix.module.infomodule.ui.home.InfoModuleRecommendFragment"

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

        /** The app's resources, through the router's application context (set by its init). */
        @JvmStatic
        val resources: Resources
            get() = requireNotNull(NyRouterEngine.appContext) { "NyRouter::Init::Invoke init(context) first!" }.resources

        /**
         * Opens an info module page (type "article", "video" or "album", its id and title) through
         * the info module detail scheme.
         */
        @JvmStatic
        fun createInfoModuleDetail(type: String, id: Int, title: String): IntentRoute =
            IntentRoute(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(String.format(IntentRoute.uriFormat, resources.getString(StringIds.scheme_infomodule_detail)))
                addCategory(Intent.CATEGORY_DEFAULT)
                putExtra("com.torlanix.base.utils.navigator.argument.provider.InfoModuleDetailArgumentProvider.Type", type)
                putExtra("com.torlanix.base.utils.navigator.argument.provider.InfoModuleDetailArgumentProvider.Id", id)
                putExtra("com.torlanix.base.utils.navigator.argument.provider.InfoModuleDetailArgumentProvider.Title", title)
            })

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

        /**
         * Leaves the screen of the context (finishes its activity). A context that is no Activity
         * does nothing.
         */
        @JvmStatic
        fun navigateBack(context: Context?) {
            (context as? Activity)?.finish()
        }

        /** The back transition of a leaving screen: the screen under it slides in from the left. */
        @JvmStatic
        fun applyTransition(activity: Activity) {
            activity.overridePendingTransition(com.torlanix.R.anim.activity_enter_left, com.torlanix.R.anim.none_anim)
        }

        /** The router's application context (set by its init). */
        private val appContext: Context
            get() = requireNotNull(NyRouterEngine.appContext) { "NyRouter::Init::Invoke init(context) first!" }

        /**
         * A fragment shown in ContentFragmentHolderActivity: its class name and its arguments, as
         * the holder's content redirect action reads them.
         */
        private fun contentRoute(fragmentName: String, arguments: Bundle?): ScreenRoute =
            ScreenRoute(CONTENT_FRAGMENT_HOLDER_ACTIVITY, Bundle().apply {
                putString("targetName", fragmentName)
                if (arguments != null) {
                    putBundle("targetArguments", arguments)
                }
            }, "com.torlanix.CONTENT_REDIRECT")

        /** The shopping cart, as a route. */
        @JvmStatic
        fun getCartNavigator(): ScreenRoute = ScreenRoute(SHOPPING_CART_ACTIVITY, Bundle())

        /** Opens the shopping cart with the extras given (the send-to-cart code it handed on), in a new task. */
        @JvmStatic
        fun openWithBundle(extras: Bundle) = ScreenRoute(SHOPPING_CART_ACTIVITY, extras).launch(appContext)

        /** The home screen (MainActivity), as a route. */
        @JvmStatic
        fun createDefaultRoute(): ScreenRoute = ScreenRoute("com.torlanix.MainActivity", Bundle())

        /** Opens the search page for the shipping type. A null context does nothing. */
        @JvmStatic
        fun openSearch(context: Context?, shippingType: String?) {
            ScreenRoute(SEARCH_PAGE_ACTIVITY, SearchPageActivityArgs(shippingType).toBundle()).launch(context)
        }

        /** Opens the member zone (its route asks for login first). A null context does nothing. */
        @JvmStatic
        fun openMemberPage(context: Context?) {
            if (context == null) return
            CouponRouteFactory.routeToContentFull("com.torlanix.base.router.args.BrivaNorFragment")
                .navigate(context, null)
        }

        /**
         * The login screen, that goes on to the fragment with its arguments afterwards (none when
         * both are null).
         */
        @JvmStatic
        fun createRoute(realFragmentName: String?, realArguments: Bundle?): ScreenRoute =
            ScreenRoute(
                LOGIN_MAIN_ACTIVITY,
                RouteRedirectBundle(null, realFragmentName, null, realArguments, null, null)()
            )

        /**
         * The info module page of the type and id; another name for [createInfoModuleDetail] (a
         * null title is passed as empty).
         */
        @JvmStatic
        fun route(type: String, id: Int, title: String?): IntentRoute = createInfoModuleDetail(type, id, title.orEmpty())

        /** Opens the picture of the url full screen. A null context does nothing. */
        @JvmStatic
        fun navigateTo(context: Context?, imageUrl: String?) {
            ScreenRoute(LARGE_PICTURE_ACTIVITY, Bundle().apply {
                putString("com.torlanix.base.utils.navigator.argument.provider.LargePictureArgumentProvider.ImageUrl", imageUrl)
            }).launch(context)
        }

        /**
         * The retail store picker with its tabs (TabType names), the tab to show first, and what
         * to do once a store is picked (a StoreNavigationAction value).
         */
        @JvmStatic
        fun createSelectRetailStore(tabTypes: ArrayList<String>, tabPosition: Int, finishAction: String?): ScreenRoute =
            ScreenRoute(SELECT_RETAIL_STORE_ACTIVITY, Bundle().apply {
                putStringArrayList("com.torlanix.base.utils.navigator.argument.provider.SelectRetailStoreArgumentProvider.selectRetailStoreTypes", tabTypes)
                putInt("com.torlanix.base.utils.navigator.argument.provider.SelectRetailStoreArgumentProvider.tabPosition", tabPosition)
                putString("com.torlanix.base.utils.navigator.argument.provider.SelectRetailStoreArgumentProvider.finishAction", finishAction)
            })

        /**
         * The promotion engine (V3) page of the promotion; isShoppingCart marks it opened from the
         * cart.
         */
        @JvmStatic
        fun createPromotionEngineDetail(promotionId: Int, isShoppingCart: Boolean): ScreenRoute =
            ScreenRoute(PROMOTE_ACTIVITY, Bundle().apply {
                putInt("com.torlanix.base.utils.navigator.argument.provider.PromotionPageArgumentProvider.promotionId", promotionId)
                putBoolean("com.torlanix.base.utils.navigator.argument.provider.PromotionPageArgumentProvider.isShoppingCart", isShoppingCart)
            })

        /** Opens [createPromotionEngineDetail]. A null context does nothing. */
        @JvmStatic
        fun openPromotionEngine(context: Context?, promotionId: Int, isShoppingCart: Boolean) {
            createPromotionEngineDetail(promotionId, isShoppingCart).launch(context)
        }

        /**
         * The older (V1) promotion page: PromoteActivityDetailFragmentV2 in the content holder;
         * isShoppingCart marks it opened from the cart.
         */
        @JvmStatic
        fun createPromotionDetail(promotionId: Int, isShoppingCart: Boolean): ScreenRoute =
            contentRoute(PROMOTE_DETAIL_FRAGMENT_V2, Bundle().apply {
                putInt("promotionId", promotionId)
                putBoolean("fromshoppingcart", isShoppingCart)
            })

        /** Opens [createPromotionDetail]. A null context does nothing. */
        @JvmStatic
        fun openPromotion(context: Context?, promotionId: Int, isShoppingCart: Boolean) {
            createPromotionDetail(promotionId, isShoppingCart).launch(context)
        }

        /**
         * Opens the detail info page of a promotion engine (V3) promotion, with its detail data
         * when the caller has it. The page has no cart mode, so isShoppingCart is not passed on.
         * A null context does nothing.
         */
        @JvmStatic
        fun openPromotionV3DetailInfoPage(
            context: Context?,
            promotionId: Int,
            detailData: PromotionEngineDetailData?,
            isShoppingCart: Boolean,
        ) {
            ScreenRoute(PROMOTION_DETAIL_INFO_ACTIVITY, Bundle().apply {
                putBundle("com.torlanix.base.utils.navigator.argument.provider.PromotionDetailInfoArgumentProvider.RealArgument", Bundle().apply {
                    putParcelable("com.torlanix.promoteinfo.activity.data", detailData)
                })
                putInt("com.torlanix.base.utils.navigator.argument.provider.PromotionDetailInfoArgumentProvider.PromotionId", promotionId)
            }).launch(context)
        }

        /** The promotion list (PromotionListFragment in the content holder). */
        @JvmStatic
        fun createPromotionList(): ScreenRoute = contentRoute(PROMOTION_LIST_FRAGMENT, null)

        /**
         * The info module recommendation list (InfoModuleRecommendFragment in the content holder),
         * the "more" of the home's blog section.
         */
        @JvmStatic
        fun getInstance(): ScreenRoute = contentRoute(INFO_MODULE_RECOMMEND_FRAGMENT, null)

        /** Opens the free gift page of the gift's sale page. A null context does nothing. */
        @JvmStatic
        fun openGiftActivity(context: Context?, salePageId: Int) {
            ScreenRoute(PROMOTE_FREE_GIFT_DETAIL_ACTIVITY, Bundle().apply {
                putInt("com.torlanix.base.utils.navigator.argument.provider.PromotionFreeGiftDetailArgumentProvider.freeGiftSalePageId", salePageId)
            }).launch(context)
        }
    }

    /**
     * An explicit intent to one of the app's screens (its activity class name, extras and
     * action), made by the members above. [launch] starts it (start, open and navigate are other
     * names for it); [createIntent] gives the intent, to start it another way (for a result).
     */
    class ScreenRoute(
        private val className: String,
        private val extras: Bundle,
        private val action: String? = null,
    ) : ActionHandler {

        /** The intent, made with the router's application context. */
        val intent: Intent
            get() = createIntent(null)

        /** The intent, made with the context (the router's application context if null). */
        fun createIntent(context: Context?): Intent =
            Intent().setClassName(context ?: appContext, className).setAction(action).putExtras(extras)

        /**
         * Starts the screen (from a non-activity context in a new task). A null context does
         * nothing.
         */
        override fun launch(context: Context?) {
            if (context == null) return
            val intent = createIntent(context)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        fun start(context: Context?) = launch(context)

        fun open(context: Context?) = launch(context)

        fun navigate(context: Context?) = launch(context)
    }
}
