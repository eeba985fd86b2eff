/*
 * Starts the program with TestShopServer running, opens the info module's recommendation page from
 * MainActivity through the sidebar, and checks the page's action bar title. It then waits for the
 * list to hold four items, lays the list out, and compares the row titles against the expected
 * order.
 */
package com.torlanix.module.infomodule.ui.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources4.ViewIds
import app.router2.ActivityNavigator
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.MainActivity
import com.torlanix.R
import com.torlanix.TestShopServer
import com.torlanix.navigationpage.SidebarFromMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The editor picks of the info module, as the home page's blog section opens them ("more"), from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class InfoModuleRecommendScreenTest {

    @Test
    fun theEditorPicksListEveryArticleAlbumAndVideoNewestFirst() {
        TestShopServer.start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ActivityNavigator.getInstance().open(main)
        val screen = SidebarFromMain.started(main) as ContentFragmentHolderActivity
        val page = screen.supportFragmentManager.findFragmentById(R.id.content_frame) as InfoModuleRecommendFragment
        val list = page.requireView().findViewById<RecyclerView>(ViewIds.infomodule_recommandation_recyclerview)
        assertEquals(screen.getString(app.resources8.StringResourceIds.infomodule_recommandation), screen.supportActionBar!!.title)
        // await keeps polling until the adapter reports four items, so the titles read below come
        // from the server's data and not from an empty list.
        assertTrue(TestShopServer.await { list.adapter?.itemCount == 4 })
        // The list is measured and laid out by hand so that its rows become child views; the
        // 5000-pixel height leaves room for all four, so childCount covers every item.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        // Titles are read in child index order, which the assertion below takes as the order the
        // rows are shown.
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.recommandation_title).text.toString() }
        assertEquals(listOf("Brewing oolong at home", "Tea and sweets", "How we roast oolong", "Spring harvest"), titles)
    }
}
