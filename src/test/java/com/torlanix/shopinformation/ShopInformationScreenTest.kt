/*
 * Opens the shop information screen from the sidebar with TestShopServer started, then checks its
 * tabs, supplier text, customer service list and the shopping notice's product link.
 * openFromSidebar taps the sidebar row naming ShopInformationTabFragment and takes the
 * ContentFragmentHolderActivity that was started. It then finds the fragment in content_frame and
 * waits until it has three tabs. Both tests start from that helper, so the assertions run only
 * after the tabs are built.
 */
package com.torlanix.shopinformation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources4.ViewIds
import app.resources8.StringResourceIds
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import com.torlanix.TestShopServer
import com.torlanix.base.router.args.ProductPageActivityArgs
import com.torlanix.navigationpage.SidebarFromMain
import com.torlanix.product.ProductPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The shop's information (the sidebar's "About us" row), its three tabs from the stand-in server's shop record. */
@RunWith(RobolectricTestRunner::class)
class ShopInformationScreenTest {

    /**
     * Starting the server before each test gives every opening its shop record.
     */
    @Before
    fun server() = TestShopServer.start()

    private fun openFromSidebar(): Pair<ContentFragmentHolderActivity, ShopInformationTabFragment> {
        val (sidebar, rows) = SidebarFromMain.open()
        // The row is matched by the fragment's class name carried in navigateName.
        SidebarFromMain.tap(rows) { it.navigateName == ShopInformationTabFragment::class.java.name }
        val screen = SidebarFromMain.started(sidebar) as ContentFragmentHolderActivity
        val page = screen.supportFragmentManager.findFragmentById(R.id.content_frame) as ShopInformationTabFragment
        // await reports whether the condition came true; assertTrue fails if three tabs never
        // appear.
        assertTrue(TestShopServer.await { page.tabLayout.tabCount == 3 })
        return screen to page
    }

    @Test
    fun aboutUsShowsTheShopsSupplierItsNoticeAndItsCustomerServices() {
        val (screen, page) = openFromSidebar()
        // A hidden progress bar shows loading has finished.
        assertEquals(View.GONE, page.progressBar.visibility)
        assertEquals(listOf(screen.getString(StringResourceIds.shop_information), screen.getString(StringResourceIds.shop_information_shopping),
            screen.getString(StringResourceIds.shop_information_customer_services)),
            (0 until page.tabLayout.tabCount).map { page.tabLayout.getTabAt(it)!!.text.toString() })
        // single() fails if there is no intro web fragment or more than one.
        val intro = page.childFragmentManager.fragments.filterIsInstance<ShopInformationWebFragment>().single().requireView()
        assertEquals("Supplier: Torlanix Tea Co., Ltd.", intro.findViewById<TextView>(ViewIds.shop_info_supplier_name).text.toString())
        assertEquals("Address: Taipei CityXinyi DistrictNo. 7, Songren Rd.",
            intro.findViewById<TextView>(ViewIds.shop_info_supplier_address).text.toString())

        // The customer services tab lists the shop's hotline and LINE account, and the row to ask the shop a question.
        page.tabLayout.getTabAt(2)!!.select()
        // The condition never holds, so the call only lets its limit of 1 pass while the selected
        // tab loads.
        TestShopServer.await(1) { false }
        val services = page.requireView().findViewById<RecyclerView>(ViewIds.customer_info_recyclerview)
        assertTrue(services.isShown)
        // Three rows: the hotline, the messaging account and the ask-the-shop row.
        assertEquals(3, services.adapter!!.itemCount)
    }

    /** The shopping tab shows the shop's notice; the product link in it opens the product page, not the web view. */
    @Test
    fun theShoppingNoticesProductLinkOpensTheProductPage() {
        val (screen, page) = openFromSidebar()
        page.tabLayout.getTabAt(1)!!.select()
        TestShopServer.await(1) { false }
        val shopping = page.childFragmentManager.fragments.filterIsInstance<ShopShoppingInfoWebFragment>().single()
        val webView = shopping.webView!!
        // The notice reaches the web view as HTML data loaded with a base URL, not as a page URL.
        assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.contains("Orders over NT$1,000 ship free."))

        // True means the client handled the link itself instead of the web view loading it.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://localhost/SalePage/Index/101"))
        val product = shadowOf(screen).nextStartedActivity
        assertEquals(ProductPageActivity::class.java.name, product.component!!.className)
        // The 101 at the end of the SalePage/Index path comes back as the product page's
        // salePageId.
        assertEquals(101, ProductPageActivityArgs.fromBundle(product.extras!!).salePageId)
    }
}
