package com.torlanix.px

import android.content.Intent
import android.app.AlertDialog
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.belsadex.BelsaDexAdapter
import app.aldalor.RetailStorePrefs
import app.config2.AppConfig
import app.salepage.TelreMexItem
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.MainActivity
import com.torlanix.MemberSession
import com.torlanix.R
import com.torlanix.TestShopServer
import com.torlanix.base.router.args.ProductPageActivityArgs
import com.torlanix.brivanor.BrivaNorSettingActivity
import com.torlanix.navigationpage.SidebarFromMain
import com.torlanix.product.ProductPageActivity
import com.torlanix.px.main.PxShopMainFragment
import com.torlanix.px.selectstore.SelectRetailStoreActivity
import com.torlanix.px.selectstore.SelectRetailStoreFragment
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment
import com.torlanix.px.selectstore.nearbystockspopup.NearbyRetailStoreStocksPopup
import com.torlanix.px.selectstore.pickuplist.BelsaDexListFragment
import com.torlanix.px.selectstore.pickuplist.BelsaDexMainFragment
import com.torlanix.px.selectstore.storelistpopup.RetailStoreListPopup
import com.torlanix.px.telremex.PxTelreMexFragment
import com.torlanix.px.telremex.PxTelreMexMainFragment
import com.torlanix.shopapp.ShopMainFragmentV2
import com.google.android.material.tabs.TabLayout
import ixdabex.popup.StockListAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import shopserver.ShopServer
import sidebar.CategoryItem
import java.time.Duration
import java.net.URL

/**
 * The retail-store (PX) shop mode from the program's start: the shop's config has its retail-store feature on
 * (globalSetting retailStoreFeature/isEnable) and the shop switches its retail-store service on in the stand-in
 * server's memory (the data set has it off), so the welcome page stores the server's channels and services.
 */
@RunWith(RobolectricTestRunner::class)
class PxShopModeJobsTest {

    // The shop's build config (the info resource, not in the tree), which no server answer sets: set as that resource would.
    private val flag = AppConfig.pushConfig.javaClass.getDeclaredField("isRetailStoreFeatureEnable").apply { isAccessible = true }

    @Before
    fun retailStoreModeOn() {
        TestShopServer.start()
        @Suppress("UNCHECKED_CAST")
        ((System.getProperties()["shop-server"] as ShopServer).state.data["retailStore"] as MutableMap<String, Any?>)["enabled"] = true
        flag.set(AppConfig.pushConfig, true)
    }

    @After
    fun retailStoreModeOff() = flag.set(AppConfig.pushConfig, false)

    private fun pxMainPage(main: MainActivity): PxShopMainFragment {
        val shop = main.supportFragmentManager.findFragmentById(R.id.content_frame) as ShopMainFragmentV2
        assertTrue(TestShopServer.await { shop.childFragmentManager.fragments.any { it is PxShopMainFragment && it.isResumed } })
        return shop.childFragmentManager.fragments.filterIsInstance<PxShopMainFragment>().single()
    }

    @Test
    fun thePxMainPageShowsTheServersChannels() {
        val px = pxMainPage(MemberSession.startProgram())
        val tabs = px.binding.tabs
        assertEquals(listOf("Tea week", "Our tea houses"), (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.customView as TextView).text.toString() })
        assertEquals(listOf("teaweek", "teahouses"), px.adapter.items.map { it.pageCode })
    }

    /** The sidebar's first category opens the PX list of the shop's services, its rows loaded from the server. */
    private fun pxList(): Pair<ContentFragmentHolderActivity, PxTelreMexFragment> {
        val (sidebar, rows) = SidebarFromMain.open(MemberSession.startProgram())
        SidebarFromMain.tap(rows) { it is CategoryItem && it.sideBarTitle == "Cups" }
        val holder = SidebarFromMain.started(sidebar) as ContentFragmentHolderActivity
        val main = holder.supportFragmentManager.findFragmentById(R.id.content_frame) as PxTelreMexMainFragment
        assertTrue(TestShopServer.await { main.childFragmentManager.fragments.filterIsInstance<PxTelreMexFragment>().any { (it.adapter.currentList?.size ?: 0) > 1 } })
        val page = main.childFragmentManager.fragments.filterIsInstance<PxTelreMexFragment>().first { (it.adapter.currentList?.size ?: 0) > 1 }
        page.binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        page.binding.recyclerView.layout(0, 0, 1080, 1920)
        return holder to page
    }

    private fun row(page: PxTelreMexFragment, which: (TelreMexItem<*>?) -> Boolean): View {
        val position = page.adapter.currentList!!.indexOfFirst(which)
        return page.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aProductRowOpensItsProductPage() {
        val (holder, page) = pxList()
        row(page) { it is TelreMexItem.ProductItem && it.data.salePageId == 104 }.performClick()
        val opened = shadowOf(holder).nextStartedActivity
        assertEquals(ProductPageActivity::class.java.name, opened.component!!.className)
        assertEquals(104, ProductPageActivityArgs.fromBundle(opened.extras!!).salePageId)
    }

    @Test
    fun theHeaderBannerOpensItsTarget() {
        val (holder, page) = pxList()
        row(page) { it is TelreMexItem.LayoutItem }.performClick()
        val opened = shadowOf(holder).nextStartedActivity
        assertEquals("com.torlanix.LAYOUT_TEMPLATE_TARGET", opened.action)
        val target = SidebarFromMain.started(holder.also { shadowOf(it).clearNextStartedActivities() }.apply { startActivity(Intent(opened)) })
        val product = shadowOf(target).nextStartedActivity ?: shadowOf(target.application).nextStartedActivity
        assertEquals(104, ProductPageActivityArgs.fromBundle(product.extras!!).salePageId)
    }

    @Test
    fun theNearbyStocksButtonListsTheStoresWithStockAndSwitchesToOne() {
        val (_, page) = pxList()
        row(page) { it is TelreMexItem.ProductItem && it.data.salePageId == 104 }.findViewById<View>(R.id.product_card_nearby_stocks).performClick()
        assertTrue(TestShopServer.await { page.childFragmentManager.findFragmentByTag(NearbyRetailStoreStocksPopup::class.java.simpleName) != null })
        val popup = page.childFragmentManager.findFragmentByTag(NearbyRetailStoreStocksPopup::class.java.simpleName) as NearbyRetailStoreStocksPopup
        assertTrue(TestShopServer.await { (popup.binding.recyclerView.adapter as? StockListAdapter)?.stocks?.isNotEmpty() == true })
        assertEquals(listOf("Taipei Tea House", "Taichung Tea House"), (popup.binding.recyclerView.adapter as StockListAdapter).stocks.map { it.locationName })

        // Switching to the Taichung store (confirmed) closes the list and reloads the products for that store.
        popup.binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        popup.binding.recyclerView.layout(0, 0, 1080, popup.binding.recyclerView.measuredHeight)
        (popup.binding.recyclerView.findViewHolderForAdapterPosition(1) as StockListAdapter.StockItemViewHolder).binding.nameText.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(TestShopServer.await { RetailStorePrefs.getInstance(page.requireContext()).getLocationId() == 82 })
        // The sheet slides away before it is removed.
        assertTrue(TestShopServer.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); !popup.isAdded })
        assertTrue(page.viewModel.servicePageStates.values.all { it.salePageParams.locationId == 82 })
    }

    /** A sold-out product whose stock comes back: its card shows it sold out, with the restock text, and the nearby stocks link. */
    @Test
    fun aSoldOutProductsCardShowsItSoldOut() {
        @Suppress("UNCHECKED_CAST")
        val teapot = ((System.getProperties()["shop-server"] as ShopServer).state.data["products"] as List<MutableMap<String, Any?>>).single { (it["id"] as Number).toInt() == 105 }
        teapot["soldOutAction"] = "Restock"
        @Suppress("UNCHECKED_CAST")
        (teapot["skus"] as List<MutableMap<String, Any?>>).forEach { it["stock"] = 0 }
        val (_, page) = pxList()
        val card = row(page) { it is TelreMexItem.ProductItem && it.data.salePageId == 105 }
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.product_card_soldout_cover).visibility)
        assertEquals(page.getString(R.string.salepage_sold_out_restock), card.findViewById<TextView>(R.id.product_card_sold_out_text).text.toString())
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.product_card_nearby_stocks).visibility)
    }

    /** A category that holds none of the shop's products: its list shows the empty page, with no loading spinner left. */
    @Test
    fun aCategoryWithNoProductsShowsTheEmptyPage() {
        @Suppress("UNCHECKED_CAST")
        ((System.getProperties()["shop-server"] as ShopServer).state.data["products"] as MutableList<Map<String, Any?>>).removeAll { (it["categoryId"] as Number).toInt() == 12 }
        val (sidebar, rows) = SidebarFromMain.open(MemberSession.startProgram())
        SidebarFromMain.tap(rows) { it is CategoryItem && it.sideBarTitle == "Cups" }
        val main = (SidebarFromMain.started(sidebar) as ContentFragmentHolderActivity).supportFragmentManager.findFragmentById(R.id.content_frame) as PxTelreMexMainFragment
        fun pages() = main.childFragmentManager.fragments.filterIsInstance<PxTelreMexFragment>()
        // Its list holds the category's banner alone; the page's loading ends once the list is in.
        assertTrue(TestShopServer.await { pages().any { it.adapter.currentList?.isNotEmpty() == true } })
        TestShopServer.await(1) { false }
        val page = pages().first { it.adapter.currentList?.isNotEmpty() == true }
        assertEquals(View.VISIBLE, page.emptyView.visibility)
        assertEquals(View.GONE, page.swipeRefreshView.visibility)
        assertEquals(View.GONE, page.progressBar.visibility)
    }

    /** The store picker that the retail-store channel's tab opens while no store is picked: its delivery tab. */
    private fun storePicker(main: MainActivity): RetailStoreAddressSelectFragment {
        val tab = pxMainPage(main).binding.tabs.touchables[1]
        tab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        tab.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 0f, 0f, 0))
        val picker = MemberSession.started(main) as SelectRetailStoreActivity
        return picker.supportFragmentManager.fragments.filterIsInstance<SelectRetailStoreFragment>().single()
            .childFragmentManager.fragments.single() as RetailStoreAddressSelectFragment
    }

    /** The retail-store channel's tab, with no store picked yet, opens the store picker on its delivery tab: the address
     * typed picks the store that delivers there, whose row lists the stores for that address; on its pickup tab the
     * search by store name lists the server's stores matching the name typed. */
    @Test
    fun theStorePickerPicksAndListsTheStoresThatDeliverToTheAddressTypedAndSearchesPickupStoresByName() {
        val main = MemberSession.startProgram()
        val delivery = storePicker(main)
        delivery.addressEditText.setText("Taipei City, Xinyi District, No. 1, Songgao Rd.")
        delivery.confirmAddress()
        assertTrue(TestShopServer.await { RetailStorePrefs.getInstance(main).getLocationId() == 81 })
        assertEquals("Taipei Tea House", RetailStorePrefs.getInstance(main).getLocationStoreName())

        // The picked store's row lists the stores that deliver to the address.
        delivery.updateDeliveryStoreSection()
        assertEquals("Taipei Tea House", delivery.deliveryStoreName.text.toString())
        delivery.deliveryStoreSectionLayout.performClick()
        assertTrue(TestShopServer.await { (delivery.childFragmentManager.findFragmentByTag("StoreListPopup") as? RetailStoreListPopup)?.adapter?.items?.isNotEmpty() == true })
        val sheet = delivery.childFragmentManager.findFragmentByTag("StoreListPopup") as RetailStoreListPopup
        assertEquals(listOf("Taipei Tea House"), sheet.adapter.items.map { it.locationName })

        // The pickup tab: its switch goes to the search by area and back to the search by store name.
        val select = delivery.requireParentFragment()
        select.requireView().findViewById<TabLayout>(R.id.custom_view_galdatec_select_store_view_tablayout).getTabAt(1)!!.select()
        assertTrue(TestShopServer.await { select.childFragmentManager.fragments.any { it is BelsaDexMainFragment && it.isResumed } })
        val pickup = select.childFragmentManager.fragments.filterIsInstance<BelsaDexMainFragment>().single()
        val byName = pickup.childFragmentManager.findFragmentByTag(BelsaDexListFragment::class.java.simpleName)!!
        pickup.requireView().findViewById<View>(R.id.retail_store_pickup_switch_store_area).performClick()
        assertTrue(TestShopServer.await { byName.isHidden })
        pickup.requireView().findViewById<View>(R.id.retail_store_pickup_switch_store_name).performClick()
        assertTrue(TestShopServer.await { byName.isVisible })
        // The name is typed once the tab's own list of stores is in.
        val stores = byName.requireView().findViewById<RecyclerView>(R.id.retail_store_pickup_list_recycler_view).adapter as BelsaDexAdapter
        assertTrue(TestShopServer.await { stores.items.filterIsInstance<BelsaDexAdapter.RetailStore>().isNotEmpty() })
        byName.requireView().findViewById<EditText>(R.id.retail_store_pickup_list_search).setText("Taichung")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(TestShopServer.await { stores.items.filterIsInstance<BelsaDexAdapter.RetailStore>().map { it.wrapper.name } == listOf("Taichung Tea House") })
    }

    /** A channel that the server sends with an empty selected colour: with a store picked, its tab still opens its page. */
    @Test
    fun aChannelWithAnEmptySelectedColourStillOpensItsPage() {
        @Suppress("UNCHECKED_CAST")
        ((((System.getProperties()["shop-server"] as ShopServer).state.data["retailStore"] as Map<String, Any?>)["channels"]
            as List<MutableMap<String, Any?>>)[1])["selectedColor"] = ""
        val main = MemberSession.startProgram()
        val delivery = storePicker(main)
        delivery.addressEditText.setText("Taipei City, Xinyi District, No. 1, Songgao Rd.")
        delivery.confirmAddress()
        assertTrue(TestShopServer.await { RetailStorePrefs.getInstance(main).getLocationId() == 81 })
        val tab = pxMainPage(main).binding.tabs.touchables[1]
        tab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        tab.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 0f, 0f, 0))
        assertTrue(MemberSession.started(main) is ContentFragmentHolderActivity)
    }

    /** A signed-in member's saved address shows in the picker's address book; a long press offers its removal. */
    @Test
    fun theStorePickerRemovesAnAddressFromTheMembersAddressBook() {
        // Ben's member zone (his tier is Normal) goes on to the member data form before the program is started anew.
        assertTrue(MemberSession.started(MemberSession.memberZone("0987654321", "oolong-2026")) is BrivaNorSettingActivity)
        val delivery = storePicker(MemberSession.startProgram())
        val books = delivery.addressBooksRecyclerView
        assertTrue(TestShopServer.await { (books.adapter?.itemCount ?: 0) == 1 })
        books.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        books.layout(0, 0, 1080, books.measuredHeight)
        books.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        TestShopServer.await(1) { false }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(TestShopServer.await { ShadowToast.getTextOfLatestToast() == delivery.getString(R.string.retail_store_delivery_address_book_remove_success) })
        delivery.getRetailStoreViewModel().getAddressBooks(true)
        assertTrue(TestShopServer.await { books.adapter!!.itemCount == 0 })
    }

    /** The delivery tab's add-address link opens the address book page (the server's); the address saved there is then listed on the tab. */
    @Test
    fun anAddressSavedInTheAddressBookPageIsListedOnTheDeliveryTab() {
        MemberSession.memberZone("0912345678", "tea-2026")
        val main = MemberSession.startProgram()
        val delivery = storePicker(main)
        delivery.addAddressBook.performClick()
        val url = MemberSession.loadedUrl(MemberSession.started(delivery.requireActivity()))
        assertTrue(url, url.contains("/MyAccount/LocationBooks?") && url.contains("editType=add"))
        val action = Regex("action=\"([^\"]+)\"").find(MemberSession.fetch(url))!!.groupValues[1]
        val saved = MemberSession.fetch(URL(URL(url), action).toString(), mapOf("FullName" to "Amy Chen", "CellPhone" to "0912345678",
            "ZipCode" to "110", "City" to "Taipei City", "District" to "Xinyi District", "AddressDetail" to "No. 1, Songgao Rd."))
        assertTrue(saved, saved.contains("android.FINISH_WEBVIEW()"))
        val again = storePicker(main)
        assertTrue(TestShopServer.await { again.getRetailStoreViewModel().storeList.value?.map { it.address } == listOf("110 Taipei City Xinyi District No. 1, Songgao Rd.") })
    }
}
