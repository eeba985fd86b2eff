/*
 * Robolectric tests of the info-module pages, each against TestShopServer started before every
 * test. openFirst() opens the sidebar from the main screen, taps a row by title, waits for its
 * list activity to load one entry, and opens that entry's page once its title shows. The tests
 * check an album's gallery indicator, a video's thumbnail and product cards, and that an article
 * page recreated by its controller keeps its adapter on the new view. They also check that a link
 * to an unknown article shows the server's error and starts the main screen.
 */
package com.torlanix.module.infomodule.ui.detail

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources4.ViewIds
import app.router2.ActivityNavigator
import com.torlanix.MainActivity
import com.torlanix.MemberSession
import com.torlanix.R
import com.torlanix.TestShopServer
import com.torlanix.category.ui.SmallProductCardComponentView
import com.torlanix.navigationpage.SidebarFromMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** An album's and a video's page, opened from their sidebar lists; a link to an entry the shop doesn't have. */
@RunWith(RobolectricTestRunner::class)
class InfoModuleDetailScreenTest {

    @Before
    fun server() = TestShopServer.start()

    /** Opens the first entry of the sidebar list [row] and waits for its page's title. */
    private fun openFirst(row: String, title: String): Activity {
        // open() returns the sidebar activity and its rows.
        val (sidebar, rows) = SidebarFromMain.open()
        SidebarFromMain.tap(rows) { it.sideBarTitle == row }
        val list = SidebarFromMain.started(sidebar)
        val entries = list.findViewById<RecyclerView>(R.id.info_module_recyclerview)
        // The list must hold exactly one entry before the first row is clicked.
        assertTrue(TestShopServer.await { entries.adapter?.itemCount == 1 })
        entries.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val page = SidebarFromMain.started(list)
        assertTrue(TestShopServer.await { page.findViewById<TextView>(ViewIds.infomodule_detail_title_txt)?.text?.toString() == title })
        return page
    }

    @Test
    fun anAlbumShowsItsGalleryAndAVideoItsClipAndProducts() {
        val album = openFirst("Albums", "Spring harvest")
        // "1/3" shows the first of the album's three pictures.
        assertEquals("1/3", album.findViewById<TextView>(R.id.infomodule_detail_album_indicator).text.toString())

        val video = openFirst("Videos", "How we roast oolong")
        assertTrue(video.findViewById<View>(R.id.infomodule_detail_youtube_thumbnail).isShown)
        val detail = video.findViewById<RecyclerView>(ViewIds.infomodule_detail_recyclerview)
        // A 5000 px height lays out every row, so the product cards near the end exist as
        // children.
        detail.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        detail.layout(0, 0, 1080, 5000)
        assertEquals(listOf("Oolong Tea 150g"), (0 until detail.childCount).map { detail.getChildAt(it) }
            .filterIsInstance<SmallProductCardComponentView>().map { it.titleView.text.toString() })
    }

    /** An article opened from the program's start, its screen made again (turned): the page's list in its new view has its rows. */
    @Test
    fun anArticleMadeAgainShowsItsRowsInItsNewView() {
        // The sidebar is opened from the program's start, not from a bare main screen.
        val (sidebar, rows) = SidebarFromMain.open(MemberSession.startProgram())
        SidebarFromMain.tap(rows) { it.sideBarTitle == "Articles" }
        val list = SidebarFromMain.started(sidebar)
        val entries = list.findViewById<RecyclerView>(R.id.info_module_recyclerview)
        // The articles list has two entries, and the first is opened.
        assertTrue(TestShopServer.await { entries.adapter?.itemCount == 2 })
        entries.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The click may start the page from the list activity or from the application, so both
        // shadows are tried.
        val intent = shadowOf(list).nextStartedActivity ?: shadowOf(list.application).nextStartedActivity
        // Resolving through the package manager shows the intent reaches InfoModuleDetailActivity;
        // the next line copies it with an explicit class so the controller can build it.
        assertEquals(InfoModuleDetailActivity::class.java.name, list.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val screen = Robolectric.buildActivity(InfoModuleDetailActivity::class.java, Intent(intent).setClassName(list, InfoModuleDetailActivity::class.java.name)).setup()
        assertTrue(TestShopServer.await { screen.get().findViewById<TextView>(ViewIds.infomodule_detail_title_txt)?.text?.toString() == "Brewing oolong at home" })
        // recreate() destroys the activity and builds a new one from the same controller; get()
        // then returns the new instance.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // The fragment is fetched again after recreate, since the one before it belongs to the
        // destroyed activity.
        val page = screen.get().supportFragmentManager.findFragmentById(R.id.content_frame) as InfoModuleDetailFragmentV2
        val shown = page.requireView().findViewById<RecyclerView>(ViewIds.infomodule_detail_recyclerview)
        // The recreated view's list must use the fragment's adapter instance.
        assertSame(page.adapter, shown.adapter)
        shown.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        shown.layout(0, 0, 1080, 5000)
        assertEquals(listOf("Oolong Tea 150g", "Glass Teapot"), (0 until shown.childCount).map { shown.getChildAt(it) }
            .filterIsInstance<SmallProductCardComponentView>().map { it.titleView.text.toString() })
    }

    /** A link to an article the shop doesn't have: the server's error, shown, and the user is sent to the main screen. */
    @Test
    fun anUnknownArticleShowsTheErrorAndSendsTheUserHome() {
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Opens article 999, which the server doesn't have.
        ActivityNavigator.createInfoModuleDetail("article", 999, "Articles").navigate(host)
        val screen = SidebarFromMain.started(host) as InfoModuleDetailActivity
        var next: android.content.Intent? = null
        // Each await round reads the next started intent into next and stops once the error
        // handling has started one.
        assertTrue(TestShopServer.await { next = shadowOf(screen).nextStartedActivity; next != null })
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertEquals("Article not found", ShadowToast.getTextOfLatestToast())
        assertTrue(app.packageName.isNotEmpty())
    }
}
