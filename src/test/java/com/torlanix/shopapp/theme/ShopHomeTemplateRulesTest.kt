/*
 * Checks which rows AbsShopHomeDataDroidFragmentV2.buildHomeSections produces for a theme
 * template, using an anonymous page whose showHomeItems saves the rows into shown. Each test first
 * sets the page's data fields. build then puts a ShopHomeTemplate into the HomeTemplateStore
 * singleton and runs the builder. The assertions read view types, keys, positions and sources of
 * the captured rows. The page object lives for the whole test, so the flipper test can reassign
 * its lists and build again.
 */
package com.torlanix.shopapp.theme

import com.torlanix.data.model.gson.TorlanixDate
import com.torlanix.data.model.infomodule.InfoModuleItemOfficial
import com.torlanix.data.model.layout.LayoutTemplateCodeAndData
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.data.model.layout.RecommendTelreMexReturnCode
import com.torlanix.data.model.shopapp.home.CyteRo
import com.torlanix.data.model.shopapp.home.Promotion
import com.torlanix.data.model.shopapp.home.ShopHomeTemplate
import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent
import com.torlanix.graphql.api.hotsale.HotSaleRankingListQuery
import homedata.FlipperData
import homedata.LayoutData
import homedata.RankData
import hometemplate.SalePageDataItem
import hometemplate.SalePageProductItem
import hometemplate.TemplateItem
import hotsale.HotSaleRankItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import util.HomeTemplateStore

/** The shop home page's rows, built from the theme template, the shop's layout templates and its home data. */
@RunWith(RobolectricTestRunner::class)
class ShopHomeTemplateRulesTest {

    /**
     * Replaced on every showHomeItems call, so assertions only see the rows of the latest build.
     */
    private var shown: List<TemplateItem<*, *>> = emptyList()

    private val page = object : AbsShopHomeDataDroidFragmentV2() {
        override fun onSalePagesAppended() {}
        override fun clearHomeItems() {}
        // The copy keeps what the test asserts independent of later changes to the builder's list.
        override fun showHomeItems(pageData: ArrayList<TemplateItem<*, *>>) { shown = ArrayList(pageData) }
    }

    /**
     * A null ad code, like the blank one in the first test, leaves the component looked up under
     * its name.
     */
    private fun component(name: String, adCode: String? = null) =
        ShopHomeTemplateComponent().apply { ComponentName = name; AdCode = adCode }

    /**
     * Every entry shares salePageId "1"; only the titles differ, and the tests use them to trace
     * entries into rows.
     */
    private fun entries(vararg titles: String) = ArrayList(titles.map { LayoutTemplateData(title = it, salePageId = "1") })

    /**
     * The template has to be in the store before buildHomeSections runs, since the page is the
     * only argument passed.
     */
    private fun build(vararg components: ShopHomeTemplateComponent) {
        HomeTemplateStore.getInstance().templatePageModel = ShopHomeTemplate(components.toList())
        AbsShopHomeDataDroidFragmentV2.buildHomeSections(page)
    }

    @Test
    fun eachThemeComponentTakesTheLayoutTemplateOfItsAdCodeOrName() {
        // Codes are "MobileHome_" plus the ad code or name, so SpThemeBPd with AD7 matches
        // MobileHome_AD7, not MobileHome_SpThemeBPd.
        page.layoutTemplates = arrayListOf(
            LayoutTemplateCodeAndData("MobileHome_SpBanner", entries("b1")),
            LayoutTemplateCodeAndData("MobileHome_AD7", entries("p1", "p2")),
            LayoutTemplateCodeAndData("MobileHome_SpCarousel", entries("c1", "c2")),
            LayoutTemplateCodeAndData("MobileHome_SpThemeAd", entries("x")),
        )
        build(
            component("SpBanner", " "),          // blank ad code: read under its name, one carousel row an entry
            component("SpThemeBPd", "AD7"),      // product rows keep their position in the template
            component("SpCarousel"),             // all entries in one row
            component("SpThemeAd"),              // no single letter between SpTheme and Ad: no row
            component("SpHotSpotAText"),         // no template for it: no row
        )
        // Traced: b1 gives one row, p1 and p2 give two, c1 and c2 share one, and SpThemeAd and
        // SpHotSpotAText give none, four rows in all.
        assertEquals(listOf(1004, 1006, 1006, 1001), shown.map { it.viewType })
        assertEquals(listOf("SpBanner", "AD7", "AD7", "SpCarousel"), shown.map { it.key })
        // Positions count within AD7's own entries, not within the whole page.
        assertEquals(listOf(0, 1), shown.filterIsInstance<SalePageProductItem>().map { it.position })
        assertEquals("p2", shown.filterIsInstance<SalePageProductItem>()[1].title)
        assertEquals(listOf("c1", "c2"), (shown[3].source as LayoutData).items.map { it.title })
    }

    @Test
    fun promotionFlipperKeepsOnlyCurrentCouponsAndKnownPromotionKinds() {
        // Current windows run from a minute before now to a minute after, and ended ones closed a
        // minute ago.
        val now = System.currentTimeMillis()
        val current = TorlanixDate("", (now - 60_000).toString(), "") to TorlanixDate("", (now + 60_000).toString(), "")
        val ended = TorlanixDate("", (now - 120_000).toString(), "") to TorlanixDate("", (now - 60_000).toString(), "")
        // Each time pair is (start, end); CyteRo takes the end second and the start last.
        fun coupon(id: Int, time: Pair<TorlanixDate, TorlanixDate>) = CyteRo(id, time.second, "", "", time.first)
        fun promotion(id: Int, time: Pair<TorlanixDate, TorlanixDate>, engine: Boolean, rule: String, kind: String) =
            Promotion(time.second, engine, "", "", kind, rule, "", id, time.first)

        page.eCoupons = arrayListOf(coupon(1, current), coupon(2, ended))
        // By the ids expected below, 10 (engine flag, blank rule) and 11 (ReachQty, FixedPrice)
        // stay, 12 with DiscountRate is dropped, and 13 has ended.
        page.promotions = arrayListOf(
            promotion(10, current, true, "", ""),
            promotion(11, current, false, "ReachQty", "FixedPrice"),
            promotion(12, current, false, "ReachQty", "DiscountRate"),
            promotion(13, ended, true, "", ""),
        )
        build(component("PromotionFlipper"))
        assertEquals(listOf(1002), shown.map { it.viewType })
        val flipper = shown[0].source as FlipperData
        assertEquals(listOf(1), flipper.coupons!!.map { it.CyteRoId })
        assertEquals(listOf(10, 11), flipper.promotions!!.map { it.PromotionId })

        // Nothing current left: no flipper row at all.
        page.eCoupons = arrayListOf(coupon(2, ended))
        // The page fields keep their values between builds, so both lists must be replaced for the
        // empty case.
        page.promotions = arrayListOf(promotion(13, ended, true, "", ""))
        build(component("PromotionFlipper"))
        assertEquals(0, shown.size)
    }

    @Test
    fun dataSectionsGetAHeaderThenOneRowAnEntryAndTheRecommendationSectionIsKeptForLaterPages() {
        page.infoModuleItems = listOf(InfoModuleItemOfficial().apply { ModuleId = 1 }, InfoModuleItemOfficial().apply { ModuleId = 2 })
        // Rank items carry sale page ids 7 and 8, which are kept apart from the ranks 1 and 2
        // assigned below.
        page.hotSaleRankItems = listOf(7, 8).map { HotSaleRankItem(HotSaleRankingListQuery.HotSaleRankingList(salePageId = it,
            salePageTitle = "p$it", picUrl = null, price = 10.0, suggestPrice = null)) }
        page.recommendTelreMex = RecommendTelreMexReturnCode(emptyList(), "", "API0001")
        val recommendation = component("SpRcmdCatOfficial")
        build(component("SpBlog"), component("HotSaleRank"), recommendation)
        // 1012 is a section header, 1009 an info module, 1010 a ranked sale page; no recommendations: no rows.
        assertEquals(listOf(1012, 1009, 1009, 1012, 1010, 1010), shown.map { it.viewType })
        // Ranks follow list order starting at 1, not the sale page ids.
        assertEquals(listOf(1, 2), shown.filterIsInstance<SalePageDataItem>().map { (it.source as RankData).rank })
        assertEquals(listOf(7, 8), shown.filterIsInstance<SalePageDataItem>().map { (it.source as RankData).detail.salePageId })
        // The recommendation component is kept by identity on homeData instead of yielding rows
        // now.
        assertSame(recommendation, page.homeData.sectionComponent)
    }
}
