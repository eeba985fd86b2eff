/*
 * Robolectric tests that open the hidden sale page in two ways and check what it shows. The first
 * starts the shop server and taps a sidebar row. It then lays out the whole window again and
 * again, collecting product card titles until two arrive. The second stops the server, turns a
 * link into a launch action and builds the started activity from the recorded intent, then drives
 * the page's message dialog by hand. Both tests take the page fragment from the content_frame
 * container of ContentFragmentHolderActivity. Both idle the main looper after steps that post
 * work, because Robolectric runs queued main-thread tasks only when told to.
 */
package com.torlanix.cms

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.api.url.ApiUrls
import app.cache.nb.UrlRouteResolver
import app.cms.page.CmsView
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import com.torlanix.TestShopServer
import com.torlanix.cms.views.CmsSmallProductComponentView
import com.torlanix.navigationpage.SidebarFromMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The hidden sale page (a CMS page reached only by its link), opened from the link as UrlRouteResolver resolves it. */
@RunWith(RobolectricTestRunner::class)
class HiddenSalePageScreenTest {

    /**
     * Depth-first search that returns the first view, in child order, that is an instance of type,
     * the root itself included; a view that neither matches nor is a ViewGroup yields null.
     */
    private fun find(view: View, type: Class<out View>): View? =
        if (type.isInstance(view)) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    /** The sidebar's link to the hidden sale page opens it with the server's products and the go-to-top button. */
    @Test
    fun theSidebarsHiddenPageLinkShowsThePagesProducts() {
        // Started before the sidebar opens, since both the sidebar rows and the page's products
        // are read from this server.
        TestShopServer.start()
        val (sidebar, rows) = SidebarFromMain.open()
        SidebarFromMain.tap(rows) { it.sideBarTitle == "Members' private sale" }
        val screen = SidebarFromMain.started(sidebar) as ContentFragmentHolderActivity
        val page = screen.supportFragmentManager.findFragmentById(R.id.content_frame) as HiddenSalePageFragment
        assertEquals("vip2026", page.pageHashCode)
        val root = screen.window.decorView
        fun titles(): List<String> {
            // Robolectric does no layout pass by itself, so the decor view is measured and laid
            // out at a fixed 1080 by 5000 on every call; item views created only during layout
            // would otherwise never exist to be counted.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 5000)
            return cards(root).map { it.titleView.text.toString() }
        }
        // Each poll calls titles(), which lays out again, so cards bound after the response
        // arrives are counted; a timeout fails on this line instead of in the exact list
        // comparison below.
        assertTrue(TestShopServer.await { titles().size == 2 })
        assertEquals(listOf("Glass Teapot", "Pineapple Cake"), titles())
        assertEquals("Members' private sale", screen.supportActionBar!!.title)
        assertTrue(page.requireView().findViewById<View>(R.id.invisible_sale_page_top_btn).isShown)
    }

    /**
     * Collects every CmsSmallProductComponentView in depth-first child order and does not descend
     * into a matching card, so the titles come out in tree order.
     */
    private fun cards(view: View): List<CmsSmallProductComponentView> =
        if (view is CmsSmallProductComponentView) listOf(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { cards(g.getChildAt(it)) } } ?: emptyList()

    @Test
    fun aHiddenPageLinkOpensThePageAndItsMessageLeadsBack() {
        // No server: the page's message is given as the CMS presenter passes it.
        TestShopServer.stop()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The link is the shop host, the ApiUrls ref path, then /CmsHiddenPage/ and the page code,
        // which is the shape UrlRouteResolver turns into a hidden page route.
        val link = "https://shop.example" + ApiUrls.getRefUrl() + "/CmsHiddenPage/AbC12"
        // resolveRoute gives null for a link it cannot route, so the !! fails the test here; under
        // Robolectric launch only records the intent on host, which is read back on the next line.
        UrlRouteResolver(0).resolveRoute(link)!!.launch(host)
        val intent = shadowOf(host).nextStartedActivity
        val screen = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, intent).setup().get()
        val page = screen.supportFragmentManager.findFragmentById(R.id.content_frame) as HiddenSalePageFragment
        // the page code keeps the link's case
        assertEquals("AbC12", page.pageHashCode)
        val cms = find(page.requireView(), CmsView::class.java) as CmsView
        assertTrue(cms.isShown)
        assertTrue(page.requireView().findViewById<View>(R.id.invisible_sale_page_top_btn).isShown)

        // what the CMS presenter passes on the page's first load: its message, in a dialog that only leads back
        cms.showMessage("Members only")
        // Idled so the dialog posted by showMessage is created and shown before getLatestDialog
        // reads it.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Members only", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        val back = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(screen.getString(R.string.hiddenpage_turn_back_dialog_button), back.text.toString())
        back.performClick()
        // The click's queued work must run before isFinishing can report that the back button
        // closed the screen.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }
}
