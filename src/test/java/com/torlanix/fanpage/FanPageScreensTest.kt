/*
 * Robolectric tests for three fan page screens: the page opened from the sidebar, the YouTube
 * player opened through NavigationHelper, and the full-screen photo page opened by a click event
 * posted on the default EventBus. Each test builds the next activity from the intent its caller
 * recorded. It uses startedBy so that intents aimed at other activities are skipped. The main
 * looper is idled after steps that post work.
 */
package com.torlanix.fanpage

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.cache.gh.NavigationHelper
import com.google.android.youtube.player.YouTubePlayerView
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import com.torlanix.TestShopServer
import com.torlanix.navigationpage.SidebarFromMain
import com.torlanix.base.facebook.model.FBData
import com.torlanix.fanpage.event.FanpageViewClickEvent
import de.greenrobot.event.EventBus
import navigationactions.ContentFragmentNavigationAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FanPageScreensTest {

    /**
     * Pops recorded intents off the caller until one names target's class, dropping the rest; once
     * the queue is empty nextStartedActivity returns null and the !! throws, so the loop ends in a
     * failure instead of spinning.
     */
    private fun startedBy(caller: android.app.Activity, target: Class<*>): Intent {
        while (true) {
            val intent = shadowOf(caller).nextStartedActivity!!
            if (intent.component?.className == target.name) return intent
        }
    }

    /**
     * The sidebar's fan page row (the shop settings' FacebookPage module, shown natively as the app settings answer):
     * the page asks Facebook's Graph API for the posts, which can't be reached here, so it shows its empty text.
     */
    @Test
    fun theSidebarsFanPageRowShowsTheEmptyTextWithoutFacebook() {
        TestShopServer.start()
        val (sidebar, rows) = SidebarFromMain.open()
        SidebarFromMain.tap(rows) { it.navigateName == FanPageFragment::class.java.name }
        val page = SidebarFromMain.started(sidebar) as ContentFragmentHolderActivity
        // The Graph API call cannot succeed here, so the wait ends once the failed load has made
        // the empty view visible.
        assertTrue(TestShopServer.await { page.findViewById<View>(R.id.fanpage_emptyview).isShown })
        // A gone progress container shows that loading has ended rather than still being in
        // progress.
        assertEquals(View.GONE, page.findViewById<View>(R.id.fan_page_progressbar_container).visibility)
        assertEquals(page.getString(R.string.sidebar_fanpage), page.supportActionBar!!.title)
    }

    @Test
    fun aVideoLinkOpensTheYouTubePlayerWithItsVideo() {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        NavigationHelper.openYoutubeVideo(caller, "dQw4w9WgXcQ")
        // startedBy takes the first recorded intent for FanPageYouTubeActivity, whatever else the
        // helper started before it.
        val intent = startedBy(caller, FanPageYouTubeActivity::class.java)
        val player = Robolectric.buildActivity(FanPageYouTubeActivity::class.java, intent).setup().get()
        assertEquals("dQw4w9WgXcQ", player.videoName)
        assertNotNull(player.findViewById<YouTubePlayerView>(R.id.youtubeplayerview))
        // Not finishing means the player accepted the intent's video id during setup.
        assertFalse(player.isFinishing)
    }

    @Test
    fun aPhotoPostOfTheFanPageOpensItsPhotosFullScreen() {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // launch records on caller an intent that hosts FanPageFragment in
        // ContentFragmentHolderActivity, which the next line builds from that intent.
        ContentFragmentNavigationAction.create(FanPageFragment::class.java).launch(caller)
        val page = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(page.findViewById<View>(R.id.fanpage_recyclerview))

        // The page must already be set up to receive this event from the default bus; the post id
        // given here is the one expected in the photo page's intent.
        EventBus.getDefault().post(FanpageViewClickEvent(FBData().apply { id = "123_456" }, 3))
        shadowOf(Looper.getMainLooper()).idle()
        val intent = startedBy(page, FanPageLargePicActivity::class.java)
        assertEquals("123_456", intent.getStringExtra("id"))
        val photos = Robolectric.buildActivity(FanPageLargePicActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Still visible after idling, so loading the photos has not completed at this point.
        assertEquals(View.VISIBLE, photos.progressBar.visibility)
        assertNotNull(photos.findViewById<View>(R.id.product_salepage_large_picture_pager))
    }
}
