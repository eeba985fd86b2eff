package com.torlanix.pelsato.newlocation

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import com.google.gson.Gson
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import com.torlanix.data.model.newo2o.LocationListDataList
import com.torlanix.navigationpage.NavigationPageActivity
import com.torlanix.navigationpage.NavigationPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    @Test
    fun withoutPermissionTheListLoadsFromTheDefaultPositionAndShowsTheLoadError() {
        val screen = openStoreList()
        val dataError = screen.getString(R.string.data_error)
        repeat(300) {
            if (ShadowToast.getTextOfLatestToast() == dataError) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val list = screen.supportFragmentManager.findFragmentById(R.id.content_frame) as O2OLocationListFragment
        assertEquals(dataError, ShadowToast.getTextOfLatestToast())
        assertEquals(0, list.adapter.itemCount)
        assertFalse(list.binding.refreshLayout.isRefreshing)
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
    }
}
