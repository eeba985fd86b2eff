package com.torlanix.navigationpage

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.common.ReflectionUtils
import app.route.args.CouponRouteFactory
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.MemberSession
import com.torlanix.R
import com.torlanix.TestShopServer
import com.torlanix.fanpage.FanPageFragment
import com.torlanix.pelsato.newlocation.O2OLocationListFragment
import com.torlanix.shopinformation.ShopInformationTabFragment
import com.torlanix.base.router.args.ProductPageActivityArgs
import com.torlanix.data.model.cms.attribute.customsidebar.CustomSideBarFirstLevel
import com.torlanix.module.coupon.ui.CouponMainActivity
import com.torlanix.module.login.LoginMainActivity
import com.torlanix.product.ProductPageActivity
import com.torlanix.data.model.referee.IsHasRefereeInfo
import com.torlanix.settings.referee.VelvoTiaListFragment
import com.torlanix.switchCurrency.SwitchCurrencyFragment
import com.torlanix.switchlang.SwitchLangFragment
import com.torlanix.web.WebViewContentActivity
import com.torlanix.web.WebViewWithControlsFragment
import currency.CurrencySettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import routes.navigationPageRoute
import share.ShareLinkBuilder
import share.ShareType
import sidebar.AddLineItem
import sidebar.CurrencyItem
import sidebar.CustomSideBarItem
import sidebar.LanguageItem
import sidebar.MemberBarcodeItem
import sidebar.RefereeItem
import sidebar.ShareAppItem
import sidebar.SideBarItem

/** The sidebar page, opened from MainActivity (favourites tab, then the toolbar's menu button), its rows from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NavigationPageScreenTest {

    @Before
    fun server() = TestShopServer.start()

    @Test
    fun theSidebarListsTheShopsSectionsAndItsBackButtonClosesIt() {
        val (sidebar, fragment) = SidebarFromMain.open()
        // The server's activity group, categories and custom links, then the info module rows the shop settings switch on.
        val fromServer = listOf("Events", "Tea", "Cups", "Snacks", "Tea week specials", "Members' private sale", "About our tea",
            "Articles", "Albums", "Videos")
        assertEquals(fromServer, fragment.adapter.items.map { it.sideBarTitle }.filter { it in fromServer })
        // The fan page, the physical stores, the shop's information and the referee rows (the server's referee switch).
        val names = fragment.adapter.items.map { it.navigateName }
        assertTrue(names.containsAll(listOf(FanPageFragment::class.java.name, O2OLocationListFragment::class.java.name,
            ShopInformationTabFragment::class.java.name, VelvoTiaListFragment::class.java.name)))

        val toolbar = sidebar.findViewById<Toolbar>(R.id.navigation_page_toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(sidebar.isFinishing)
    }

    /** A custom link to a page of the shop's web opens it in the web view, from the server. */
    @Test
    fun aCustomLinkToAWebPageOpensItInTheWebView() {
        val (sidebar, fragment) = SidebarFromMain.open()
        SidebarFromMain.tap(fragment) { it.sideBarTitle == "About our tea" }
        val web = SidebarFromMain.started(sidebar) as WebViewContentActivity
        TestShopServer.await(1) { false }
        val page = web.supportFragmentManager.findFragmentById(R.id.content_frame) as WebViewWithControlsFragment
        assertTrue(shadowOf(page.requireView().findViewById<WebView>(R.id.webview_wv)).lastLoadedUrl.startsWith("https://localhost/Page/About"))
    }

    private fun openSidebar() = SidebarFromMain.open()

    private fun clickRow(fragment: NavigationPageFragment, which: (SideBarItem) -> Boolean) = SidebarFromMain.tap(fragment, which)

    /** From the program's start, the add-LINE-friend row opens the shop's LINE account, whose code the shop page has from the server. */
    @Test
    fun theAddLineRowOpensTheShopsLineAccount() {
        val (sidebar, fragment) = SidebarFromMain.open(MemberSession.startProgram())
        clickRow(fragment) { it is AddLineItem }
        val line = shadowOf(sidebar).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, line.action)
        assertEquals("http://line.naver.jp/ti/p/@torlanixtea", line.dataString)
    }

    /**
     * From the program's start, the share row makes the home page's link under the shop's link domain and opens
     * the share sheet with it.
     */
    @Test
    fun theShareRowSharesTheHomePageLink() {
        val (sidebar, fragment) = SidebarFromMain.open(MemberSession.startProgram())
        clickRow(fragment) { it is ShareAppItem }
        var chooser: Intent? = null
        assertTrue(TestShopServer.await { chooser = shadowOf(sidebar).nextStartedActivity; chooser != null })
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        assertEquals(View.GONE, fragment.progressBar.visibility)
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val link = Uri.parse(share.getStringExtra(Intent.EXTRA_TEXT)!!.substringAfterLast("\n"))
        assertEquals("torlanix.page.link", link.host)
        assertEquals(ShareLinkBuilder().buildLink(ShareType.Home, ""), link.getQueryParameter("link"))
    }

    /** A shop with two languages and two currencies lists both rows last; each row opens its page. */
    @Test
    fun theLanguageAndCurrencyRowsOpenTheirPages() {
        val settings = CurrencySettings(RuntimeEnvironment.getApplication())
        settings.setAvailableLanguages(setOf("zh-TW", "en-US"))
        settings.setAvailableCurrencies(setOf("TWD", "USD"))
        val (sidebar, fragment) = openSidebar()

        for ((row, page) in listOf(LanguageItem::class.java to SwitchLangFragment::class.java,
                CurrencyItem::class.java to SwitchCurrencyFragment::class.java)) {
            clickRow(fragment) { row.isInstance(it) }
            val holder = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, shadowOf(sidebar).nextStartedActivity)
                .setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(page.isInstance(holder.supportFragmentManager.findFragmentById(R.id.content_frame)))
        }
    }

    /**
     * The member barcode row (SidebarViewModel's MemberBarcodeItem, named "BarcodeDialog") of a member signed in from
     * the member tab: the sign-in stored the card of the server's GetVipInfo, and the row shows the member's code.
     */
    @Test
    fun theMemberBarcodeRowShowsTheSignedInMembersCode() {
        val main = MemberSession.startProgram()
        val login = MemberSession.openMemberTab(main) as LoginMainActivity
        MemberSession.logIn(login, "0912345678", "tea-2026")
        assertTrue(TestShopServer.await { ReflectionUtils.hasActiveSession() && login.isFinishing })

        val (_, fragment) = SidebarFromMain.open(main)
        clickRow(fragment) { it is MemberBarcodeItem }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("TX00000001", dialog.findViewById<TextView>(R.id.bar_code_value).text.toString())
    }

    /**
     * The store section's coupon row ("CouponListDestinationStore", listed with a retail store sidebar setting) opens
     * the coupon centre on its list tab.
     */
    @Test
    fun theCouponRowOpensTheCouponList() {
        val (sidebar, fragment) = openSidebar()
        fragment.navigate("CouponListDestinationStore", Bundle(), 0)
        val intent = shadowOf(sidebar).nextStartedActivity
        assertEquals(CouponMainActivity::class.java.name, intent.component?.className)
        val coupons = Robolectric.buildActivity(CouponMainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, coupons.findViewById<TabLayout>(R.id.coupon_main_tab).selectedTabPosition)
    }

    /** The QR code row ("ShareWithBadge") shows the share dialog with the app's name and the QR code of the shop's link. */
    @Test
    fun theQrCodeRowShowsTheShareDialogWithTheShopsQrCode() {
        val (sidebar, fragment) = openSidebar()
        clickRow(fragment) { it.navigateName == "ShareWithBadge" }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals(sidebar.getString(R.string.app_name), dialog.findViewById<TextView>(R.id.share_app_shop_name).text.toString())
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.share_qrcode_layout).visibility)
        // The code is drawn off the main thread.
        val qrCode = dialog.findViewById<ImageView>(R.id.share_app_qrcodeview)
        repeat(100) {
            if (qrCode.drawable == null) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        }
        val bitmap = (qrCode.drawable as BitmapDrawable).bitmap
        assertEquals(bitmap.width, bitmap.height)
        assertTrue(bitmap.width > 0)
    }
}
