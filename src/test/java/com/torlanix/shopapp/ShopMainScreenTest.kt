package com.torlanix.shopapp

import android.animation.ValueAnimator
import android.content.Context
import android.os.Looper
import android.view.View
import app.shop.ShopMainAnimatorListener
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.MainActivity
import com.torlanix.R
import com.torlanix.data.model.layout.LayoutTemplateCodeAndData
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.data.model.layout.PicturePath
import com.torlanix.data.model.shopapp.home.ShopHomeTemplate
import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent
import com.torlanix.data.model.shopinfo.ShopIntroduceEntity
import com.torlanix.data.model.shopinfo.ShopIntroduction
import com.torlanix.fanpage.FanPageFragment
import com.torlanix.module.infomodule.ui.home.InfoModuleRecommendFragment
import com.torlanix.shopapp.theme.AbsShopHomeDataDroidFragmentV2
import com.torlanix.shopapp.theme.ShopHomePageFragmentV3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import util.HomeTemplateStore

@RunWith(RobolectricTestRunner::class)
class ShopMainScreenTest {

    private fun openMain(): Pair<MainActivity, ShopMainFragmentV2> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main to main.supportFragmentManager.findFragmentById(R.id.content_frame) as ShopMainFragmentV2
    }

    /** The pages the shop's main tabs name, added as applyShopIntroduction adds them. */
    private fun addTabs(page: ShopMainFragmentV2, vararg types: ShopDisplayNames.ShopPageType) {
        types.forEach { page.mPagerAdapter.addPage(it.name, it) }
        page.mPagerAdapter.notifyDataSetChanged()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun mainScreenOpensOnTheShopMainPageWhichStoresTheShopOnceItsIntroductionArrives() {
        val (main, page) = openMain()
        assertTrue(page.homeViewPager.isShown)
        // No server: the introduction never came, so no shop page is there yet.
        assertEquals(null, page.shopIntroduction)
        assertEquals(0, page.mPagerAdapter.count)

        // The introduction arrives and the header's slide-in ends: the shop's name and CRM code are kept.
        page.shopIntroduction = ShopIntroduction().apply {
            ShopIntroduceEntity = ShopIntroduceEntity().apply { ShopName = "Tea House"; OnlineCRMCode = "CRM9" }
        }
        ShopMainAnimatorListener(page).onAnimationEnd(ValueAnimator())
        assertTrue(page.introLoaded)
        assertEquals("Tea House", main.getSharedPreferences("com.torlanix.ShopInfo", Context.MODE_PRIVATE).getString("com.torlanix.shopinfo.key", null))
        assertEquals("CRM9", main.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE).getString("com.torlanix.shop.onlineCRMCode", null))
    }

    @Test
    fun homeTabsOfTheShopMainPageOpenTheHomeTemplatePageAndItsNeighbours() {
        val (main, page) = openMain()
        addTabs(page, ShopDisplayNames.ShopPageType.Home, ShopDisplayNames.ShopPageType.InfoModule, ShopDisplayNames.ShopPageType.FacebookPage)
        val pages = page.childFragmentManager.fragments
        val home = pages.filterIsInstance<ShopHomePageFragmentV3>().single()
        assertTrue(home.recyclerView.isShown)
        assertEquals(main.getString(app.resources8.StringResourceIds.main_tab_home_whats_news), page.mPagerAdapter.getPageTitle(0))
        assertTrue(pages.any { it is InfoModuleRecommendFragment })
        // The fan page tab: no Facebook feed can be had, so it ends on its empty view.
        val fanPage = pages.filterIsInstance<FanPageFragment>().single().requireView()
        for (i in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (fanPage.findViewById<View>(R.id.fanpage_emptyview).visibility == View.VISIBLE) break
            Thread.sleep(50)
        }
        assertEquals(View.VISIBLE, fanPage.findViewById<View>(R.id.fanpage_emptyview).visibility)
        assertEquals(View.GONE, fanPage.findViewById<View>(R.id.fan_page_progressbar_container).visibility)
    }

    @Test
    fun homePageShowsItsTemplateBannerAndATapOpensItsLayoutTarget() {
        val (main, page) = openMain()
        addTabs(page, ShopDisplayNames.ShopPageType.Home)
        val home = page.childFragmentManager.fragments.filterIsInstance<ShopHomePageFragmentV3>().single()

        // The home data's answer: the theme's SpBanner with one banner in its layout template.
        HomeTemplateStore.getInstance().templatePageModel =
            ShopHomeTemplate(listOf(ShopHomeTemplateComponent().apply { ComponentName = "SpBanner" }))
        home.layoutTemplates = arrayListOf(LayoutTemplateCodeAndData("MobileHome_SpBanner", arrayListOf(LayoutTemplateData(
            title = "Spring", link = "https://example.com/spring", picWidth = 750, picHeight = 300,
            picturePath = PicturePath(fullUrl = "//cdn.example.com/spring.jpg")))))
        AbsShopHomeDataDroidFragmentV2.buildHomeSections(home)
        shadowOf(Looper.getMainLooper()).idle()
        val list = home.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.childCount)

        // Tapping the banner opens its layout target through the content holder.
        list.getChildAt(0).performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(ContentFragmentHolderActivity::class.java.name, opened.component!!.className)
        assertEquals("com.torlanix.LAYOUT_TEMPLATE_TARGET", opened.action)
        assertEquals("https://example.com/spring",
            opened.getParcelableExtra<LayoutTemplateData>("com.torlanix.extra.layoutTemplateData")!!.link)
    }
}
