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
import android.content.Intent
import android.widget.TextView
import app.location.model.MemberLocationWrapper
import com.torlanix.data.model.brand.CustomizeBrandData
import com.torlanix.data.model.brand.CustomizeBrandSetting
import com.torlanix.data.model.px.MemberSelectedRetailStore
import com.torlanix.px.PxRetailStoreHelper
import org.junit.Assert.assertSame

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

    /** The shop's main tabs come from its config (MainTabs): only its home tab is kept for the test. */
    private fun withHomeTab(test: () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val tabs = AppConfig.searchConfig.mainTabs as MutableMap<String, MainTab>
        val all = LinkedHashMap(tabs)
        tabs.keys.retainAll(setOf("Home"))
        try { test() } finally { tabs.putAll(all) }
    }

    /** The shop introduction arrives and the header's slide-in ends: the tabs are built from the config. */
    private fun introduce(page: ShopMainFragmentV2) {
        page.shopIntroduction = ShopIntroduction().apply { ShopIntroduceEntity = ShopIntroduceEntity().apply { ShopName = "Tea House" } }
        ShopMainAnimatorListener(page).onAnimationEnd(ValueAnimator())
        shadowOf(Looper.getMainLooper()).idle()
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
    fun aFarTabOfTheShopMainPageOpensStraightFromTheFirstTab() {
        val (_, page) = openMain()
        addTabs(page, ShopDisplayNames.ShopPageType.Home, ShopDisplayNames.ShopPageType.InfoModule,
            ShopDisplayNames.ShopPageType.FacebookPage, ShopDisplayNames.ShopPageType.InfoModule,
            ShopDisplayNames.ShopPageType.FacebookPage)
        // A tap on the last tab: its page is made before the pages between are.
        page.homeViewPager.currentItem = 4
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, page.homeViewPager.currentItem)
        // The fan pages of tabs 3 and 5 are both made.
        assertEquals(2, page.childFragmentManager.fragments.filterIsInstance<FanPageFragment>().size)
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

    /** A global setting of the loaded config (a val there) set for one test, as the shop's config would set it; restored after. */
    private fun withGlobalSetting(name: String, value: Any, test: () -> Unit) {
        val setting = AppConfig.pushConfig
        val field = setting.javaClass.getDeclaredField(name).apply { isAccessible = true }
        val old = field.get(setting)
        field.set(setting, value)
        try { test() } finally { field.set(setting, old) }
    }

    /** Runs the main looper while the page's background jobs (IO dispatcher) work, until [done] holds or about 15 s pass. */
    private fun waitFor(done: () -> Boolean) {
        for (i in 1..300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun brandZoneShopWhoseBrandDataCannotLoadShowsTheShopWithoutItsBrandBanner() = withHomeTab {
        withGlobalSetting("o2oFeaturebrandIdentityTypetype", "PX") {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val page = controller.get().supportFragmentManager.findFragmentById(R.id.content_frame) as ShopMainFragmentV2
            // A PX brand zone: the page holds the PX brand banner and asks for the brand data on resume (O2oBrandFetchJob).
            assertSame(page.rootView.findViewById<View>(R.id.shop_o2o_banner_px), page.bannerView)
            waitFor { page.introLoaded }
            // No server: no brand data, so the banner stays hidden and the page goes on without the header's slide-in.
            assertTrue(page.introLoaded)
            assertEquals(null, page.customizeBrandData)
            assertEquals(View.GONE, page.bannerView!!.visibility)

            // With the shop's introduction at hand, the next resume's failed brand fetch shows the shop's tabs at once.
            page.shopIntroduction = ShopIntroduction().apply { ShopIntroduceEntity = ShopIntroduceEntity().apply { ShopName = "Tea House" } }
            controller.pause().resume()
            waitFor { page.mPagerAdapter.count == 1 }
            assertEquals(1, page.mPagerAdapter.count)
            assertTrue(page.childFragmentManager.fragments.filterIsInstance<ShopHomePageFragmentV3>().single().recyclerView.isShown)
            assertEquals(View.GONE, page.bannerView!!.visibility)
        }
    }

    @Test
    fun brandZoneShopRefreshesItsOuterPointOnResumeAndShowsTheBrandBannerWithoutPointsWhenThatFails() =
        withGlobalSetting("o2oFeaturebrandIdentityTypetype", "Family") {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val main = controller.get()
            val page = main.supportFragmentManager.findFragmentById(R.id.content_frame) as ShopMainFragmentV2
            assertSame(page.rootView.findViewById<View>(R.id.shop_o2o_banner_family), page.bannerView)
            waitFor { page.introLoaded }

            // The brand data the brand identity answer gave (as ShopMainRepo.getBrandIdentity builds it), with its outer point URL.
            page.customizeBrandData = CustomizeBrandData().apply {
                OuterUserPoint = CustomizeBrandSetting().apply { DisplayText = "My points"; Url = "https://points.example/m1" }
                VipMemberCustomLinkGroup01 = CustomizeBrandSetting().apply { DisplayText = "VIP"; Url = "https://vip.example/club" }
                VipMemberCustomLinkGroup02 = CustomizeBrandSetting()
            }
            page.customizeBrandId = "https://points.example/m1"
            // Back on the page, only the outer point is fetched again (O2oBrandOuterPointJob); no server, so the banner
            // shows the brand's texts without points.
            controller.pause().resume()
            val banner = page.bannerView!!
            waitFor { banner.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, banner.visibility)
            val texts = (0 until banner.childCount).map { banner.getChildAt(it) as TextView }
            assertEquals(listOf("My points", "VIP"), texts.filter { it.visibility == View.VISIBLE }.map { it.text.toString() })

            // The VIP link opens its URL.
            texts[1].performClick()
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals("https://vip.example/club", opened.dataString)
        }

    @Test
    fun retailStoreModeShopKeepsTheMembersStoreWhenItsFetchFailsAndStoresTheStoreOfTheAnswer() =
        withGlobalSetting("isRetailStoreFeatureEnable", true) {
            val app = RuntimeEnvironment.getApplication()
            val helper = PxRetailStoreHelper(app)
            helper.saveStoreInfo(MemberLocationWrapper(5, "Taipei", "1 Main St", "Taipei, 1 Main St", "Home", true, false))
            // In retail-store mode the page asks for the member's selected store on resume (PxSetupCoroutine).
            val (_, page) = openMain()
            for (i in 1..40) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            // No server: the fetch fails (dropped without a message, as the page's job is not a first trial) and the store
            // chosen earlier stays.
            assertEquals(5, helper.getCacheManager().getLocationId())
            assertEquals("Taipei", helper.getCacheManager().getLocationStoreName())
            assertTrue(helper.getCacheManager().isLocationStoreEnable())
            assertTrue(page.homeViewPager.isShown)

            // The server's answer, parsed as the job's fetch parses it, stored as the job stores it: an empty name keeps the old one.
            val data = Gson().fromJson("""{"Data":{"LocationId":9,"LocationName":"","IsEnableRetailStore":false}}""",
                MemberSelectedRetailStore::class.java).data!!
            helper.saveStoreInfo(MemberLocationWrapper(data.locationId, data.locationName, data.address, data.fullAddress,
                data.shippingProfileType, data.isEnableRetailStore, data.isDefaultLocation))
            assertEquals(9, helper.getCacheManager().getLocationId())
            assertEquals("Taipei", helper.getCacheManager().getLocationStoreName())
            assertFalse(helper.getCacheManager().isLocationStoreEnable())
        }
}
