package com.torlanix.pelsato.newlocation

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import app.location.ShopListDataWrapper
import com.google.gson.Gson
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import com.torlanix.data.model.newo2o.LocationListDataList
import com.torlanix.navigationpage.NavigationPageActivity
import com.torlanix.navigationpage.NavigationPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import androidx.appcompat.app.AppCompatActivity
import app.cache.gh.NavigationHelper
import com.torlanix.pelsato.dotNet.CustomMapFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The physical store list, opened from its sidebar item (SidebarViewModel's O2OLocationListFragment item). */
@RunWith(RobolectricTestRunner::class)
class StoreListScreenTest {

    private fun openStoreList(): ContentFragmentHolderActivity {
        val sidebar = Robolectric.buildActivity(NavigationPageActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        (sidebar.supportFragmentManager.findFragmentById(R.id.content_frame) as NavigationPageFragment)
            .navigate(O2OLocationListFragment::class.java.name, Bundle(), 0)
        return Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, shadowOf(sidebar).nextStartedActivity)
            .setup().get()
    }

    /** Waits until the list's load (no server) has failed and shown its toast. */
    private fun awaitLoadError(screen: ContentFragmentHolderActivity) {
        val dataError = screen.getString(R.string.data_error)
        repeat(300) {
            if (ShadowToast.getTextOfLatestToast() == dataError) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun withoutPermissionTheListLoadsFromTheDefaultPositionAndShowsTheLoadError() {
        val screen = openStoreList()
        val dataError = screen.getString(R.string.data_error)
        awaitLoadError(screen)
        val list = screen.supportFragmentManager.findFragmentById(R.id.content_frame) as O2OLocationListFragment
        assertEquals(dataError, ShadowToast.getTextOfLatestToast())
        assertEquals(0, list.adapter.itemCount)
        assertFalse(list.binding.refreshLayout.isRefreshing)
    }

    /** Stores as the list API answers them; the second names no pickup flag (it offers none). */
    @Test
    fun aLoadedListShowsEachStoreWithTheFeaturesItOffers() {
        val screen = openStoreList()
        awaitLoadError(screen)
        val list = screen.supportFragmentManager.findFragmentById(R.id.content_frame) as O2OLocationListFragment
        val stores = Gson().fromJson("""[{"Name":"Taipei 101 Store","Address":"No. 7, Xinyi Rd.","Domestic":1,
            "IsAvailableLocationPickup":true},{"Name":"Banqiao Store","Address":"No. 1, Zhongshan Rd.","Domestic":1,
            "Wifi":1}]""", Array<LocationListDataList>::class.java).toList()
        // What the view model publishes when the list API answers.
        list.getViewModel().listLiveData.value = ShopListDataWrapper(true, false, false, stores, LocationTitleType.All)
        shadowOf(Looper.getMainLooper()).idle()

        fun row(position: Int) = list.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
        fun tags(position: Int) = row(position).findViewById<ViewGroup>(R.id.o2o_newstore_list_tag)
            .let { tags -> (0 until tags.childCount).map { (tags.getChildAt(it) as TextView).text.toString() } }
        assertEquals("Taipei 101 Store", row(0).findViewById<TextView>(R.id.o2o_newstore_list_item_title).text.toString())
        assertEquals(listOf(screen.getString(R.string.storedetail_locationpickup)), tags(0))
        assertEquals("Banqiao Store", row(1).findViewById<TextView>(R.id.o2o_newstore_list_item_title).text.toString())
        assertEquals(listOf(screen.getString(R.string.storedetail_wifi)), tags(1))
    }

    @Test
    fun aStoreOfTheListOpensItsDetailWithNameAndAddress() {
        val screen = openStoreList()
        val list = screen.supportFragmentManager.findFragmentById(R.id.content_frame) as O2OLocationListFragment
        // A store row as the list API answers it.
        list.onItemClick(Gson().fromJson("""{"Name":"Taipei 101 Store","Address":"No. 7, Xinyi Rd.","Tel":"2345678",
            "IsAvailableLocationPickup":true}""", LocationListDataList::class.java))
        val detail = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, shadowOf(screen).nextStartedActivity)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Taipei 101 Store", detail.findViewById<TextView>(R.id.o2o_store_detail_header_title).text.toString())
        assertEquals("No. 7, Xinyi Rd.", detail.findViewById<TextView>(R.id.o2o_store_detail_addr).text.toString())
        // The address opens the store's map only where Google Play services is installed (none here).
        detail.findViewById<TextView>(R.id.o2o_store_detail_addr).performClick()
        assertNull(shadowOf(detail).nextStartedActivity)

        // The phone number dials; a device that can't dial shows the code's message.
        val tel = detail.findViewById<TextView>(R.id.o2o_store_detail_header_tel)
        fun tapTel() = (tel.text as Spanned).getSpans(0, tel.text.length, ClickableSpan::class.java).single().onClick(tel)
        tapTel()
        assertEquals(detail.getString(R.string.no_dialing_function_message), ShadowToast.getTextOfLatestToast())
        val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:2345678"))
        shadowOf(detail.packageManager).addResolveInfoForIntent(dial, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dialer" }
        })
        tapTel()
        assertEquals(dial.data, shadowOf(detail).nextStartedActivity.data)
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
        shadowOf(Looper.getMainLooper()).idle()
        val page = map.supportFragmentManager.findFragmentById(R.id.content_frame) as CustomMapFragment
        assertEquals(listOf("Taipei 101 Store"), page.shopList.map { it.name })
        assertEquals(CustomMapFragment.ShopType.SHOP_TYPE_DETAIL, page.shopType)
        assertEquals(map.getString(R.string.actionbar_title_physicalstore_info), map.supportActionBar?.title?.toString())
    }
}
