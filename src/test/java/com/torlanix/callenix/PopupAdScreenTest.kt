package com.torlanix.callenix

import android.content.Intent
import android.os.Looper
import android.view.View
import app.aldalor.CalleNixPrefs
import com.torlanix.CalleNixObserver
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.MainActivity
import com.torlanix.R
import com.torlanix.TestShopServer
import com.torlanix.cms.CustomPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer
import java.time.Duration

/**
 * The main page's popup ad (CalleNix): the CMS header's ad (getCmsHeader), shown by MainActivity's popup queue
 * (HomeObserver) once a day as often as the ad says (CalleNixObserver, CalleNixPrefs).
 */
@RunWith(RobolectricTestRunner::class)
class PopupAdScreenTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun popup(main: MainActivity) = main.supportFragmentManager.findFragmentByTag(CalleNix::class.java.name) as? CalleNix

    /** The data set's ad is a draft: the shop publishes it, so the CMS header carries it. */
    private fun publishTheAd() {
        TestShopServer.start()
        @Suppress("UNCHECKED_CAST")
        ((System.getProperties()["shop-server"] as ShopServer).state.table("cmsHeader").single() as MutableMap<String, Any?>)["published"] = true
    }

    @Test
    fun theShopsAdShowsAtTheStartAndItsPictureOpensTheTeaWeekPage() {
        publishTheAd()
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        assertTrue(TestShopServer.await { popup(main)?.dialog?.isShowing == true })
        val ad = popup(main)!!
        assertEquals("https://localhost/images/popup-teaweek.png", ad.viewModel.calleNixWrapper.imageUrl)
        assertEquals("https://localhost/ref/2001/CmsCustomPage/teaweek", ad.viewModel.calleNixWrapper.linkUrl)
        assertEquals(View.VISIBLE, ad.binding.closeButton.visibility)
        assertTrue(TestShopServer.await { ad.binding.adImage.drawable != null })

        ad.binding.adImage.performClick()
        idle()
        assertFalse(ad.isAdded)
        val opened = shadowOf(main).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        val page = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, opened).setup().get()
        assertTrue(page.supportFragmentManager.findFragmentById(R.id.content_frame) is CustomPageFragment)
    }

    /** The ad shows once a day (its displayFrequencyPerDay is 1): back on the main page the same day it stays away; the next day it shows again. */
    @Test
    fun theAdShowsOnceADay() {
        publishTheAd()
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val main = controller.get()
        assertTrue(TestShopServer.await { popup(main)?.dialog?.isShowing == true })
        popup(main)!!.binding.closeButton.performClick()
        idle()
        assertNull(popup(main))

        controller.pause().stop().restart().start().resume()
        assertTrue(TestShopServer.await { main.viewModel.adChecked && main.viewModel.splashShown })
        idle()
        assertNull(popup(main))

        CalleNixPrefs.getInstance(main).lastShowTime = System.currentTimeMillis() - Duration.ofDays(1).toMillis()
        controller.pause().stop().restart().start().resume()
        assertTrue(TestShopServer.await { popup(main)?.dialog?.isShowing == true })
    }

    /** A count-down ad counts its seconds and closes itself. */
    @Test
    fun aCountDownAdCountsItsSecondsAndClosesItself() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // No shop server answers here: the shop status and announcement answers open the queue's gates as their
        // subscribers do.
        main.viewModel.splashShown = true
        main.viewModel.configLoaded = true
        // The CMS header answer with a count-down ad, as CmsHeaderMapper gives it.
        CalleNixObserver(main).onNext(CalleNixWrapper(itemKey = "ad1", title = "Sale", imageUrl = "https://localhost/ad.png",
            linkUrl = "https://localhost/sale", adsCloseType = "CountDown", countdownSeconds = 3, updateTimestamp = "1"))
        idle()
        val popup = popup(main)!!
        assertEquals(View.GONE, popup.binding.closeButton.visibility)
        assertEquals(View.VISIBLE, popup.binding.countDownLayout.visibility)
        assertEquals("3", popup.binding.countDownTimeText.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("2", popup.binding.countDownTimeText.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertFalse(popup.isAdded)
    }
}
