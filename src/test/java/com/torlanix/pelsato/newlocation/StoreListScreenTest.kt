package com.torlanix.pelsato.newlocation

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.cache.gh.NavigationHelper
import app.lifecycle.ModuleHolder
import com.google.gson.Gson
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.DeepLinkActivity
import com.torlanix.MainActivity
import com.torlanix.WelcomePageActivity
import com.torlanix.R
import com.torlanix.TestShopServer
import com.torlanix.data.model.newo2o.LocationListDataList
import com.torlanix.navigationpage.SidebarFromMain
import com.torlanix.pelsato.dotNet.CustomMapFragment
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
import org.robolectric.shadows.ShadowToast
import storetree.StoreTreeDialog

/** The physical store list, opened from its sidebar row, its stores from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StoreListScreenTest {

    @Before
    fun server() = TestShopServer.start()

    private fun openStoreList(): Pair<ContentFragmentHolderActivity, O2OLocationListFragment> {
        val (sidebar, rows) = SidebarFromMain.open()
        SidebarFromMain.tap(rows) { it.navigateName == O2OLocationListFragment::class.java.name }
        val screen = SidebarFromMain.started(sidebar) as ContentFragmentHolderActivity
        val list = screen.supportFragmentManager.findFragmentById(R.id.content_frame) as O2OLocationListFragment
        assertTrue(TestShopServer.await { list.adapter.itemCount > 0 })
        return screen to list
    }

    private fun names(list: O2OLocationListFragment) = list.adapter.items.map { it.name }

    /**
     * Without the location permission the list is sorted by the distance from the position the app keeps (the
     * default one in Taipei): the Taipei store first, though the server lists it second; each row shows its city,
     * address, phone and the features the store offers.
     */
    @Test
    fun theStoresAreListedNearestFirstWithTheirFeatures() {
        val (screen, list) = openStoreList()
        assertEquals(listOf("Taipei Tea House", "Taichung Tea House"), names(list))
        assertEquals(screen.getString(R.string.o2o_newlocation_header_left), list.binding.titleText.text.toString())
        fun row(position: Int) = list.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
        fun tags(position: Int) = row(position).findViewById<ViewGroup>(R.id.o2o_newstore_list_tag)
            .let { tags -> (0 until tags.childCount).map { (tags.getChildAt(it) as TextView).text.toString() } }
        assertEquals("Taipei City/Taipei Tea House", row(0).findViewById<TextView>(R.id.o2o_newstore_list_item_title).text.toString())
        assertEquals("(02)23456789", row(0).findViewById<TextView>(R.id.o2o_newstore_list_item_tel).text.toString())
        assertTrue(tags(0).contains(screen.getString(R.string.storedetail_locationpickup)))
        assertTrue(!tags(1).contains(screen.getString(R.string.storedetail_locationpickup)))
    }

    /** The title opens the city/area picker: an area lists that area's stores, a city without areas that city's. */
    @Test
    fun aCityOrAreaPickedInThePickerListsItsStores() {
        val (_, list) = openStoreList()
        // The title opens no picker until the city and area tree has come from the server.
        assertTrue(TestShopServer.await { list.binding.titleText.performClick(); StoreTreeDialog.dialog != null })
        val tree = StoreTreeDialog.dialog!!.window!!.findViewById<ExpandableListView>(R.id.store_tree_expandable_list)
        val cities = tree.expandableListAdapter
        assertEquals(listOf("Taichung City", "Taipei City"), (0 until cities.groupCount).map { (cities.getGroupView(it, false, null, tree) as TextView).text.toString() })

        // Taipei's area: the stores of Xinyi District.
        cities.getChildView(1, 0, true, null, tree).performClick()
        assertTrue(TestShopServer.await { list.binding.titleText.text.toString() == "Taipei CityXinyi District" })
        assertEquals(listOf("Taipei Tea House"), names(list))

        // Taichung has no areas: the city itself lists its store.
        assertTrue(TestShopServer.await { list.binding.titleText.performClick(); StoreTreeDialog.dialog != null })
        val again = StoreTreeDialog.dialog!!.window!!.findViewById<ExpandableListView>(R.id.store_tree_expandable_list)
        again.expandableListAdapter.getGroupView(0, false, null, again).performClick()
        assertTrue(TestShopServer.await { list.binding.titleText.text.toString() == "Taichung City" })
        assertEquals(listOf("Taichung Tea House"), names(list))
    }

    @Test
    fun aStoreOfTheListOpensItsDetailWhosePhoneNumberDials() {
        val (screen, list) = openStoreList()
        list.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = SidebarFromMain.started(screen)
        TestShopServer.await(1) { false }
        assertEquals("Taipei Tea House", detail.findViewById<TextView>(R.id.o2o_store_detail_header_title).text.toString())
        assertEquals("No. 7, Songren Rd., Xinyi District", detail.findViewById<TextView>(R.id.o2o_store_detail_addr).text.toString())
        assertEquals("Weekdays: Mon-Fri 10:00-21:00",
            detail.findViewById<TextView>(R.id.id_tv_o2o_shop_normal_time).text.toString())
        // The address opens the store's map only where Google Play services is installed (none here).
        detail.findViewById<TextView>(R.id.o2o_store_detail_addr).performClick()
        assertNull(shadowOf(detail).nextStartedActivity)

        // The phone number dials; a device that can't dial shows the code's message.
        val tel = detail.findViewById<TextView>(R.id.o2o_store_detail_header_tel)
        fun tapTel() = (tel.text as Spanned).getSpans(0, tel.text.length, ClickableSpan::class.java).single().onClick(tel)
        tapTel()
        assertEquals(detail.getString(R.string.no_dialing_function_message), ShadowToast.getTextOfLatestToast())
        val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:(02)23456789"))
        shadowOf(detail.packageManager).addResolveInfoForIntent(dial, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dialer" }
        })
        tapTel()
        assertEquals(dial.data, shadowOf(detail).nextStartedActivity.data)
    }

    /** The store list's link (as the router's URL determiners take it) opens the list. */
    @Test
    fun theStoreListLinkOpensTheList() {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ModuleHolder.module!!.toRouteFromUrl("https://localhost/storelist/2001")!!.launch(caller)
        val screen = SidebarFromMain.started(caller) as ContentFragmentHolderActivity
        val list = screen.supportFragmentManager.findFragmentById(R.id.content_frame) as O2OLocationListFragment
        assertTrue(TestShopServer.await { list.adapter.itemCount == 2 })
    }

    /**
     * A deep link of the app's scheme naming the store list: the system opens DeepLinkActivity, which starts the app
     * (the welcome page, then MainActivity), and MainActivity opens the list the link names.
     */
    @Test
    fun theStoreListDeepLinkOpensTheListAfterTheStart() {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("torlanix://LocationList"))
        assertEquals(DeepLinkActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, link.setClassName(app, DeepLinkActivity::class.java.name)).setup().get()
        val welcome = SidebarFromMain.started(deepLink) as WelcomePageActivity
        assertTrue(TestShopServer.await(30) { shadowOf(welcome).peekNextStartedActivity() != null })
        val main = SidebarFromMain.started(welcome) as MainActivity
        val screen = SidebarFromMain.started(main) as ContentFragmentHolderActivity
        val list = screen.supportFragmentManager.findFragmentById(R.id.content_frame) as O2OLocationListFragment
        assertTrue(TestShopServer.await { list.adapter.itemCount == 2 })
    }

    /**
     * The store's map, as the store detail's address opens it (NavigationHelper.openCustomMap): the page holds the
     * store under the physical store title; the map itself needs Google Play services (none here).
     */
    @Test
    fun theMapPageHoldsTheStoreUnderItsTitle() {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val store = Gson().fromJson("""{"Name":"Taipei 101 Store","Address":"No. 7, Xinyi Rd.","Latitude":25.03,
            "Longitude":121.56}""", LocationListDataList::class.java)
        NavigationHelper.openCustomMap(caller, arrayListOf(store), CustomMapFragment.ShopType.SHOP_TYPE_DETAIL.name)
        val map = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup().get()
        TestShopServer.await(1) { false }
        val page = map.supportFragmentManager.findFragmentById(R.id.content_frame) as CustomMapFragment
        assertEquals(listOf("Taipei 101 Store"), page.shopList.map { it.name })
        assertEquals(CustomMapFragment.ShopType.SHOP_TYPE_DETAIL, page.shopType)
        assertEquals(map.getString(R.string.actionbar_title_physicalstore_info), map.supportActionBar?.title?.toString())
    }
}
