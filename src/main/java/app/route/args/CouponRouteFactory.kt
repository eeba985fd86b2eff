/*
 * Builds RouteMeta destinations for coupon, login and external screens. Each function resolves a
 * route through NyRouter, by string resource, or by path in routeFragment, then attaches info with
 * withInfo. Most attach a lazy Bundle supplier, either an inline lambda or a bundle class, while
 * routeExternal and routeLoginMain attach a ready info object. Functions here only return the
 * configured RouteMeta; none starts navigation.
 */
package app.route.args

import android.os.Bundle
import androidx.annotation.IdRes
import app.resources5.NyRouter
import app.resources5.RouteInfo
import app.resources5.StringIds
import app.resources5.WithInfoFragmentAction
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.airport.RouteType
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import bundleargs.putArg

object CouponRouteFactory {

    /** This object, for Java callers and the route builder extensions. */
    @JvmField
    val instance: CouponRouteFactory = this

    /**
     * isTakeDirect defaults to false, so Java callers also get a one-argument overload.
     */
    @JvmStatic
    @JvmOverloads
    fun routeShopCouponDetail(
        couponId: Long,
        isTakeDirect: Boolean = false
    ): RouteMeta = NyRouter.resolveRes(StringIds.routingShopCouponDetailActivity)
        .withInfo {
            setRouteArgsLazy({
                Bundle().apply {
                    putArg("couponId", couponId)
                    putArg("isTakeDirect", isTakeDirect)
                }
            })
        }

    /**
     * fragment type routing strategy
     *
     * @param key route key
     * @param containerId container layout resource id
     * @param action WithInfo Action
     */
    @JvmStatic
    fun routeFragment(
        key: String,
        @IdRes containerId: Int,
        action: ((RouteInfo) -> Unit)?
    ): RouteMeta {
        // Resolved by path string, unlike the other functions, which resolve a resource id.
        val meta = NyRouter.getInstance().resolvePath(key)
        // Only FRAGMENT routes get the container id. UNKNOWN routes pass through untouched, and
        // any other type, such as an activity route, throws before the caller's action is
        // attached.
        when (meta.type) {
            RouteType.FRAGMENT -> {
                meta.withInfo(WithInfoFragmentAction(containerId))
            }
            RouteType.UNKNOWN -> {
                // ignore
            }
            else -> {
                throw IllegalArgumentException("this should be used for fragment route type")
            }
        }
        // Runs after the container info for both FRAGMENT and UNKNOWN routes; a null action makes
        // this block do nothing.
        meta.withInfo { action?.invoke(this) }
        return meta
    }

    /**
     * Writes couponId, slaveId and from under keys that match the parameter names.
     */
    @JvmStatic
    @JvmOverloads
    fun routeCouponDetail(
        couponId: Long,
        slaveId: Long,
        from: String
    ): RouteMeta = NyRouter.resolveRes(StringIds.routingCouponDetailActivity)
        .withInfo {
            setRouteArgsLazy({
                Bundle().apply {
                    putArg("couponId", couponId)
                    putArg("slaveId", slaveId)
                    putArg("from", from)
                }
            })
        }

    /**
     * subTab is forwarded even when it is null, and SubTabBundle decides what it stores.
     */
    @JvmStatic
    @JvmOverloads
    fun routeCouponList(subTab: String?): RouteMeta = NyRouter.resolveRes(StringIds.routingCouponListTabFragment)
        .withInfo {
            setRouteArgsLazy(SubTabBundle(subTab))
        }

    @JvmStatic
    @JvmOverloads
    fun routeCouponMain(
        mainTab: String?,
        subTab: String? = null
    ): RouteMeta = NyRouter.resolveRes(StringIds.routingCouponMainActivity)
        .withInfo {
            setRouteArgsLazy(MainSubTabBundle(mainTab, subTab))
        }

    /**
     * from and couponType may be null and are passed straight to CouponSlaveBundle.
     */
    @JvmStatic
    @JvmOverloads
    fun routeCouponOfflineUse(
        couponId: Long,
        slaveId: Long,
        from: String?,
        couponType: String?
    ): RouteMeta = NyRouter.resolveRes(StringIds.routingCouponOfflineUseActivity)
        .withInfo {
            setRouteArgsLazy(CouponSlaveBundle(couponId, slaveId, from, couponType))
        }

    @JvmStatic
    @JvmOverloads
    fun routeCouponProduct(
        couponId: Long,
        slaveId: Long,
        from: String
    ): RouteMeta = NyRouter.resolveRes(StringIds.routingCouponProductActivity)
        .withInfo {
            setRouteArgsLazy(CouponFromBundle(couponId, slaveId, from))
        }

    @JvmStatic
    @JvmOverloads
    fun routeCouponSelectStore(
        couponJsonStr: String,
        extraUrl: String?
    ): RouteMeta = NyRouter.resolveRes(StringIds.routingCouponSelectStoreWebViewFragment)
        .withInfo {
            setRouteArgsLazy(CouponJsonBundle(couponJsonStr, extraUrl))
        }

    /**
     * Attaches an ActivityIntentInfo object directly instead of a lazy Bundle; a caller passing
     * only dataUrl and action gets type 0, requestCode -1 and null categories.
     */
    @JvmStatic
    @JvmOverloads
    fun routeExternal(
        dataUrl: String,
        type: Int = 0,
        requestCode: Int = -1,
        action: String,
        categories: Bundle? = null
    ): RouteMeta = NyRouter.resolveRes(StringIds.routingExternalDestination)
        .withInfo(ActivityIntentInfo(dataUrl, type, requestCode, action, categories))

    @JvmStatic
    @JvmOverloads
    fun routeLoginChecksum(
        countryCode: String?,
        countryProfileId: Int,
        phoneNumber: String?,
        verifyType: String,
        otpReset: Boolean,
        isOutOfSmsLimit: Boolean,
        authToken: String?,
        isOpenFlow: Boolean = false
    ): RouteMeta = NyRouter.resolveRes(StringIds.routingLoginChecksumFragment)
        .withInfo {
            // Three values change names here: otpReset becomes fromResetFlow, isOutOfSmsLimit
            // becomes isSmsOutOfLimit and authToken becomes token.
            setRouteArgsLazy(
                VerifyBundle(
                    countryCode = countryCode,
                    countryProfileId = countryProfileId,
                    phoneNumber = phoneNumber,
                    verifyType = verifyType,
                    fromResetFlow = otpReset,
                    isSmsOutOfLimit = isOutOfSmsLimit,
                    token = authToken,
                    isOpenFlow = isOpenFlow
                )
            )
        }

    @JvmStatic
    @JvmOverloads
    fun routeLoginMainDefault(): RouteMeta {
        return routeLoginMain()
    }

    /**
     * Every parameter defaults to null and is copied into one RouteRedirectInfo under renamed
     * fields, such as realDestination into realScheme.
     */
    @JvmStatic
    fun routeLoginMain(
        realDestinationMeta: RouteMeta? = null,
        realFragmentName: String? = null,
        realDestination: String? = null,
        realBundle: Bundle? = null,
        authToken: String? = null,
        redirectUrl: String? = null
    ): RouteMeta = NyRouter.resolveRes(StringIds.routingLoginMainActivity)
        .withInfo(
            RouteRedirectInfo(
                afterfDestination = realDestinationMeta,
                realFragmentName = realFragmentName,
                realScheme = realDestination,
                realArguments = realBundle,
                authToken = authToken,
                redirectUrl = redirectUrl
            )
        )

    /**
     * Unlike routeCouponList, this writes subTab inline under the key "subTab".
     */
    @JvmStatic
    @JvmOverloads
    fun routeMyCouponTab(subTab: String?): RouteMeta = NyRouter.resolveRes(StringIds.routingMyCouponTabFragment)
        .withInfo {
            setRouteArgsLazy({ Bundle().apply { putArg("subTab", subTab) } })
        }
}
