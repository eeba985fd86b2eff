package com.torlanix.px.main

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.aldalor.RetailStorePrefs
import app.welcome.model.RetailStoreChannelWrapper
import com.google.gson.Gson
import com.torlanix.MainActivity
import com.torlanix.R
import com.torlanix.cms.CustomPageFragment
import com.torlanix.shopapp.ShopDisplayNames
import com.torlanix.shopapp.ShopMainFragmentV2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The PX shop's main page: the shop main tab holds it as its one page in review (retail store) mode, as
 * ShopMainFragmentV2.applyShopIntroduction adds it, with one tab per store channel the welcome page stored.
 */
@RunWith(RobolectricTestRunner::class)
class PxShopMainScreenTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val channelKey = "com.torlanix.shareprefs.px.retail.store.channel"

    @After
    fun forgetChannels() {
        RetailStorePrefs.getInstance(app).prefs.edit().remove(channelKey).commit()
    }

    @Test
    fun pxMainPageShowsOneTabPerStoreChannelEachOpeningItsCustomPage() {
        // What UpdatePxRetailStoreChannelsSuspend stores from the server's channel list; an unknown type is left out.
        val channels = listOf(
            RetailStoreChannelWrapper("Home", "Home", "home01", false, "", "", "#ff0000", "#ffffff"),
            RetailStoreChannelWrapper("PreOrder", "Pre-order", "pre01", false, "", "", "#00ff00", "#ffffff"),
            RetailStoreChannelWrapper("Other", "Other", "x01", false, "", "", "#0000ff", "#ffffff"))
        RetailStorePrefs.getInstance(app).prefs.edit().putString(channelKey, Gson().toJson(channels)).commit()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val shop = main.supportFragmentManager.findFragmentById(R.id.content_frame) as ShopMainFragmentV2
        shop.mPagerAdapter.addPage("PXHome", ShopDisplayNames.ShopPageType.PXMainPage)
        shop.mPagerAdapter.notifyDataSetChanged()
        shadowOf(Looper.getMainLooper()).idle()

        val px = shop.childFragmentManager.fragments.filterIsInstance<PxShopMainFragment>().single()
        val tabs = px.binding.tabs
        assertEquals(listOf("Home", "Pre-order"), (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.customView as TextView).text.toString() })
        val pager = px.binding.viewPager
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        val pages = px.childFragmentManager.fragments.filterIsInstance<CustomPageFragment>()
        assertEquals(listOf("home01", "pre01"), pages.map { it.requireArguments().getString("CustomPageHashCode") })
    }
}
