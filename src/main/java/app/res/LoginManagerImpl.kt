/*
 * Answers login-state queries and carries out logout for the login module through ReportHost. The
 * boolean checks read LoginTypeProvider or the auth cookie store. getName and getTitle read back
 * the country code and cell phone that the login screens saved. init launches the main route and
 * the login route built on it. reset is the logout. It clears member preferences, app config, cart
 * and favourite counts, and auth cookies in preferences and in the WebView. It also clears the
 * promo code, registration state, login type, Facebook session, member-zone data and the member
 * card image. Then it refreshes the cookie header and posts a badge event.
 */
package app.res

import android.content.Context
import android.webkit.CookieManager
import app.api.url.ApiUrls
import app.cache.gh.CookieUtils
import app.aldalor.PromoCodePrefs
import app.aldalor.SharedPreferenceStore
import app.common.FavoritePrefs
import app.common.ShoppingCartCounter
import app.common.ReflectionUtils
import app.config2.AppConfig
import app.config2.LoginType
import app.lifecycle2.ReportHost
import prefs.LoginTypeProvider
import app.membership.MemberPreferenceStore
import app.resources5.RouteInfo
import app.resources8.AppContext
import app.resources8.MemberPrefs
import app.route.args.CouponRouteFactory
import com.facebook.login.LoginManager
import com.torlanix.base.router.args.MainActivityArgs
import com.torlanix.event.SideBarBrivaNorBadgeEvent
import com.torlanix.module.login.LoginMainActivity
import de.greenrobot.event.EventBus
import pelnomex.FacebookManager
import brivanor.RegistrationSettingHolder
import java.io.File
import routes.mainActivityRoute

class LoginManagerImpl(
    private val context: Context,
    private val fbComponent: FacebookManager,
) : ReportHost {

    /**
     * All three stores are built once per instance from the constructor context, and reset and the
     * getters all go through them.
     */
    private val authStore = SharedPreferenceStore.getInstance(context)
    private val memberPrefs = MemberPreferenceStore(context)
    private val loginPrefs = LoginTypeProvider(context)

    /**
     * Any stored auth cookie counts; its value is not checked.
     */
    override fun isLegacy(): Boolean = authStore
        .getAuthCookie() != null

    /**
     * The event posted is the plain string "onUserLoggedIn", so only subscribers that take a
     * String receive it.
     */
    override fun start() = EventBus.getDefault().post("onUserLoggedIn")

    override fun init(context: Context) {
        // The main route is marked single-top first, and the login route is then built from it by
        // routeLoginMain.
        val routeMeta = CouponRouteFactory.instance.mainActivityRoute(MainActivityArgs())
        routeMeta.withInfo(LoginRouteSingleTop)
        if (ReflectionUtils.isGuestMode()) {
            // Only the follow-up route is started, in a fresh task
            val nextRoute = CouponRouteFactory.routeLoginMain(routeMeta)
            nextRoute.withInfo(LoginRouteNewTask)
            nextRoute.navigate(context, null)
        } else {
            // Outside guest mode, the main route is navigated to first and the login route after
            // it, in that order.
            routeMeta
                .navigate(context, null)
            CouponRouteFactory.routeLoginMain(routeMeta)
                .navigate(context, null)
        }
    }

    /**
     * Each of the four checks forwards to one LoginTypeProvider query. isEnabled goes to the LINE
     * login, isReady to the session, isActive to isLoggedIn and isVisible to the Facebook login.
     */
    override fun isEnabled(): Boolean {
        return loginPrefs.isLineLoggedIn()
    }

    override fun isReady(): Boolean {
        return loginPrefs.hasSession()
    }

    override fun isActive(): Boolean {
        return loginPrefs.isLoggedIn()
    }

    override fun isVisible(): Boolean {
        return loginPrefs.isFacebookLoggedIn()
    }

    override fun reset() {
        // The member profile keys are removed in one edit, applied asynchronously.
        val editor = memberPrefs.preferences.edit()
        editor.remove("com.login.member.typedef")
        editor.remove("com.login.member.fullname")
        editor.remove("com.login.member.gender")
        editor.remove("com.login.member.barcode")
        editor.remove("com.login.member.barcodetype")
        editor.remove("com.login.member.first.name")
        editor.remove("com.login.member.last.name")
        editor.remove("com.login.member.email")
        editor.remove("com.login.member.birthday")
        editor.apply()

        // MemberPrefs fills prefs through initPrefs only when it is null, so each edit below
        // checks for null before the force-unwrap.
        val prefs = MemberPrefs()
        if (prefs.prefs == null) {
            prefs.initPrefs()
        }
        val memberCardId = prefs.prefs!!.edit()
        memberCardId.remove("com.login.member.member.cardid")
        memberCardId.apply()

        if (prefs.prefs == null) {
            prefs.initPrefs()
        }
        val memberId = prefs.prefs!!.edit()
        memberId.remove("com.login.member.member.id")
        memberId.apply()

        AppConfig.getInstance()
            .clear()

        // postValue allows the reset from any thread; observers see 0 later on the main thread.
        ShoppingCartCounter.cartItemCount
            .postValue(0)

        // All favourites are cleared first, and updateCount then brings the favourite count in
        // line with the empty store.
        FavoritePrefs(AppContext.context).apply {
            this.prefs.edit()
                .clear()
                .apply()
            updateCount()
        }

        // commit is synchronous, so isLegacy returns false as soon as this line has run.
        authStore.preferences
            .edit()
            .remove("com.torlanix.cookie.auth")
            .commit()
        // The WebView AUTH cookie is overwritten with an expired value for both the base URL and
        // the host URL, since cookies are kept per URL.
        CookieManager.getInstance()
            .setCookie(ApiUrls.getBaseUrl(), "AUTH" + CookieUtils.getExpiredCookieValue())
        CookieManager.getInstance()
            .setCookie(ApiUrls.getHostUrl(), "AUTH" + CookieUtils.getExpiredCookieValue())
        PromoCodePrefs(context).clearPromoCode()

        RegistrationSettingHolder.isLoadingRegistration = false
        RegistrationSettingHolder.hasRegistrationSetting = false
        RegistrationSettingHolder.registrationSettingMember = null

        // With these two keys gone, getTitle returns "" and getName falls back to "886".
        loginPrefs.preferences
            .edit()
            .remove("torlaNixCellPhone")
            .commit()
        loginPrefs.preferences
            .edit()
            .remove("com.torlanix.country.code")
            .commit()
        loginPrefs.saveLoginType(LoginType.None)

        fbComponent.state.run {
            LoginManager.getInstance().logOut()
        }

        // The whole member-zone preference file is cleared, not selected keys.
        AppContext
            .context
            .getSharedPreferences(
                "com.torlanix.brivanor.v2.memberzonedatasaver.memberzonedata",
                Context.MODE_PRIVATE
            )
            .edit()
            .clear()
            .apply()

        // delete returns false when no card image exists, and that result is not used.
        val directory = AppContext
            .context
            .getDir("imageDir", Context.MODE_PRIVATE)
        val file = File(File(directory, "membercard.png").absolutePath)
        file.delete()

        // The cookie header is refreshed only after every cookie and preference above has been
        // cleared.
        CookieUtils.refreshCookieHeader(context)
        EventBus.getDefault().post(SideBarBrivaNorBadgeEvent())
    }

    override fun getName(): String {
        return loginPrefs.preferences.getString("com.torlanix.country.code", "886") ?: "886"
    }

    override fun getTitle(): String {
        return loginPrefs.preferences.getString("torlaNixCellPhone", "") ?: ""
    }

    override fun stop() {
        // getKey reads this stored appKey back.
        loginPrefs.saveLastLoginVersion(AppConfig.getInstance().appKey)
    }

    override fun getTargetClass(): Class<*> = LoginMainActivity::class.java

    override fun getKey(): String {
        // replace removes every "v", so "v5" gives "5". Any exception while reading gives "0".
        return try {
            loginPrefs.getLastLoginVersion().replace("v", "")
        } catch (ignore: java.lang.Exception) {
            "0"
        }
    }

    /**
     * Used by init in guest mode; it adds ClearTaskIntentConfig as an after-action on the route.
     */
    object LoginRouteNewTask : (RouteInfo) -> Unit {
        override fun invoke(routeInfo: RouteInfo) {
            routeInfo.addAfterAction(ClearTaskIntentConfig)
        }
    }

    /**
     * Used by init on the main route; it adds SingleTopIntentConfig as an after-action.
     */
    object LoginRouteSingleTop : (RouteInfo) -> Unit {
        override fun invoke(routeInfo: RouteInfo) {
            routeInfo.addAfterAction(SingleTopIntentConfig)
        }
    }
}
