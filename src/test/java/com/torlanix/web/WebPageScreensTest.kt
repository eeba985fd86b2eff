/*
 * Opens each web page screen the way the program opens it (NavigationHelper calls, router keys,
 * path links resolved by NyRouter, push messages, sidebar items and the shop page's pager) and
 * checks which fragment comes up and which URL its web view loaded. The open helper launches from
 * a bare activity, requires the intent to target WebViewContentActivity, builds that activity and
 * returns the fragment in its content frame. loadedUrl reads what the shadow web view last loaded.
 * tapInAPage returns a plain page together with a function that calls its WebViewClient's
 * shouldOverrideUrlLoading, which is how most tests check what a tapped link does: true means the
 * code handled it, false means the web view loads it itself. Some tests flip shared settings or
 * preferences, and withFanPageAsWebPage resets its own setting afterwards.
 */
package com.torlanix.web

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import app.aldalor.SharedPreferenceStore
import app.cache.gh.NavigationHelper
import app.config2.AppConfig
import app.cache.gh.NotifyMessageParser
import app.lifecycle.ModuleHolder
import app.route2.DeepLinkRouter
import app.resources.StringIds
import app.resources5.NyRouter
import app.route.args.CouponRouteFactory
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.MainActivity
import com.torlanix.MemberSession
import com.torlanix.R
import com.torlanix.TestShopServer
import com.torlanix.module.login.LoginMainActivity
import com.torlanix.navigationpage.NavigationPageActivity
import com.torlanix.navigationpage.NavigationPageFragment
import com.torlanix.shopapp.ShopDisplayNames
import com.torlanix.shopapp.ShopMainFragmentV2
import com.torlanix.base.router.args.AddressBookWebFragmentArgs
import com.torlanix.base.router.args.ProductPageActivityArgs
import com.torlanix.product.ProductPageActivity
import com.torlanix.base.router.args.WebActivityArgs
import com.torlanix.shopinformation.ShopInformationWebFragment
import navigationactions.WebViewNavigationAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import router2.openWebPage
import router2.openWebPageByKey
import routes.navigationPageRoute
import routes.webViewContentRoute
import shopserver.ShopServer
import sidebar.FanPageItem

/**
 * The web page screens, each opened the way the program opens it (NavigationHelper, the router's
 * web page route, a link through the determiners): the started intent is run and the page's web
 * view shows the page it loads.
 */
@RunWith(RobolectricTestRunner::class)
class WebPageScreensTest {

    /**
     * A getter reads the application each time it is used, so it always gives the current test's
     * application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun open(launch: (Context) -> Unit): Fragment {
        // The bare host activity only serves as the Context the launch starts from, and its shadow
        // records the started intent.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        launch(host)
        val intent = shadowOf(host).nextStartedActivity
        // Every route opened through this helper must lead to WebViewContentActivity, otherwise
        // the test fails here.
        assertEquals(WebViewContentActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(WebViewContentActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Idling before this lookup lets the activity add its fragment, and the !! fails the test
        // if none was added.
        return activity.supportFragmentManager.findFragmentById(R.id.content_frame)!!
    }

    private fun Fragment.loadedUrl(): String {
        val webView = requireView().findViewById<WebView>(R.id.webview_wv)
        // The page must also be shown, so a hidden web view fails even when it loaded the right
        // URL.
        assertTrue(webView.isShown)
        return shadowOf(webView).lastLoadedUrl
    }

    /** As the member menu (BrivaNorFragmentV2) opens its web pages. */
    private fun content(target: Class<*>, url: String? = null): (Context) -> Unit = {
        (NavigationHelper.createContentRoute(target, Bundle().apply { url?.let { putString("com.torlanix.extra.url", it) } })
            as WebViewNavigationAction).launch(it)
    }

    @Test
    fun privacyPageOpensFromTheMenu() {
        val page = open { NavigationHelper.openPrivacy(it) }
        assertTrue(page is PrivacyFragment)
        // Only the path and the start of the shopId query are checked, because the shop id comes
        // from the config.
        assertTrue(page.loadedUrl().contains("/MyAccount/AppPrivacy?shopId="))
    }

    @Test
    fun memberRightsPageOpens() {
        val page = open { NavigationHelper.openMemberRights(it, true) }
        assertTrue(page is MemberRightFragment)
        assertTrue(page.loadedUrl().contains("/V2/MyAccount/VipMemberBenefits"))
    }

    @Test
    fun plainWebPageOpensItsUrlWithTheShopId() {
        val page = open { NavigationHelper.openWebView(it, "https://shop.example/page", false) }
        assertEquals(WebViewWithControlsFragment::class.java, page.javaClass)
        // The given URL has no query, so the shop id is added with "?", which the startsWith
        // checks.
        assertTrue(page.loadedUrl().startsWith("https://shop.example/page?shopId="))
    }

    @Test
    fun shopServiceIntroOpens() {
        val page = open { NavigationHelper.createShopServiceIntro(7).launch(it) }
        assertTrue(page is ShopServiceIntroFragment)
        // The 7 passed to createShopServiceIntro shows up in the path, as in "/shop/introduce/7".
        assertTrue(page.loadedUrl().contains("/shop/introduce/7?t=1&shopId="))
    }

    @Test
    fun invoiceBooksOpenFromTheMemberMenu() {
        val page = open(content(MyInvoiceBooksFragment::class.java))
        // The literal "?&shopId=" is what this page's URL contains.
        assertTrue(page.loadedUrl().contains("/MyAccount/InvoiceList?&shopId="))
    }

    @Test
    fun creditCardsOpenFromTheMemberMenu() {
        val page = open(content(MyCreditCardsFragment::class.java))
        assertTrue(page.loadedUrl().contains("/V2/MyAccount/CreditCardList"))
    }

    @Test
    fun familyMemberLinkOpens() {
        // The URL goes in through the bundle's url extra, and the page has to start with it.
        val page = open(content(FamilyWebViewWithControlsFragment::class.java, "https://shop.example/family"))
        assertTrue(page is FamilyWebViewWithControlsFragment)
        assertTrue(page.loadedUrl().startsWith("https://shop.example/family"))
    }

    @Test
    fun mailLinkInTheFamilyPageWithNoMailAppLeavesThePageOpen() {
        val page = open(content(FamilyWebViewWithControlsFragment::class.java, "https://shop.example/family"))
        // No app on this device opens mail links.
        shadowOf(app).checkActivities(true)
        val webView = page.requireView().findViewById<WebView>(R.id.webview_wv)
        // With no mail app, the client still reports the link as handled, and the page stays
        // shown, so the failed start does not close or hide it.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "mailto:service@shop.example"))
        assertTrue(webView.isShown)
    }

    @Test
    fun pageShowsAgainWhenItsVideoLeavesFullscreen() {
        val page = open { NavigationHelper.openWebView(it, "https://shop.example/page", false) }
        val webView = page.requireView().findViewById<WebView>(R.id.webview_wv)
        val chrome = shadowOf(webView).webChromeClient
        // A plain view with a no-op callback acts as a video going fullscreen, which hides the web
        // view until onHideCustomView shows it again.
        chrome.onShowCustomView(View(page.requireContext())) {}
        assertFalse(webView.isShown)
        chrome.onHideCustomView()
        assertTrue(webView.isShown)
    }

    @Test
    fun cosmedMemberLinkOpens() {
        val page = open(content(CosmedWebViewWithControlsFragment::class.java, "https://shop.example/cosmed"))
        assertTrue(page is CosmedWebViewWithControlsFragment)
        assertTrue(page.loadedUrl().startsWith("https://shop.example/cosmed"))
    }

    @Test
    fun questionPageOpensByItsRouteKey() {
        // The route carries a fragment class name as its key in WebActivityArgs, and that key
        // decides which page fragment opens.
        val page = open {
            CouponRouteFactory.webViewContentRoute(WebActivityArgs("com.torlanix.base.router.args.QuestionFragment")).navigate(it, null)
        }
        assertTrue(page is QuestionFragment)
        assertTrue(page.loadedUrl().startsWith("https://"))
    }

    @Test
    fun locationBooksOpenByTheirRouteKey() {
        // openWebPageByKey takes only the key, with no bundle.
        val page = open { openWebPageByKey("com.torlanix.base.router.args.MyLocationBooksFragment").navigate(it, null) }
        assertTrue(page is MyLocationBooksFragment)
        assertTrue(page.loadedUrl().startsWith("https://"))
    }

    @Test
    fun regularOrderOpensByItsRouteKey() {
        val page = open { openWebPageByKey("com.torlanix.base.router.args.RegularOrderFragment").navigate(it, null) }
        assertTrue(page is RegularOrderFragment)
        assertTrue(page.loadedUrl().startsWith("https://"))
    }

    @Test
    fun addressBookEditorOpensFromTheAddressList() {
        // The args carry the Add edit type and a null second argument as a bundle, which the
        // address book editor opens with.
        val page = open {
            openWebPage("com.torlanix.base.router.args.AddressBookWebFragment",
                AddressBookWebFragmentArgs(AddressBooksWebViewFragment.EditType.Add.value, null).toBundle()).navigate(it, null)
        }
        assertTrue(page is AddressBooksWebViewFragment)
        assertTrue(page.loadedUrl().startsWith("https://"))
    }

    @Test
    fun invoiceDetailLinkOpensItsPage() {
        val url = "https://shop.example/V2/Invoice/InvoiceDetail/88"
        // NyRouter picks the screen from the link's path, and the page then loads that same URL.
        val page = open { NyRouter.getInstance().resolvePath(url).navigate(it, null) }
        assertTrue(page is MyInvoiceDetailFragment)
        assertTrue(page.loadedUrl().startsWith(url))
    }

    @Test
    fun favoriteLocationLinkOpensItsPage() {
        val url = "https://shop.example/V2/Location/BindingFavoriteLocation?x=1"
        val page = open { NyRouter.getInstance().resolvePath(url).navigate(it, null) }
        assertTrue(page is BindingFavoriteLocationFragment)
        // Only the part before the query is checked, so whether "x=1" is kept does not matter.
        assertTrue(page.loadedUrl().startsWith("https://shop.example/V2/Location/BindingFavoriteLocation"))
    }

    @Test
    fun feverSocialLinkOpensMarkedAsFromTheApp() {
        // The FsEvent path resolves to the fever social page, whose loaded URL must carry
        // isFromApp=true.
        val page = open { NyRouter.getInstance().resolvePath("https://shop.example/FsEvent/12/").navigate(it, null) }
        assertTrue(page is FeverSocialWebFragment)
        assertTrue(page.loadedUrl().contains("isFromApp=true"))
    }

    @Test
    fun linkTappedInAPageOpensItsAppScreenOrTheDialerElseStaysInThePage() {
        val page = open { NavigationHelper.openWebView(it, "https://shop.example/page", false) }
        val webView = page.requireView().findViewById<WebView>(R.id.webview_wv)
        val client = shadowOf(webView).webViewClient
        // A SalePage link is handled in the app: it starts ProductPageActivity with salePageId
        // 123, taken from the link's last path segment.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://shop.example/SalePage/Index/123"))
        val product = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(ProductPageActivity::class.java.name, product.component!!.className)
        assertEquals(123, ProductPageActivityArgs.fromBundle(product.extras!!).salePageId)

        // No dialer on this device: the code's message instead.
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:0212345678"))
        // A tel link is still reported as handled when no dialer exists, and the code shows its
        // no-dialing message as a toast.
        assertEquals(page.getString(StringIds.no_dialing_function_message), ShadowToast.getTextOfLatestToast())

        // A link to another site returns false, so the web view loads it itself.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://elsewhere.example/news"))
    }

    @Test
    fun tradeDetailNotificationOpensTheOrderPage() {
        // A push's data ("o" its target kind, "c" its fields), as NotifyFragment and IntentTargetHelper route it.
        val message = NotifyMessageParser.parseNotifyMessage(Bundle().apply { putString("o", "tod"); putString("c", "T1,S1,3") })
        // The parser turns "tod" with the fields "T1,S1,3" into a message whose route, as the
        // assert below shows, opens the order page with tid=T1, sid=S1 and seq=3.
        val page = open { (ModuleHolder.module as DeepLinkRouter).toRouteFromMessage(message)!!.execute(it) }
        assertTrue(page is MyTradesOrderDetailFragment)
        assertTrue(page.loadedUrl().contains("/TradesOrder/tradesOrderDetail?tid=T1&sid=S1&seq=3"))
    }

    @Test
    fun shopInformationOpensOnATapOfTheSummaryButNotForABlankOne() {
        // The shop information page's gesture listener, on its activity.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A blank summary (" ") does not consume the tap, and no activity starts.
        assertFalse(ShopInformationWebFragment.ShopInfoGestureListener(host, " ").onSingleTapConfirmed(null))
        assertNull(shadowOf(host).nextStartedActivity)

        assertTrue(ShopInformationWebFragment.ShopInfoGestureListener(host, "<p>About us</p>").onSingleTapConfirmed(null))
        // A non-blank summary starts ShopInformationWebActivity, which gets the HTML itself
        // through loadDataWithBaseURL rather than a URL.
        val activity = Robolectric.buildActivity(ShopInformationWebActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val webView = activity.findViewById<WebView>(R.id.id_web_content)
        assertTrue(webView.isShown)
        assertEquals("<p>About us</p>", shadowOf(webView).lastLoadDataWithBaseURL.data)
    }

    /** The shop's setting (stored by the welcome page from its answer) shows the fan page as a web page. */
    private fun withFanPageAsWebPage(block: () -> Unit) {
        // Switches the shared setting on, and the finally block turns it off even when the block
        // fails, so later tests see it off.
        AppConfig.getInstance().fanPageWebViewPrefs.isFBFanPageWebView = true
        try {
            block()
        } finally {
            AppConfig.getInstance().fanPageWebViewPrefs.isFBFanPageWebView = false
        }
    }

    @Test
    fun fanPageTabOfTheShopPageShowsTheFanPageWebPage() = withFanPageAsWebPage {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // After idling, MainActivity's content frame holds the shop page, whose pager adapter gets
        // the fan page tab added.
        val shop = main.supportFragmentManager.findFragmentById(R.id.content_frame) as ShopMainFragmentV2
        // The tab that applyShopIntroduction adds for the shop's fan page.
        shop.mPagerAdapter.addPage(ShopDisplayNames.ShopPageType.FacebookPage.name, ShopDisplayNames.ShopPageType.FacebookPage)
        // The pager builds the new page's fragment only after this notify and the idle that
        // follows it.
        shop.mPagerAdapter.notifyDataSetChanged()
        shadowOf(Looper.getMainLooper()).idle()
        // single() requires exactly one fan page fragment among the shop page's children.
        val page = shop.childFragmentManager.fragments.filterIsInstance<FanPageWebFragment>().single()
        assertTrue(page.loadedUrl().startsWith("https://www.facebook.com/"))
    }

    @Test
    fun sidebarFanPageItemOpensTheFanPageWebPage() = withFanPageAsWebPage {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        CouponRouteFactory.instance.navigationPageRoute().navigate(caller, null)
        val sidebar = Robolectric.buildActivity(NavigationPageActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = sidebar.supportFragmentManager.findFragmentById(R.id.content_frame) as NavigationPageFragment
        // The item SidebarViewModel builds for the fan page, tapped.
        val item = FanPageItem(FanPageWebFragment::class.java.name,
            Bundle().apply { putString("com.torlanix.extra.url", "https://www.facebook.com/teahouse") })
        // Tapping the item passes its fragment name and bundle on, which starts
        // ContentFragmentHolderActivity to host that fragment.
        list.navigate(item.navigateName, item.bundle, 0)
        val intent = shadowOf(sidebar).nextStartedActivity
        assertEquals(ContentFragmentHolderActivity::class.java.name, intent.component!!.className)
        val holder = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = holder.supportFragmentManager.findFragmentById(R.id.content_frame)!!
        assertTrue(page is FanPageWebFragment)
        assertTrue(page.loadedUrl().startsWith("https://www.facebook.com/teahouse"))
    }

    /**
     * Returns the page together with a tap function that calls the page's own WebViewClient, so a
     * test can feed it several links in a row.
     */
    private fun tapInAPage(): Pair<Fragment, (String) -> Boolean> {
        val page = open { NavigationHelper.openWebView(it, "https://shop.example/page", false) }
        val webView = page.requireView().findViewById<WebView>(R.id.webview_wv)
        return page to { url -> shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, url) }
    }

    @Test
    fun linksToOtherAppsTappedInAPageOpenThoseApps() {
        val (page, tap) = tapInAPage()
        val activity = shadowOf(page.requireActivity())
        // Each call takes the next recorded intent off the shadow's queue, so each assert reads
        // the intent from the tap just before it.
        fun started(): Intent = activity.nextStartedActivity

        assertTrue(tap("mailto:help@shop.example"))
        // A mailto link starts ACTION_SENDTO with the link as its data.
        started().let { assertEquals(Intent.ACTION_SENDTO, it.action); assertEquals("mailto:help@shop.example", it.dataString) }
        assertTrue(tap("market://details?id=com.example.app"))
        started().let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("market://details?id=com.example.app", it.dataString) }
        assertTrue(tap("http://line.naver.jp/ti/p/abc"))
        assertEquals("http://line.naver.jp/ti/p/abc", started().dataString)
        assertTrue(tap("intent://ti/p/abc#Intent;scheme=line;package=jp.naver.line.android;end"))
        // The intent link, whose scheme names that app, is turned into an https link with the same
        // path, ti/p/abc.
        assertEquals("https://line.me/R/ti/p/abc", started().dataString)
        // A LINE link while LINE is not installed: LINE's store page (the router's third-party determiner).
        assertTrue(tap(page.getString(R.string.line_share_content) + "New arrivals"))
        assertEquals("market://details?id=jp.naver.line.android", started().dataString)
        // An analytics event link does nothing.
        assertTrue(tap("analytics://event?name=view"))
        // The analytics link is reported as handled but starts nothing, so the queue is empty.
        assertNull(activity.nextStartedActivity)
        // A dynamic link of another domain goes to the system as its intent, and the page closes.
        assertTrue(tap("intent://other.page.link/x#Intent;action=com.google.firebase.dynamiclinks.VIEW_DYNAMIC_LINK;end"))
        assertEquals("com.google.firebase.dynamiclinks.VIEW_DYNAMIC_LINK", started().action)
        // This link also finishes the activity that holds the page.
        assertTrue(page.requireActivity().isFinishing)
    }

    @Test
    fun aLinkOnTheShopsExternalBrowserListOfTheLatestStartOpensInTheBrowser() {
        // The server and a program start come first, so the program has read the shop's external
        // browser list before the first tap.
        TestShopServer.start()
        MemberSession.startProgram()
        val (first, tapFirst) = tapInAPage()
        assertTrue(tapFirst("https://line.me/R/ti/p/abc"))
        // Before the shop changes its list, this link already opens outside the page.
        assertEquals("https://line.me/R/ti/p/abc", shadowOf(first.requireActivity()).nextStartedActivity.dataString)
        // The shop adds a site to its list; the program's next start fetches it.
        @Suppress("UNCHECKED_CAST")
        val shop = (System.getProperties()["shop-server"] as ShopServer).state.shop as MutableMap<String, Any?>
        // Writes into the server's live shop map, which the program only reads at its next start
        // on the following line.
        shop["externalBrowserUrls"] = listOf("https://line.me/", "https://www.youtube.com/")
        MemberSession.startProgram()
        val (page, tap) = tapInAPage()
        // The newly listed site now opens as an ACTION_VIEW intent rather than in the page.
        assertTrue(tap("https://www.youtube.com/watch?v=1"))
        shadowOf(page.requireActivity()).nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https://www.youtube.com/watch?v=1", it.dataString)
        }
    }

    @Test
    fun errorLinkShowsItsMessageWhoseOkGoesHomeAndAFinishLinkClosesThePage() {
        val (page, tap) = tapInAPage()
        // The errMsg value is URL-decoded, so "Out%20of%20stock" shows as "Out of stock".
        assertTrue(tap("https://shop.example/error?errMsg=Out%20of%20stock"))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Out of stock", shadowOf(dialog).message)
        // The dialog's OK button starts MainActivity, which counts as going home.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, shadowOf(page.requireActivity()).nextStartedActivity.component!!.className)

        // The nativeControl=FINISH_WEBVIEW query closes the page's activity.
        assertTrue(tap("https://shop.example/page?nativeControl=FINISH_WEBVIEW"))
        assertTrue(page.requireActivity().isFinishing)
    }

    @Test
    fun theShopsOwnLinkLoadsInThePageAndItsHomeLinkReplacesThePageWithTheShopMainPage() {
        val (page, tap) = tapInAPage()
        val activity = page.requireActivity()
        val webView = page.requireView().findViewById<WebView>(R.id.webview_wv)
        assertTrue(tap("https://${AppConfig.getInstance().appServer}/Page/About"))
        // A link to the app server's own host stays in the page but loads again with layout=app
        // added to its query.
        assertEquals("https://${AppConfig.getInstance().appServer}/Page/About?layout=app", shadowOf(webView).lastLoadedUrl)

        assertTrue(tap("https://${AppConfig.getInstance().appServer}/"))
        shadowOf(Looper.getMainLooper()).idle()
        // The root link of that host puts ShopMainFragmentV2 into the same activity's content
        // frame.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content_frame) is ShopMainFragmentV2)
    }

    @Test
    fun askingAQuestionOnTheShopServiceIntroWhileSignedOutOpensTheLogin() {
        // Clearing the singleton makes getInstance build a new store, and removing the auth cookie
        // with a synchronous commit leaves the member signed out before the page opens.
        SharedPreferenceStore.instance = null
        SharedPreferenceStore.getInstance(app).preferences.edit().remove("com.torlanix.cookie.auth").commit()
        val page = open { NavigationHelper.createShopServiceIntro(7).launch(it) }
        val webView = page.requireView().findViewById<WebView>(R.id.webview_wv)
        // On this page, the link for asking a question about service 7 is handled by the code
        // rather than loaded.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://shop.example/QuestionInsert/7"))
        val login = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(LoginMainActivity::class.java.name, login.component!!.className)
    }

    @Test
    fun afterTheForgotPasswordPageTheStoresLinkReturnsToTheShopMainPage() {
        val (page, tap) = tapInAPage()
        val webView = page.requireView().findViewById<WebView>(R.id.webview_wv)
        val activity = page.requireActivity()
        // Reporting the forgot password page as finished is what sets up the next tap: after it,
        // the store's link returns to the shop page.
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://www.shop.example/login/ForgetPwd?shopId=1")
        assertTrue(tap("http://tw.store.example/"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content_frame) is ShopMainFragmentV2)
    }
}
