/*
 * Opens the sidebar's "Articles" row from the program's start, waits for the two articles the
 * server returns, and checks their titles. It then taps the first article and checks that
 * article's title, its web content and its product cards, and finally taps a card to check which
 * product page is requested. The @Before hook starts TestShopServer for each test, and texts
 * collects label text from a view tree without needing a layout pass.
 */
package com.torlanix.module.infomodule.ui.list

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources4.ViewIds
import com.torlanix.MemberSession
import com.torlanix.R
import com.torlanix.TestShopServer
import com.torlanix.base.router.args.ProductPageActivityArgs
import com.torlanix.category.ui.SmallProductCardComponentView
import com.torlanix.module.infomodule.ui.detail.InfoModuleDetailActivity
import com.torlanix.navigationpage.SidebarFromMain
import com.torlanix.product.ProductPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The info module's article list (the sidebar's "Articles" row) and an article's page, from the stand-in server.
 * Both open from the program's start by the implicit "<scheme>://" intents the code builds (scheme_infomodule_list,
 * scheme_infomodule_detail), which the package manager resolves through the manifest's intent filters.
 */
@RunWith(RobolectricTestRunner::class)
class InfoModuleListTest {

    /**
     * Runs before each test, so every screen the test opens finds the server already started.
     */
    @Before
    fun server() = TestShopServer.start()

    /**
     * Walks the tree depth first: a TextView with the matching id yields its text, any ViewGroup
     * yields its children's results in index order, and any other view yields an empty list.
     */
    private fun texts(view: View, id: Int): List<String> =
        if (view.id == id && view is TextView) listOf(view.text.toString())
        else (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it), id) } } ?: emptyList()

    @Test
    fun theArticlesListNewestFirstAndOneOpensWithItsTextAndProducts() {
        val (sidebar, rows) = SidebarFromMain.open(MemberSession.startProgram())
        SidebarFromMain.tap(rows) { it.sideBarTitle == "Articles" }
        val screen = SidebarFromMain.started(sidebar)
        val list = screen.findViewById<RecyclerView>(R.id.info_module_recyclerview)
        // The list is filled asynchronously from the server, so the test polls until both articles
        // are in the adapter.
        assertTrue(TestShopServer.await { list.adapter?.itemCount == 2 })
        assertEquals("Articles", (screen as androidx.appcompat.app.AppCompatActivity).supportActionBar!!.title)
        assertEquals(listOf("Brewing oolong at home", "Tea and sweets"), texts(list, R.id.recommandation_title))

        // The first article opens its page (through the detail's link scheme) with its text and products.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The row's click fires the detail's link-scheme intent, and started turns that intent
        // into the running InfoModuleDetailActivity.
        val article = SidebarFromMain.started(screen) as InfoModuleDetailActivity
        val detail = article.findViewById<RecyclerView>(ViewIds.infomodule_detail_recyclerview)
        assertTrue(TestShopServer.await { article.findViewById<TextView>(ViewIds.infomodule_detail_title_txt)?.text?.toString() == "Brewing oolong at home" })
        // The article body is checked through the Robolectric shadow's record of the last
        // loadDataWithBaseURL call, so the assertion sees the HTML handed to the WebView rather
        // than anything rendered.
        assertTrue(shadowOf(article.findViewById<WebView>(ViewIds.infomodule_detail_content_webview)).lastLoadDataWithBaseURL.data
            .contains("steep for fifty seconds"))
        // As on the list, a manual measure and layout makes the detail rows into children so the
        // product cards can be found.
        detail.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        detail.layout(0, 0, 1080, 5000)
        // filterIsInstance keeps only the product cards and drops the detail's other rows, such as
        // its title and content.
        val cards = (0 until detail.childCount).map { detail.getChildAt(it) }.filterIsInstance<SmallProductCardComponentView>()
        assertEquals(listOf("Oolong Tea 150g", "Glass Teapot"), cards.map { it.titleView.text.toString() })
        assertEquals("NT$480", cards[0].priceView.text.toString())

        // Tapping a product opens its page.
        cards[0].performClick()
        // Started intents are drained until one targets ProductPageActivity, which skips any other
        // activity started along the way. If none matches, opened ends as null and the !! below
        // fails the test.
        var opened: android.content.Intent?
        do { opened = shadowOf(article).nextStartedActivity } while (opened != null && opened.component?.className != ProductPageActivity::class.java.name)
        // The product page's sale page id is read back from the intent extras through its
        // generated args class.
        assertEquals(101, ProductPageActivityArgs.fromBundle(opened!!.extras!!).salePageId)
    }
}
