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

    private fun find(view: View, type: Class<out View>): View? =
        if (type.isInstance(view)) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    @Test
    fun aHiddenPageLinkOpensThePageAndItsMessageLeadsBack() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val link = "https://shop.example" + ApiUrls.getRefUrl() + "/CmsHiddenPage/AbC12"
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
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Members only", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        val back = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(screen.getString(R.string.hiddenpage_turn_back_dialog_button), back.text.toString())
        back.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }
}
