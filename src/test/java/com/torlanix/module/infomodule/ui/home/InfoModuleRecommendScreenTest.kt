package com.torlanix.module.infomodule.ui.home

import android.app.Activity
import android.os.Looper
import android.view.View
import app.resources4.ViewIds
import app.router2.ActivityNavigator
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InfoModuleRecommendScreenTest {

    @Test
    fun homeBlogMoreOpensTheRecommendationListAndShowsItsEmptyStateWithoutData() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The "more" of the home page's blog section (HomeSectionAdapter) opens it in the content holder.
        ActivityNavigator.getInstance().open(host)
        val screen = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val page = screen.supportFragmentManager.findFragmentById(R.id.content_frame) as InfoModuleRecommendFragment
        val list = page.requireView().findViewById<View>(ViewIds.infomodule_recommandation_recyclerview)
        val empty = page.requireView().findViewById<View>(ViewIds.infomodule_recommandation_empty_img)
        assertEquals(screen.getString(app.resources8.StringResourceIds.infomodule_recommandation), screen.supportActionBar!!.title)

        // No server: the list gives way to the empty state.
        for (i in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (empty.visibility == View.VISIBLE) break
            Thread.sleep(50)
        }
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(View.GONE, list.visibility)
    }
}
