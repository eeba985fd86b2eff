/*
 * Is listed through AutoService as a CartComponentBase service, and answers which classes carry
 * each login screen. applyLocale builds the ProviderConfig that it stores in
 * LoginComponentHolder.loginComponent. That config wires in the member stores, the logo, the retry
 * count, Facebook and a LoginManagerImpl. localeHelper casts that component back to ProviderConfig
 * to read its cacheStore, so applyLocale must run before localeHelper is read. The two private
 * classes supply fragment matching and navigation for the login flow.
 */
package app.res

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.cache.gh.NavigationHelper
import app.config.LoginComponentHolder
import app.config.ProviderConfig
import app.config2.AppConfig
import app.lifecycle.CartComponentBase
import app.lifecycle.ModuleRegistry
import app.lifecycle.ModuleSource
import app.lifecycle.SocialLoginInfo
import app.lifecycle2.LocaleProvider
import app.lifecycle2.ReportHost
import app.login.FragmentMatcher
import app.login.FragmentNavigatorContract
import app.membership.MemberPreferenceStore
import app.module.ProviderModule
import navigationactions.ContentFragmentNavigationAction
import navigationactions.WebViewNavigationAction
import app.resources5.RouteDefinition
import app.resources8.DrawableIds
import app.resources8.MemberPrefs
import com.google.auto.service.AutoService
import com.torlanix.module.login.LoginMainActivity
import com.torlanix.module.login.fragments.IndependentThirdPartyLoginWebFragment
import com.torlanix.module.login.fragments.LoginRegisterFragment
import com.torlanix.module.login.fragments.LoginThirdPartyReadyWebFragment
import com.torlanix.module.login.socialsignin.SocialSignInRegisterFragment
import com.torlanix.module.login.router.LoginRouteModule
import com.torlanix.web.WebViewWithControlsFragment
import pelnomex.FacebookManager

@AutoService(CartComponentBase::class)
class LoginModule : LocaleProvider, ModuleSource, SocialLoginInfo {

    /**
     * The value is read on every access, not cached, so it follows whatever applyLocale last
     * stored.
     */
    override val localeHelper: ReportHost
        get() = (LoginComponentHolder.loginComponent as ProviderConfig).cacheStore

    /**
     * The value is a fragment class name rather than a locale tag, and WebFragmentMatcher matches
     * navigation classes against it.
     */
    override val languageTag: String
        get() = LoginThirdPartyReadyWebFragment::class.java.name

    /**
     * A new LoginRouteModule is created on every read.
     */
    override val moduleProvider: RouteDefinition
        get() = LoginRouteModule()

    override fun memberRegisterFragmentName(): String = LoginRegisterFragment::class.java.name

    // The social sign-in screens are the login module's own: LINE and the other third-party
    // logins run in the login activity (see res/xml/routing_login.xml), the third-party web login
    // and the social register page are its fragments.
    override fun lineMembershipActivityName(): String = LoginMainActivity::class.java.name

    override fun thirdPartyLoginActivityName(): String = LoginMainActivity::class.java.name

    override fun googleSpotLoginFragmentName(): String = IndependentThirdPartyLoginWebFragment::class.java.name

    override fun googleSocialRegisterFragmentName(): String = SocialSignInRegisterFragment::class.java.name

    override fun applyLocale(context: Context) {
        val appConfig = AppConfig.getInstance()
        // In guest mode the brand shop logo is used; otherwise the nav logo is used.
        val logoRes = if (appConfig.isGuestMode) DrawableIds.shoplogo_brand else DrawableIds.logo_nav
        // Each call replaces the shared component, rebuilding the stores and a fresh
        // LoginManagerImpl from the given context.
        LoginComponentHolder.loginComponent =
            ProviderConfig(
                ProviderModule(),
                appConfig.appKey,
                MemberPreferenceStore(context),
                MemberPrefs(),
                FragmentNavigator(),
                logoRes,
                false,
                WebFragmentMatcher(),
                appConfig.maxRetryCount,
                context,
                FacebookManager.getInstance(),
                LoginManagerImpl(context, FacebookManager.getInstance()),
                null
            )
    }

    private class WebFragmentMatcher : FragmentMatcher {
        override fun isWebViewFragment(fr: Fragment): Boolean {
            // Only WebViewWithControlsFragment instances count as web view fragments.
            return fr is WebViewWithControlsFragment
        }

        override fun matchesLoginClass(navigateClass: Any): Boolean {
            // The comparison is case-insensitive against the runtime class's toString, "class "
            // plus the full name. For example, if languageTag is LoginThirdPartyReadyWebFragment's
            // name, an instance of that fragment matches.
            return navigateClass.javaClass.toString().contains(
                ModuleRegistry.localeProvider.languageTag,
                true
            )
        }
    }

    private class FragmentNavigator : FragmentNavigatorContract {

        /**
         * Reopens the main activity with clear-top instead of popping the fragment back stack.
         */
        override fun popToRoot(activity: FragmentActivity) = NavigationHelper.openMainActivityClearTop(activity)

        override fun navigateToFragment(activity: FragmentActivity, aClass: Class<out Fragment>, args: Bundle) {
            // args become the action's extras before it is launched.
            ContentFragmentNavigationAction.create(aClass).apply {
                extras = args
            }.launch(activity)
        }

        /**
         * fr must be a WebViewWithControlsFragment, the kind isWebViewFragment accepts. The route
         * is built for its runtime class with args.
         */
        override fun navigateToWebFragment(activity: FragmentActivity, fr: Fragment, args: Bundle) {
            (NavigationHelper.createContentRoute((fr as WebViewWithControlsFragment)::class.java, args) as WebViewNavigationAction).launch(activity)
        }
    }
}
