package com.torlanix.shopapp

import android.animation.ValueAnimator
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.cms.page.CmsView
import app.config2.AppConfig
import app.config2.AppPreferencesHolder
import app.config2.ThemeType
import app.config3.MainTab
import com.google.gson.Gson
import com.torlanix.cms.ShopHomePageFragmentV4
import app.shop.ShopMainAnimatorListener
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.MainActivity
import com.torlanix.R
import com.torlanix.data.model.layout.LayoutTemplateCodeAndData
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.data.model.layout.PicturePath
import app.config2.CustomUIConfigStore
import app.navbar.TopBarIconView
import app.ui.widget.HomeBannerView
import com.torlanix.data.model.customui.NavigationAction
import com.torlanix.data.model.customui.screen.page.CustomUIPageWrapper
import com.torlanix.data.model.customui.screen.page.LayoutStructure
import com.torlanix.data.model.customui.screen.page.section.CustomUIActionMeta
import com.torlanix.data.model.customui.screen.page.section.CustomUIBarIconData
import com.torlanix.data.model.customui.screen.page.section.CustomUISectionBaseInfo
import com.torlanix.data.model.customui.screen.page.section.LocalResourceIconInfo
import com.torlanix.data.model.customui.screen.page.section.SectionAttribute
import com.torlanix.data.model.customui.type.BadgeMode
import com.torlanix.data.model.customui.type.CustomUILayoutType
import com.torlanix.data.model.customui.type.CustomUIPageType
import com.torlanix.data.model.customui.type.CustomUISectionType
import customui.CustomUITopBarView
import org.robolectric.RuntimeEnvironment
import com.torlanix.data.model.gson.TorlanixDate
import com.torlanix.data.model.shopapp.home.CyteRo
import com.torlanix.data.model.shopapp.home.Promotion
import com.torlanix.data.model.shopapp.home.ShopHomeTemplate
import com.torlanix.ui.BannerViewFlipper
import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent
import com.torlanix.data.model.shopinfo.ShopIntroduceEntity
import com.torlanix.data.model.shopinfo.ShopIntroduction
import com.torlanix.fanpage.FanPageFragment
import com.torlanix.module.infomodule.ui.home.InfoModuleRecommendFragment
import com.torlanix.shopapp.theme.AbsShopHomeDataDroidFragmentV2
import com.torlanix.shopapp.theme.ShopHomePageFragmentV3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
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

    /** The shop's main tabs come from its config (MainTabs), which the empty config lacks: list the home tab there. */
    private fun withHomeTab(test: () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val tabs = AppConfig.searchConfig.mainTabs as MutableMap<String, MainTab>
        tabs["Home"] = MainTab(null, "Home", "Home", null)
        try { test() } finally { tabs.remove("Home") }
    }

    /** The shop introduction arrives and the header's slide-in ends: the tabs are built from the config. */
    private fun introduce(page: ShopMainFragmentV2) {
        page.shopIntroduction = ShopIntroduction().apply { ShopIntroduceEntity = ShopIntroduceEntity().apply { ShopName = "Tea House" } }
        ShopMainAnimatorListener(page).onAnimationEnd(ValueAnimator())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun homeTabOfTheConfigShowsTheHomeTemplateTheStartReadFromItsThemeData() = withHomeTab {
        val (main, page) = openMain()
        introduce(page)
        assertEquals(1, page.mPagerAdapter.count)
        val home = page.childFragmentManager.fragments.filterIsInstance<ShopHomePageFragmentV3>().single()
        assertTrue(home.recyclerView.isShown)

        // The home template is the theme data the start shipped, for the shop's layout type.
        val raw = main.resources.openRawResource(if (AppConfig.layoutType == ThemeType.A) R.raw.theme_json else R.raw.theme_json_old)
            .bufferedReader().readText()
        val shipped = Gson().fromJson(raw, ShopHomeTemplate::class.java)
        assertEquals(shipped, HomeTemplateStore.getInstance().templatePageModel)
        // It lists no component, so even with a banner layout template at hand the home page shows no row.
        assertEquals(emptyList<ShopHomeTemplateComponent>(), shipped.ComponentList)
        home.layoutTemplates = arrayListOf(LayoutTemplateCodeAndData("MobileHome_SpBanner", arrayListOf(LayoutTemplateData(
            title = "Spring", link = "https://example.com/spring", picturePath = PicturePath(fullUrl = "//cdn.example.com/spring.jpg")))))
        AbsShopHomeDataDroidFragmentV2.buildHomeSections(home)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, home.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun shopWithACmsHomePageShowsTheCmsMainPageInItsHomeTab() = withHomeTab {
        // The welcome data said the shop has a CMS home page.
        AppPreferencesHolder.getInstance().cmsEnabled = true
        val (main, page) = openMain()
        introduce(page)
        val home = page.childFragmentManager.fragments.filterIsInstance<ShopHomePageFragmentV4>().single()
        val cms = home.requireView().findViewById<ViewGroup>(R.id.container).getChildAt(0) as CmsView
        assertTrue(cms.isShown)
        // No server: unlike other CMS pages, the main page's failed load shows no error view or message.
        for (i in 1..40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertFalse(ShadowToast.showedToast(main.getString(R.string.cms_load_error)))
        assertEquals(View.GONE, cms.getChildAt(2).visibility)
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
    @Test
    fun homePageShowsItsThemeProductRowsWithTheirPricesAndATapOpensTheProduct() {
        val (main, page) = openMain()
        addTabs(page, ShopDisplayNames.ShopPageType.Home)
        val home = page.childFragmentManager.fragments.filterIsInstance<ShopHomePageFragmentV3>().single()

        // The home data's answer: a theme product component with two priced products in its layout template.
        HomeTemplateStore.getInstance().templatePageModel =
            ShopHomeTemplate(listOf(ShopHomeTemplateComponent().apply { ComponentName = "SpThemeAPd" }))
        fun product(title: String, price: Int) = LayoutTemplateData(title = title, link = "https://shop.example/SalePage/Index/$price",
            price = java.math.BigDecimal(price), picturePath = PicturePath(fullUrl = "//cdn.example.com/$title.jpg"))
        home.layoutTemplates = arrayListOf(LayoutTemplateCodeAndData("MobileHome_SpThemeAPd", arrayListOf(product("Oolong", 120), product("Matcha", 380))))
        AbsShopHomeDataDroidFragmentV2.buildHomeSections(home)
        shadowOf(Looper.getMainLooper()).idle()
        val list = home.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.childCount)
        val rows = (0 until 2).map { list.getChildAt(it) }
        assertEquals(listOf("NT$120", "NT$380"),
            rows.map { it.findViewById<android.widget.TextView>(app.resources4.ViewIds.vh_shop_home_sp_theme_pd_price).text.toString() })

        // Tapping a product opens its layout target.
        rows[1].performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals("com.torlanix.LAYOUT_TEMPLATE_TARGET", opened.action)
        assertEquals("Matcha", opened.getParcelableExtra<LayoutTemplateData>("com.torlanix.extra.layoutTemplateData")!!.title)
    }
    @Test
    fun homePromotionFlipperShowsTheCurrentCouponAndPromotionAndATapOpensThePromotion() {
        val (main, page) = openMain()
        addTabs(page, ShopDisplayNames.ShopPageType.Home)
        val home = page.childFragmentManager.fragments.filterIsInstance<ShopHomePageFragmentV3>().single()

        // The discount events' answer: one current coupon and one current promotion-engine promotion.
        val now = System.currentTimeMillis()
        val start = TorlanixDate("", (now - 60_000).toString(), "")
        val end = TorlanixDate("", (now + 60_000).toString(), "")
        HomeTemplateStore.getInstance().templatePageModel =
            ShopHomeTemplate(listOf(ShopHomeTemplateComponent().apply { ComponentName = "PromotionFlipper" }))
        home.eCoupons = arrayListOf(CyteRo(1, end, "", "Welcome coupon", start))
        home.promotions = arrayListOf(Promotion(end, true, "", "Buy 2 get 1", "", "", "", 10, start))
        AbsShopHomeDataDroidFragmentV2.buildHomeSections(home)
        shadowOf(Looper.getMainLooper()).idle()
        val list = home.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val flipper = list.getChildAt(0) as BannerViewFlipper
        val banners = (0 until flipper.childCount).map { flipper.getChildAt(it) as HomeBannerView }
        assertEquals(listOf("Welcome coupon", "Buy 2 get 1"), banners.map { it.titleView.text.toString() })

        // Tapping the promotion's banner opens its promotion page.
        banners[1].performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(10, opened.extras!!.getInt("com.torlanix.base.utils.navigator.argument.provider.PromotionPageArgumentProvider.promotionId"))
    }
    @Test
    fun shopsCustomHomeHeaderShowsItsCartIconInTheTopBarAndATapOpensTheCart() {
        // The welcome page's custom UI answer: a top bar with a cart icon on the left, stored as CustomUIConfigTask stores it.
        val cartInfo = CustomUISectionBaseInfo(CustomUISectionType.TopBarIcon, "cart", 0,
            SectionAttribute(BadgeMode.Disable), NavigationAction.NavToShoppingCart, CustomUIActionMeta(""))
        val header = CustomUIPageWrapper(1, "h1", CustomUIPageType.Header, CustomUILayoutType.TopBar,
            LayoutStructure(right = null, left = listOf("cart"), top = null, bottom = null, center = null), null,
            listOf(CustomUIBarIconData(cartInfo, NavigationAction.NavToShoppingCart, CustomUIActionMeta(""),
                LocalResourceIconInfo("IconCart", null), "Cart")))
        CustomUIConfigStore(RuntimeEnvironment.getApplication()).sharedPreferences.edit()
            .putString("com.torlanix.custom.ui.config.home.header", Gson().toJson(header)).commit()

        val (main, _) = openMain()
        fun <T : View> all(view: View, type: Class<T>): List<T> =
            (if (type.isInstance(view)) listOf(type.cast(view)!!) else emptyList()) +
                ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), type) } } ?: emptyList())
        val topBar = all(main.window.decorView, CustomUITopBarView::class.java).single()
        assertTrue(topBar.isShown)
        val cart = all(topBar, TopBarIconView::class.java).single()
        assertEquals(main.getString(app.resources4.StringResourceIds.icon_cart), cart.getDefaultIconView().text.toString())

        cart.performClick()
        assertEquals("com.torlanix.module.shoppingcart.ui.ShoppingCartActivity", shadowOf(main).nextStartedActivity.component!!.className)
    }
}
