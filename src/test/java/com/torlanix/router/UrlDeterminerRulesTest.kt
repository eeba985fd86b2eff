/*
 * Checks which URL determiner claims a link. Each test either calls one determiner's matches
 * directly or asks taker for the first match in UrlDeterminerRegistry.urlDeterminers, so the
 * registry's order decides ties. setUp points the config and context holders at the test
 * application and clears the cached store and context holder before each test. The last test shows
 * that a determiner's answer can depend on the sign-in cookie in shared preferences, and not only
 * on the URL.
 */
package com.torlanix.router

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.aldalor.SharedPreferenceStore
import app.config2.AppConfig
import app.resources8.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import presenters.AppContextHolder

/** Which URL determiner of the app takes a link: the first of UrlDeterminerRegistry whose rule matches it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UrlDeterminerRulesTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Both config and context holders must point at the test application before any determiner
        // reads preferences or config.
        AppConfig.appContext = app
        AppContext.context = app
        // Clearing these held instances keeps one test's store or context from carrying into the
        // next.
        SharedPreferenceStore.instance = null
        AppContextHolder.instance = null
    }

    /**
     * firstOrNull gives the earliest matching determiner, or null when none match, as the last
     * link of the account-page test shows.
     */
    private fun taker(url: String) = UrlDeterminerRegistry.urlDeterminers.firstOrNull { it.matches(url) }

    @Test
    fun onlyTheWebUrlsPathIsMatchedInAnyLetterCase() {
        // Path matching ignores letter case, and a trailing segment or a query after the path
        // still matches.
        assertTrue(MyTradesOrderDeterminer.matches("https://shop.example/TradesOrder/TradesOrderList"))
        assertTrue(MyTradesOrderDeterminer.matches("https://shop.example/tradesorder/tradesorderlist/2?back=1"))
        // The path only counts as the URL's own path: the same text inside a query value doesn't
        // match, and neither do a bare path nor a non-web scheme.
        assertFalse(MyTradesOrderDeterminer.matches("https://shop.example/other?next=/tradesorder/tradesorderlist"))
        assertFalse(MyTradesOrderDeterminer.matches("/tradesorder/tradesorderlist"))
        assertFalse(MyTradesOrderDeterminer.matches("ftp://shop.example/tradesorder/tradesorderlist"))
    }

    @Test
    fun eachAccountPageLinkGoesToItsOwnDeterminer() {
        val shopId = AppConfig.instance.maxRetryCount
        assertEquals(QuestionUrlDeterminer, taker("https://shop.example/Question/CustomerServiceCenter"))
        assertEquals(QuestionRefDeterminer, taker("https://shop.example/ref/$shopId/questionlist"))
        assertEquals(MyInvoiceDetailUrlDeterminer, taker("https://shop.example/V2/Invoice/InvoiceDetail/88"))
        assertEquals(MyLocationBooksUrlDeterminer, taker("https://shop.example/MyAccount/LocationBooks"))
        assertEquals(BindingFavoriteLocationUrlDeterminer, taker("https://shop.example/V2/Location/BindingFavoriteLocation"))
        assertEquals(FeverSocialUrlDeterminer, taker("https://shop.example/FsEvent/12/"))
        assertEquals(ProductPageUrlDeterminer, taker("https://shop.example/SalePage/Index/123"))
        assertEquals(null, taker("https://shop.example/nothing/here"))
    }

    @Test
    fun customerServiceLinkIsLeftToOtherDeterminersOnceSignedIn() {
        val url = "https://shop.example/question/customerservicecenter"
        assertTrue(QuestionUrlDeterminer.matches(url))
        SharedPreferenceStore.getInstance(app).preferences.edit().putString("com.torlanix.cookie.auth", "tok").commit()
        // With the auth cookie present, the same customer service URL no longer matches, so the
        // registry passes it on to a later determiner.
        assertFalse(QuestionUrlDeterminer.matches(url))
    }
}
