package com.torlanix.module.infomodule.ui.detail

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources4.ViewIds
import app.router2.ActivityNavigator
import com.torlanix.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InfoModuleDetailScreenTest {

    @Test
    fun articleLinkOpensTheDetailScreenAndAFailedLoadSendsTheUserHome() {
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // An article link (UrlRouteResolver) opens the detail screen through its scheme.
        ActivityNavigator.createInfoModuleDetail("article", 42, "Articles").navigate(host)
        val intent = shadowOf(host).nextStartedActivity
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(InfoModuleDetailActivity::class.java.name, target.name)

        val screen = Robolectric.buildActivity(InfoModuleDetailActivity::class.java, intent.setClassName(app, target.name)).setup().get()
        assertTrue(screen.findViewById<RecyclerView>(ViewIds.infomodule_detail_recyclerview).isShown)
        assertEquals(View.VISIBLE, screen.findViewById<View>(ViewIds.infomodule_detail_progressbar).visibility)

        // No server: the load fails, its message is shown and the user is sent to the main screen.
        var next: android.content.Intent? = null
        for (i in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(screen).nextStartedActivity
            if (next != null) break
            Thread.sleep(50)
        }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertNotNull(ShadowToast.getTextOfLatestToast())
    }
}
