/*
 * Robolectric tests of the CMS custom page shown in ContentFragmentHolderActivity. Two tests use
 * the shop server: one reaches the page through the sidebar and opens a product card, and the
 * other asks for a page the shop lacks and expects the load error toast. The other three stop the
 * server, open page "cp123" and hand a hand-built CmsModule to CmsView.setModules through the
 * matching parser. Each of those tests then checks what the module renders. find, views and
 * collectTexts walk the view tree to reach the rendered views.
 */
package com.torlanix.cms

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.banner.BannerAttributesResponse
import app.cache.gh.NavigationHelper
import app.cms.convert.CmsModuleItem
import app.cms.convert.toModuleItem
import app.cms.page.CmsView
import app.layout.QuickEntryAttributeResponse
import app.time.RawJson
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import com.torlanix.TestShopServer
import com.torlanix.navigationpage.SidebarFromMain
import com.torlanix.base.router.args.ProductPageActivityArgs
import com.torlanix.cms.views.CmsSmallProductComponentView
import com.torlanix.data.model.cms.parser.CmsProductAParser
import com.torlanix.product.ProductPageActivity
import product.attributes.ProductAAttributesResponse
import com.torlanix.data.model.cms.parser.CmsBannerAParser
import com.torlanix.data.model.cms.parser.CmsQuickEntryModuleParser
import com.torlanix.graphql.api.fragment.CmsModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CustomPageScreenTest {

    /**
     * Depth first, and the root itself is tested first; returns null when no view of the type is
     * found.
     */
    private fun find(view: View, type: Class<out View>): View? =
        if (type.isInstance(view)) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    /**
     * Flattens the tree in pre-order, root first, so callers can filter on type over every view.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The sidebar's custom link to a custom page of the shop's web opens the CMS page with the server's modules. */
    @Test
    fun theSidebarsCustomPageLinkShowsThePagesProductsAndACardOpensItsProduct() {
        TestShopServer.start()
        // Opens the sidebar from the main screen and destructures the result into the sidebar and
        // its rows.
        val (sidebar, rows) = SidebarFromMain.open()
        SidebarFromMain.tap(rows) { it.sideBarTitle == "Tea week specials" }
        val screen = SidebarFromMain.started(sidebar) as ContentFragmentHolderActivity
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.content_frame) is CustomPageFragment)
        val root = screen.window.decorView
        // The decor view is measured and laid out again on each call at 1080×5000, a height that
        // lets all cards be laid out, because modules arrive after setup.
        fun cards(): List<CmsSmallProductComponentView> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 5000)
            return views(root).filterIsInstance<CmsSmallProductComponentView>()
        }
        // Three cards is the point at which the page's product module has rendered.
        assertTrue(TestShopServer.await { cards().size == 3 })
        assertEquals("Tea week specials", screen.supportActionBar!!.title)
        assertEquals(listOf("Oolong Tea 150g", "Black Tea Bags", "Green Tea Gift Box"), cards().map { it.titleView.text.toString() })
        assertEquals("NT$1,200", cards()[2].priceView.text.toString())

        cards()[0].findViewById<View>(R.id.product_card_view).performClick()
        // The start may go through either the activity or the application context, so both are
        // checked.
        val opened = shadowOf(screen).nextStartedActivity ?: shadowOf(screen.application).nextStartedActivity
        assertEquals(ProductPageActivity::class.java.name, opened.component!!.className)
        assertEquals(101, ProductPageActivityArgs.fromBundle(opened.extras!!).salePageId)
    }

    /** A link to a custom page the shop doesn't have: the server's error, and the page says it failed to load. */
    @Test
    fun anUnknownCustomPageShowsTheLoadError() {
        // The server is started so its error answer drives the failure.
        TestShopServer.start()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationHelper.createCustomPage("nosuchpage").launch(host)
        val screen = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The toast appears only after the failed answer, so the latest toast is waited for.
        assertTrue(TestShopServer.await { ShadowToast.getTextOfLatestToast() != null })
        assertEquals(screen.getString(R.string.cms_load_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun loadedBannerModuleShowsItsBannerAndATapOpensTheBannerLink() {
        // No server: the module is given as the presenter parses it.
        TestShopServer.stop()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationHelper.createCustomPage("cp123").launch(host)
        // visible() attaches the window, so the module views can be shown and report isShown.
        val screen = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, shadowOf(host).nextStartedActivity).setup().visible().get()
        val page = screen.supportFragmentManager.findFragmentById(R.id.content_frame) as CustomPageFragment
        val cms = find(page.requireView(), CmsView::class.java) as CmsView
        // Lets the page finish its own start-up work before a module is handed in.
        shadowOf(Looper.getMainLooper()).idle()

        // The page's answer: one BannerA module with one banner, parsed as the presenter does.
        val module = toModuleItem(CmsModule(id = "BannerA", moduleIndex = 0, moduleKey = "m1", data = null,
            attributes = RawJson(mapOf("staticBannerA" to mapOf("materialList" to listOf(mapOf(
                "itemIndex" to 0, "linkUrl" to "https://example.com/spring-sale", "imageUrlMobile" to "/img/spring.jpg",
                "mobileImageInfo" to mapOf("width" to 750, "height" to 300), "altText" to "Spring sale")))))))!!
        // toModuleItem gives back an item whose type arguments are not known here; the cast gives
        // it the types CmsBannerAParser.parse takes.
        @Suppress("UNCHECKED_CAST")
        cms.setModules(CmsBannerAParser(PageType2.CustomPage, "https://cdn.example.com")
            .parse(module as CmsModuleItem<BannerAttributesResponse, Any>))
        shadowOf(Looper.getMainLooper()).idle()
        val list = find(cms, RecyclerView::class.java) as RecyclerView
        // One banner module gives exactly one adapter item.
        assertEquals(1, cms.adapter.itemCount)
        val banner = list.getChildAt(0)
        assertTrue(banner.isShown)

        // Tapping the banner opens its link (not an app route: in the web view screen).
        find(banner, android.widget.ImageView::class.java)!!.performClick()
        // Runs the click's posted work before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(screen).nextStartedActivity ?: shadowOf(screen.application).nextStartedActivity
        // The web screen is checked by class name, since its class is not imported here.
        assertEquals("com.torlanix.web.WebViewContentActivity", opened.component!!.className)
        // The banner link travels inside the targetArguments bundle under the URL extra.
        assertEquals("https://example.com/spring-sale", opened.getBundleExtra("targetArguments")!!.getString("com.torlanix.extra.url"))
    }

    @Test
    fun loadedQuickEntryModuleShowsItsEntriesWithTheirLabels() {
        TestShopServer.stop()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationHelper.createCustomPage("cp123").launch(host)
        val screen = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, shadowOf(host).nextStartedActivity).setup().visible().get()
        val page = screen.supportFragmentManager.findFragmentById(R.id.content_frame) as CustomPageFragment
        val cms = find(page.requireView(), CmsView::class.java) as CmsView
        shadowOf(Looper.getMainLooper()).idle()

        // The page's answer: a QuickEntryA module with two labelled entries.
        fun entry(text: String) = mapOf("text" to text, "linkUrl" to "https://example.com/$text", "imageUrlMobile" to "/$text.png",
            "mobileImageInfo" to mapOf("width" to 100, "height" to 100))
        // isEnableText turned on makes the entries show their text labels.
        val module = toModuleItem(CmsModule(id = "QuickEntryA", moduleIndex = 0, moduleKey = "q1", data = null,
            attributes = RawJson(mapOf("isEnableText" to mapOf("isTurnOn" to true),
                "quickEntryItems" to mapOf("materialList" to listOf(entry("Tea"), entry("Coffee")))))))!!
        @Suppress("UNCHECKED_CAST")
        cms.setModules(CmsQuickEntryModuleParser("https://cdn.example.com").parse(module as CmsModuleItem<QuickEntryAttributeResponse, Any>))
        // The RecyclerView inside the CmsView is the one that shows the entries.
        val list = find(cms, RecyclerView::class.java) as RecyclerView
        val labels = ArrayList<String>()
        // Entry views may bind after more main looper work. Each pass idles, lays the list out
        // again and collects its texts afresh, for up to 100 passes of 50 ms.
        for (i in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            labels.clear()
            collectTexts(list, labels)
            if (labels.containsAll(listOf("Tea", "Coffee"))) break
            Thread.sleep(50)
        }
        // On failure, the labels actually found become the assertion message.
        assertTrue(labels.toString(), labels.containsAll(listOf("Tea", "Coffee")))
    }

    /** A ProductA module whose spacing background colour is not a colour: its product card still shows. */
    @Test
    fun aProductModuleWithAnUnreadableBackgroundColourStillShowsItsProducts() {
        TestShopServer.stop()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationHelper.createCustomPage("cp123").launch(host)
        val screen = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, shadowOf(host).nextStartedActivity).setup().visible().get()
        val page = screen.supportFragmentManager.findFragmentById(R.id.content_frame) as CustomPageFragment
        val cms = find(page.requireView(), CmsView::class.java) as CmsView
        shadowOf(Looper.getMainLooper()).idle()

        // The background colour lacks a leading "#", and the single data row is the product whose
        // card must still appear.
        val module = toModuleItem(CmsModule(id = "ProductA", moduleIndex = 0, moduleKey = "p1",
            attributes = RawJson(mapOf("cardEdgeScale" to mapOf("ratio" to "1:1"),
                "spaceInfo" to mapOf("spacingSetting" to "default", "backgroundColor" to "ffffff"))),
            data = listOf(RawJson(mapOf("salePageId" to 101, "title" to "Oolong Tea 150g", "price" to 450, "suggestPrice" to 500,
                "picUrl" to "/tea.png", "picList" to listOf("/tea.png"), "isSoldOut" to false)))))!!
        @Suppress("UNCHECKED_CAST")
        cms.setModules(CmsProductAParser().parse(module as CmsModuleItem<ProductAAttributesResponse, Any>))
        shadowOf(Looper.getMainLooper()).idle()
        val list = find(cms, RecyclerView::class.java) as RecyclerView
        // Lays the list out so the product card view is created and can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Exactly one card, with the product's title, shows despite the colour.
        assertEquals(listOf("Oolong Tea 150g"), views(list).filterIsInstance<CmsSmallProductComponentView>().map { it.titleView.text.toString() })
    }

    /**
     * Collects every shown TextView in pre-order. It still recurses into hidden groups, but their
     * children are not shown either, so they add nothing.
     */
    private fun collectTexts(view: View, out: MutableList<String>) {
        if (view is android.widget.TextView && view.isShown) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }
}
