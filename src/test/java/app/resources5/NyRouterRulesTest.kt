/*
 * Tests NyRouter, whose resolvePath turns a route key (the args package plus a screen name), a
 * screen's class name or a web link into a RouteMeta. The RouteMeta holds the route's type, target
 * class, args bundle and destination interceptors, and navigate or NyRouterEngine.dispatchRoute
 * then acts on it. Sign-in is the auth cookie entry in SharedPreferenceStore. signOut drops the
 * store singleton and that entry before and after each test, so a test that signs in leaves
 * nothing behind for the next one. Route callbacks are checked for which of found, after and
 * failed fire.
 */
package app.resources5

import app.aldalor.SharedPreferenceStore
import com.torlanix.base.router.LoginInterceptor
import com.torlanix.base.router.args.MyInvoiceDetailFragmentArgs
import com.torlanix.base.router.args.ProductPageActivityArgs
import com.torlanix.base.router.args.WebActivityArgs
import com.torlanix.brivanor.BrivaNorSettingActivity
import com.torlanix.module.login.LoginMainActivity
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.airport.RouteType
import com.torlanix.web.QuestionFragment
import com.torlanix.web.WebViewContentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router2.createTelreMexBundle

/** The router NyApp fills: route keys, links through the determiners, and the destination interceptors. */
@RunWith(RobolectricTestRunner::class)
class NyRouterRulesTest {

    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signOut() {
        // Clearing the singleton makes getInstance build a store on this test's application.
        SharedPreferenceStore.instance = null
        // commit writes synchronously, so the removal is in place before the test reads it.
        SharedPreferenceStore.getInstance(app).preferences.edit().remove("com.torlanix.cookie.auth").commit()
    }

    @After
    fun tearDown() = signOut()

    @Test
    fun routeKeyGivesItsScreenAndAnUnknownPathTheDefaultRoute() {
        val question = NyRouter.getInstance().resolvePath("com.torlanix.base.router.args.QuestionFragment")
        assertEquals(RouteType.FRAGMENT, question.type)
        assertEquals(QuestionFragment::class.java.name, question.name)
        // This screen is guarded by the login interceptor alone.
        assertEquals(listOf(LoginInterceptor::class.java.name), question.destInterceptors)
        val holder = NyRouter.getInstance().resolvePath(WebViewContentActivity::class.java.name)
        assertEquals(RouteType.ACTIVITY, holder.type)
        // An unknown key under the args package yields an unknown-type route rather than an
        // exception.
        assertTrue(NyRouter.getInstance().resolvePath("com.torlanix.base.router.args.NoSuchScreen").isUnknownType())
    }

    @Test
    fun appLinkOpensItsPageInTheWebPageHolder() {
        val url = "https://shop.example/V2/Invoice/InvoiceDetail/88"
        val route = NyRouter.getInstance().resolvePath(url)
        assertEquals(WebViewContentActivity::class.java.name, route.name)
        // The link opens in the web holder. Its args name the invoice detail key as target and
        // carry the original url in the target's own arguments.
        val args = WebActivityArgs.fromBundle(route.args)
        assertEquals("com.torlanix.base.router.args.MyInvoiceDetailFragment", args.targetName)
        assertEquals(url, MyInvoiceDetailFragmentArgs.fromBundle(args.targetArguments).extraUrl)
    }

    @Test
    fun productLinkOpensItsPageByIdOrByCodeWhateverItsQuery() {
        val byId = ProductPageActivityArgs.fromBundle(NyRouter.getInstance().resolvePath("https://shop.example/SalePage/Index/123?layout=app").args)
        assertEquals(123, byId.salePageId)
        val byCode = ProductPageActivityArgs.fromBundle(NyRouter.getInstance().resolvePath("https://shop.example/SalePage/Index/AB12?utm=x").args)
        // A numeric segment (123) becomes salePageId. A non-numeric one (AB12) leaves salePageId
        // at -1 and fills salePageCode. The query string changes neither.
        assertEquals(-1, byCode.salePageId)
        assertEquals("AB12", byCode.salePageCode)
    }

    @Test
    fun loginInterceptorSendsToLoginUntilSignedIn() {
        val key = "com.torlanix.base.router.args.BrivaNorSettingActivity"
        NyRouter.getInstance().resolvePath(key).navigate(app)
        // Without the auth cookie the interceptor starts the login screen. nextStartedActivity
        // takes the intent off Robolectric's queue, so the second check sees only the later start.
        assertEquals(LoginMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        SharedPreferenceStore.getInstance(app).preferences.edit().putString("com.torlanix.cookie.auth", "tok").commit()
        NyRouter.getInstance().resolvePath(key).navigate(app)
        // With any token stored, the same key reaches its own screen.
        assertEquals(BrivaNorSettingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aKnownRouteIsReportedFoundAndAnUnknownOneFailed() {
        SharedPreferenceStore.getInstance(app).preferences.edit().putString("com.torlanix.cookie.auth", "tok").commit()
        val heard = mutableListOf<String>()
        val callback = object : DefaultRouteCallback() {
            override fun onRouteFound(route: RouteMeta) { heard += "found" }
            override fun onRouteFailed(route: RouteMeta) { heard += "failed" }
            override fun onAfterRoute(route: RouteMeta) { heard += "after" }
        }
        NyRouter.getInstance().resolvePath("com.torlanix.base.router.args.BrivaNorSettingActivity").navigate(app, callback)
        NyRouter.getInstance().resolvePath("com.torlanix.base.router.args.NoSuchScreen").navigate(app, callback)
        // The known route gives found then after; the unknown one gives only failed, with no
        // after.
        assertEquals(listOf("found", "after", "failed"), heard)
    }

    @Test
    fun aRouteStoppedOnItsWayIsReportedFailed() {
        val heard = mutableListOf<String>()
        val callback = object : DefaultRouteCallback() {
            override fun onRouteFailed(route: RouteMeta) { heard += "failed" }
            override fun onAfterRoute(route: RouteMeta) { heard += "after" }
        }
        // A product page route without its salePageId stops before any navigator runs.
        NyRouter.getInstance().resolvePath("com.torlanix.base.router.args.ProductPageActivity").navigate(app, callback)
        // No after follows a failed route.
        assertEquals(listOf("failed"), heard)
    }
    @Test
    fun aRequiredArgumentCountsUnderItsArgsBundleKeyAndWithoutItTheRouteStops() {
        val key = "com.torlanix.base.router.args.TelreMexFragment"
        // TelreMexFragmentArgs writes categoryId as "com.torlanix.extra.categoryId".
        val given = NyRouter.getInstance().resolvePath(key).withInfo { setRouteArgs(createTelreMexBundle(7)) }
        // With the argument present dispatchRoute returns null. Without it, dispatchRoute throws
        // IllegalArgumentException whose message ends with is required.
        assertNull(NyRouterEngine.getInstance().dispatchRoute(given, app, null))
        val missing = NyRouter.getInstance().resolvePath(key)
        val stop = assertThrows(IllegalArgumentException::class.java) { NyRouterEngine.getInstance().dispatchRoute(missing, app, null) }
        assertTrue(stop.message!!.endsWith(" is required"))
    }
}
