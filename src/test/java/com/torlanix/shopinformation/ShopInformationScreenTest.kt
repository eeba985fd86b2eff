package com.torlanix.shopinformation

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cache.gh.NavigationHelper
import app.resources4.ViewIds
import app.resources8.StringResourceIds
import app.shopinfo.ShopInfoTabsSubscriber
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import com.torlanix.base.router.args.ProductPageActivityArgs
import com.torlanix.product.ProductPageActivity
import com.torlanix.data.model.shopintroduction.CustomerService
import com.torlanix.data.model.shopintroduction.ShopFunction
import com.torlanix.data.model.shopintroduction.ShopInformation
import com.torlanix.data.model.shopintroduction.ShopInformationData
import com.torlanix.data.model.shopintroduction.ShopIntroduceData
import com.torlanix.data.model.shopintroduction.ShopShoppingNoticeData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShopInformationScreenTest {

    @Test
    fun shopInformationOpensWaitingForItsTabsThenShowsTheAskedTab() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The member zone and the order list open it with the tab to show.
        NavigationHelper.createShopInformation(Bundle().apply {
            putString("shop_information_default_tab", "shop_information_type_customer_service")
        }).launch(host)
        val screen = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = screen.supportFragmentManager.findFragmentById(R.id.content_frame) as ShopInformationTabFragment
        // No server: no tabs, the progress bar stays.
        assertEquals(View.VISIBLE, page.progressBar.visibility)
        assertEquals(0, page.tabLayout.tabCount)

        // The shop information answer builds the three tabs and selects the asked one.
        val service = CustomerService(null, "Hotline", "tel:0800", "9-18", "")
        ShopInfoTabsSubscriber(page).onNext(ShopInformation("API0001", ShopInformationData(
            ShopIntroduceData("About us", "Supplier", "02", "City", "District", "Street 1"),
            ShopShoppingNoticeData("<p>Notice</p>"), arrayListOf(service), ShopFunction(false)), null))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, page.progressBar.visibility)
        assertEquals(listOf(screen.getString(StringResourceIds.shop_information), screen.getString(StringResourceIds.shop_information_shopping),
            screen.getString(StringResourceIds.shop_information_customer_services)),
            (0 until page.tabLayout.tabCount).map { page.tabLayout.getTabAt(it)!!.text.toString() })
        assertEquals(2, page.viewPager.currentItem)
        val list = page.requireView().findViewById<RecyclerView>(ViewIds.customer_info_recyclerview)
        assertTrue(list.isShown)
        assertEquals(1, list.adapter!!.itemCount)
        // Tapping the first tab shows the shop's introduction with its supplier.
        page.tabLayout.getTabAt(0)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val intro = page.childFragmentManager.fragments.filterIsInstance<ShopInformationWebFragment>().single()
        assertEquals("Address: CityDistrictStreet 1",
            intro.requireView().findViewById<TextView>(ViewIds.shop_info_supplier_address).text.toString())
    }

    @Test
    fun shoppingTabShowsTheShopsNoticeAndItsProductLinksOpenTheProductPage() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationHelper.createShopInformation(Bundle().apply {
            putString("shop_information_default_tab", "shop_information_type_shopping_intro")
        }).launch(host)
        val screen = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = screen.supportFragmentManager.findFragmentById(R.id.content_frame) as ShopInformationTabFragment
        ShopInfoTabsSubscriber(page).onNext(ShopInformation("API0001", ShopInformationData(
            null, ShopShoppingNoticeData("<p>Free delivery over NT$1000</p>"), null, null), null))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, page.viewPager.currentItem)
        val shopping = page.childFragmentManager.fragments.filterIsInstance<ShopShoppingInfoWebFragment>().single()
        val webView = shopping.webView!!
        assertTrue(webView.isShown)
        assertEquals("<p>Free delivery over NT$1000</p>", shadowOf(webView).lastLoadDataWithBaseURL.data)

        // A sale page link in the notice opens the product page, not the web view.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://shop.example/SalePage/Index/123"))
        val product = shadowOf(screen).nextStartedActivity
        assertEquals(ProductPageActivity::class.java.name, product.component!!.className)
        assertEquals(123, ProductPageActivityArgs.fromBundle(product.extras!!).salePageId)
    }

    @Test
    fun aShopWithoutCustomerServicesShowsTheEmptyViewInThatTab() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationHelper.createShopInformation(Bundle().apply {
            putString("shop_information_default_tab", "shop_information_type_customer_service")
        }).launch(host)
        val screen = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = screen.supportFragmentManager.findFragmentById(R.id.content_frame) as ShopInformationTabFragment
        ShopInfoTabsSubscriber(page).onNext(ShopInformation("API0001", ShopInformationData(
            null, ShopShoppingNoticeData(""), null, null), null))
        shadowOf(Looper.getMainLooper()).idle()
        val tab = page.requireView()
        assertEquals(View.VISIBLE, tab.findViewById<View>(ViewIds.empty_view_container).visibility)
        assertEquals(View.GONE, tab.findViewById<View>(ViewIds.customer_info_recyclerview).visibility)
    }
}
