/*
 * Exercises ShopApiRequestInterceptor in its modes through a real OkHttp call whose last
 * interceptor never reaches the network. That interceptor stores the request it gets in sent and
 * answers 200 with an empty JSON body plus any Set-Cookie headers the test passes. setUp points
 * AppConfig and AppContext at the Robolectric application and empties the preference store,
 * context holder and cookie cache, so each test begins with no session. The cookie tests depend on
 * that state carrying over: a MODE_CHECK_LOGIN_COOKIE call reads a response, and a later
 * MODE_ADD_COOKIE call is checked for what it sends.
 */
package network.interceptor

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.aldalor.SharedPreferenceStore
import app.cache.gh.CookieUtils
import app.common.ReflectionUtils
import app.config2.AppConfig
import app.resources8.AppContext
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import presenters.AppContextHolder

/** The shop API interceptors, each in the client with a last interceptor that answers in place of a server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShopApiInterceptorRulesTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The request after ShopApiRequestInterceptor has changed it; each call overwrites it, and it
     * stays null until the first call.
     */
    private var sent: Request? = null

    @Before
    fun setUp() {
        AppConfig.appContext = app
        AppContext.context = app
        SharedPreferenceStore.instance = null
        AppContextHolder.instance = null
        CookieUtils.cachedCookies = ""
    }

    /** Signs out again: the store and the cookie cache are shared with the tests after this one. */
    @After
    fun signOut() {
        SharedPreferenceStore.instance = null
        CookieUtils.cachedCookies = ""
    }

    /**
     * A new client is built per call with the mode's interceptor first, so sent records its
     * changes, and its response handling sees the built response, which carries each setCookies
     * string as its own Set-Cookie header.
     */
    private fun call(mode: Int, url: String, vararg setCookies: String): Response =
        OkHttpClient.Builder()
            .addInterceptor(ShopApiRequestInterceptor(app, mode))
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .apply { setCookies.forEach { addHeader("Set-Cookie", it) } }
                    .body(ResponseBody.create(MediaType.get("application/json"), "{}")).build()
            }
            .build().newCall(Request.Builder().url(url).build()).execute()

    @Test
    fun shopIdIsAddedOnlyWhenMissingInAnyCaseAndLangAlways() {
        call(ShopApiRequestInterceptor.MODE_ADD_QUERY_PARAMS, "https://api.shop.example/webapi/a?x=1")
        assertEquals(AppConfig.instance.maxRetryCount.toString(), sent!!.url().queryParameter("shopId"))
        assertTrue(sent!!.url().queryParameterNames().contains("lang"))

        // ShopId=7 differs from shopId only in letter case, yet it counts as present: 7 stays the
        // only value and no lower-case shopId is appended.
        call(ShopApiRequestInterceptor.MODE_ADD_QUERY_PARAMS, "https://api.shop.example/webapi/a?ShopId=7")
        assertEquals(listOf("7"), sent!!.url().queryParameterValues("ShopId"))
        assertFalse(sent!!.url().queryParameterNames().contains("shopId"))
    }

    @Test
    fun authCookieOfAResponseStartsTheSessionAndGoesOutOnLaterRequests() {
        // The name authx only begins with auth, so it must not be taken for the auth cookie.
        call(ShopApiRequestInterceptor.MODE_CHECK_LOGIN_COOKIE, "https://api.shop.example/login", "authx=1; Path=/")
        assertFalse(ReflectionUtils.hasActiveSession())

        call(ShopApiRequestInterceptor.MODE_CHECK_LOGIN_COOKIE, "https://api.shop.example/login", "auth=tok123; Path=/")
        assertTrue(ReflectionUtils.hasActiveSession())
        call(ShopApiRequestInterceptor.MODE_ADD_COOKIE, "https://api.shop.example/webapi/a")
        // The session cookie goes out under the upper-case name AUTH, with its value followed by a
        // semicolon.
        assertTrue(sent!!.header("Cookie")!!.contains("AUTH=tok123;"))
    }

    @Test
    fun authCookieAfterAnotherCookieNamingAuthStillStartsTheSession() {
        // oauth_state has auth inside its name and comes first; the session must still come from
        // the later auth cookie.
        call(ShopApiRequestInterceptor.MODE_CHECK_LOGIN_COOKIE, "https://api.shop.example/login", "oauth_state=x; Path=/", "auth=tok456; Path=/")
        assertTrue(ReflectionUtils.hasActiveSession())
    }
}
