package com.torlanix.module.promotion.ui.list

import android.os.Looper
import android.widget.TextView
import apiclient.WebApiClient
import app.api.url.ApiUrls
import com.torlanix.data.model.promotion.PromotionTabResponse
import com.torlanix.data.model.promotion.discount.PromotionDiscount
import com.torlanix.retrofit.apiservice.CdnServiceKt
import java.io.IOException
import java.lang.reflect.Proxy
import retrofit2.Response
import androidx.appcompat.app.AppCompatActivity
import app.resources7.ViewIds
import app.router2.ActivityNavigator
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The promotion list, opened by the router's route (the web path /promotion of UrlRouteResolver). */
@RunWith(RobolectricTestRunner::class)
class PromotionListTest {

    private val cdnService = WebApiClient::class.java.getDeclaredField("webCdnService").apply { isAccessible = true }

    /** The shop's CDN answers with what its Gson parser makes of these JSON strings. */
    private fun <T> withCdnAnswers(answers: Map<String, Any>, block: () -> T): T {
        val before = cdnService.get(null)
        cdnService.set(null, Proxy.newProxyInstance(CdnServiceKt::class.java.classLoader, arrayOf(CdnServiceKt::class.java)) { _, m, _ ->
            Response.success(answers[m.name] ?: throw IOException("no server for " + m.name))
        })
        try { return block() } finally { cdnService.set(null, before) }
    }

    private fun openPromotionList(): AppCompatActivity {
        val app = RuntimeEnvironment.getApplication()
        ActivityNavigator.createPromotionList().launch(app)
        val activity = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        for (i in 1..20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        return activity
    }

    @Test
    fun loadedPromotionListShowsItsTabsAndEachTabListsItsPromotions() {
        val discounts = ApiUrls.gson.fromJson("""{"ReturnCode":"API0001","Data":{"PromotionCount":1,"PromotionList":[
            {"PromotionId":31,"Name":"Summer sale","StartDateTime":"/Date(1700000000000+0800)/","EndDateTime":"/Date(1900000000000+0800)/"}]}}""",
            PromotionDiscount::class.java)
        val tabs = ApiUrls.gson.fromJson("""{"ReturnCode":"API0001","Data":{"TabSettings":[
            {"Text":"Members","TypeDef":"CrmMemberTierTotalPrice"},{"Text":"Regions","TypeDef":"Region"}]}}""",
            PromotionTabResponse::class.java)
        withCdnAnswers(mapOf("getShopPromotionDiscountList" to discounts, "getPromotionTabList" to tabs)) {
            val activity = openPromotionList()
            val tabPage = activity.supportFragmentManager.findFragmentById(ViewIds.frame_layout) as PromoteTabFragment
            val titles = (0 until tabPage.tabLayout.tabCount).map { tabPage.tabLayout.getTabAt(it)!!.text.toString() }
            assertEquals(listOf(activity.getString(R.string.promotion_discount_header_newest),
                activity.getString(R.string.promotion_discount_header_coming_to_end), "Members", "Regions"), titles)
            val pages = listOf(PromotionDiscountNewestListFragment::class.java, PromotionDiscountComingToEndListFragment::class.java,
                PromotionDiscountCrmLoyaltyFragment::class.java, PromotionRegionDiscountListFragment::class.java)
            pages.forEachIndexed { i, type ->
                tabPage.tabLayout.getTabAt(i)!!.select()
                for (n in 1..5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
                val page = tabPage.pagerAdapter.instantiateItem(tabPage.viewPager, i) as PromotionDiscountDataFragment
                assertEquals(type, page.javaClass)
                val list = page.binding.recyclerView
                assertTrue(list.isShown)
                assertEquals("Summer sale", list.getChildAt(0).findViewById<TextView>(ViewIds.promotion_discount_item_title).text.toString())
            }
        }
    }

    @Test
    fun promotionListOpensInTheContentHolderAndShowsNoTabsWithoutAServer() {
        val app = RuntimeEnvironment.getApplication()
        ActivityNavigator.createPromotionList().launch(app)
        val intent = shadowOf(app).nextStartedActivity!!
        assertEquals(ContentFragmentHolderActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, intent).setup().get() as AppCompatActivity
        for (i in 1..20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        assertTrue(activity.supportFragmentManager.fragments.any { it is PromotionListFragment })
        assertEquals(app.getString(R.string.promotion_discount_actionbar_title), activity.supportActionBar!!.title.toString())
        // The first page can't be had, so the tab pager is never added.
        assertNull(activity.supportFragmentManager.findFragmentById(ViewIds.frame_layout))
    }
}
