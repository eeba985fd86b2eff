package com.torlanix.web

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.Fragment
import app.cache.gh.NavigationHelper
import app.cache.gh.NotifyMessageParser
import app.lifecycle.ModuleHolder
import app.route2.DeepLinkRouter
import app.resources.StringIds
import app.resources5.NyRouter
import app.route.args.CouponRouteFactory
import com.torlanix.R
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
import org.robolectric.shadows.ShadowToast
import router2.openWebPage
import router2.openWebPageByKey
import routes.webViewContentRoute

/**
 * The web page screens, each opened the way the program opens it (NavigationHelper, the router's
 * web page route, a link through the determiners): the started intent is run and the page's web
 * view shows the page it loads.
 */
@RunWith(RobolectricTestRunner::class)
class WebPageScreensTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun open(launch: (Context) -> Unit): Fragment {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        launch(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(WebViewContentActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(WebViewContentActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.content_frame)!!
    }

    private fun Fragment.loadedUrl(): String {
        val webView = requireView().findViewById<WebView>(R.id.webview_wv)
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
        assertTrue(page.loadedUrl().startsWith("https://shop.example/page?shopId="))
    }

    @Test
    fun shopServiceIntroOpens() {
        val page = open { NavigationHelper.createShopServiceIntro(7).launch(it) }
        assertTrue(page is ShopServiceIntroFragment)
        assertTrue(page.loadedUrl().contains("/shop/introduce/7?t=1&shopId="))
    }

    @Test
    fun invoiceBooksOpenFromTheMemberMenu() {
        val page = open(content(MyInvoiceBooksFragment::class.java))
        assertTrue(page.loadedUrl().contains("/MyAccount/InvoiceList?&shopId="))
    }

    @Test
    fun creditCardsOpenFromTheMemberMenu() {
        val page = open(content(MyCreditCardsFragment::class.java))
        assertTrue(page.loadedUrl().contains("/V2/MyAccount/CreditCardList"))
    }

    @Test
    fun familyMemberLinkOpens() {
        val page = open(content(FamilyWebViewWithControlsFragment::class.java, "https://shop.example/family"))
        assertTrue(page is FamilyWebViewWithControlsFragment)
        assertTrue(page.loadedUrl().startsWith("https://shop.example/family"))
    }

    @Test
    fun cosmedMemberLinkOpens() {
        val page = open(content(CosmedWebViewWithControlsFragment::class.java, "https://shop.example/cosmed"))
        assertTrue(page is CosmedWebViewWithControlsFragment)
        assertTrue(page.loadedUrl().startsWith("https://shop.example/cosmed"))
    }

    @Test
    fun questionPageOpensByItsRouteKey() {
        val page = open {
            CouponRouteFactory.webViewContentRoute(WebActivityArgs("com.torlanix.base.router.args.QuestionFragment")).navigate(it, null)
        }
        assertTrue(page is QuestionFragment)
        assertTrue(page.loadedUrl().startsWith("https://"))
    }

    @Test
    fun locationBooksOpenByTheirRouteKey() {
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
        val page = open { NyRouter.getInstance().resolvePath(url).navigate(it, null) }
        assertTrue(page is MyInvoiceDetailFragment)
        assertTrue(page.loadedUrl().startsWith(url))
    }

    @Test
    fun favoriteLocationLinkOpensItsPage() {
        val url = "https://shop.example/V2/Location/BindingFavoriteLocation?x=1"
        val page = open { NyRouter.getInstance().resolvePath(url).navigate(it, null) }
        assertTrue(page is BindingFavoriteLocationFragment)
        assertTrue(page.loadedUrl().startsWith("https://shop.example/V2/Location/BindingFavoriteLocation"))
    }

    @Test
    fun feverSocialLinkOpensMarkedAsFromTheApp() {
        val page = open { NyRouter.getInstance().resolvePath("https://shop.example/FsEvent/12/").navigate(it, null) }
        assertTrue(page is FeverSocialWebFragment)
        assertTrue(page.loadedUrl().contains("isFromApp=true"))
    }

    @Test
    fun linkTappedInAPageOpensItsAppScreenOrTheDialerElseStaysInThePage() {
        val page = open { NavigationHelper.openWebView(it, "https://shop.example/page", false) }
        val webView = page.requireView().findViewById<WebView>(R.id.webview_wv)
        val client = shadowOf(webView).webViewClient
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://shop.example/SalePage/Index/123"))
        val product = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(ProductPageActivity::class.java.name, product.component!!.className)
        assertEquals(123, ProductPageActivityArgs.fromBundle(product.extras!!).salePageId)

        // No dialer on this device: the code's message instead.
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:0212345678"))
        assertEquals(page.getString(StringIds.no_dialing_function_message), ShadowToast.getTextOfLatestToast())

        assertFalse(client.shouldOverrideUrlLoading(webView, "https://elsewhere.example/news"))
    }

    @Test
    fun tradeDetailNotificationOpensTheOrderPage() {
        // A push's data ("o" its target kind, "c" its fields), as NotifyFragment and IntentTargetHelper route it.
        val message = NotifyMessageParser.parseNotifyMessage(Bundle().apply { putString("o", "tod"); putString("c", "T1,S1,3") })
        val page = open { (ModuleHolder.module as DeepLinkRouter).toRouteFromMessage(message)!!.execute(it) }
        assertTrue(page is MyTradesOrderDetailFragment)
        assertTrue(page.loadedUrl().contains("/TradesOrder/tradesOrderDetail?tid=T1&sid=S1&seq=3"))
    }

    @Test
    fun shopInformationOpensOnATapOfTheSummaryButNotForABlankOne() {
        // The shop information page's gesture listener, on its activity.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertFalse(ShopInformationWebFragment.ShopInfoGestureListener(host, " ").onSingleTapConfirmed(null))
        assertNull(shadowOf(host).nextStartedActivity)

        assertTrue(ShopInformationWebFragment.ShopInfoGestureListener(host, "<p>About us</p>").onSingleTapConfirmed(null))
        val activity = Robolectric.buildActivity(ShopInformationWebActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val webView = activity.findViewById<WebView>(R.id.id_web_content)
        assertTrue(webView.isShown)
        assertEquals("<p>About us</p>", shadowOf(webView).lastLoadDataWithBaseURL.data)
    }
}
