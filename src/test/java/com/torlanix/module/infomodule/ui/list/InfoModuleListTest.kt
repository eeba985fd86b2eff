package com.torlanix.module.infomodule.ui.list

import android.os.Looper
import android.view.View
import app.cache.gh.NavigationHelper
import com.torlanix.R
import launcher.IntentRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import dranoto.PageType2

/** The article list, opened by its deep link as the web-path router builds it. */
@RunWith(RobolectricTestRunner::class)
class InfoModuleListTest {

    @Test
    fun articleListOpensFromItsLinkAndShowsTheErrorWithoutAServer() {
        val app = RuntimeEnvironment.getApplication()
        val route = NavigationHelper.createInfoModuleList(PageType2.Article, "Articles") as IntentRoute
        val target = app.packageManager.resolveActivity(route.intent, 0)!!.activityInfo
        assertEquals(InfoModuleListActivity::class.java.name, target.name)
        val intent = route.buildIntent(app).setClassName(app, target.name)
        val activity = Robolectric.buildActivity(InfoModuleListActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.content_frame) as InfoModuleListFragment
        assertEquals("Articles", activity.supportActionBar!!.title)
        for (i in 1..50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ShadowDialog.getLatestDialog() != null || fragment.emptyView.visibility == View.VISIBLE) break
            Thread.sleep(100)
        }
        // No server: the fetch fails and the list shows its error dialog (or its empty state).
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true || fragment.emptyView.visibility == View.VISIBLE)
        assertTrue(fragment.dataList.isEmpty())
    }
}
