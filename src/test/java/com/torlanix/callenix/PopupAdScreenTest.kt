package com.torlanix.callenix

import android.os.Looper
import android.view.View
import app.aldalor.CalleNixPrefs
import com.torlanix.CalleNixObserver
import com.torlanix.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The main page's popup ad (CalleNix), shown by MainActivity's popup queue (HomeObserver) once the CMS header
 * answer (CalleNixObserver) brings an ad.
 */
@RunWith(RobolectricTestRunner::class)
class PopupAdScreenTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun mainWithAd(closeType: String): Pair<MainActivity, CalleNix> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // No shop server answers here: the shop status and announcement answers open the queue's gates as their
        // subscribers do.
        main.viewModel.splashShown = true
        main.viewModel.configLoaded = true
        // The CMS header answer with an ad, as CmsHeaderMapper gives it.
        CalleNixObserver(main).onNext(CalleNixWrapper(itemKey = "ad1", title = "Sale", imageUrl = "https://localhost/ad.png",
            linkUrl = "https://localhost/sale", adsCloseType = closeType, countdownSeconds = 3, updateTimestamp = "1"))
        idle()
        return main to main.supportFragmentManager.findFragmentByTag(CalleNix::class.java.name) as CalleNix
    }

    @Test
    fun aManualAdShowsWithItsCloseButtonAndUsesOneShowingOfTheDay() {
        val (main, popup) = mainWithAd("Manual")
        assertTrue(popup.requireDialog().isShowing)
        assertEquals(View.VISIBLE, popup.binding.closeButton.visibility)
        assertEquals(View.GONE, popup.binding.countDownLayout.visibility)
        assertEquals(0, CalleNixPrefs.getInstance(main).displayFrequencyPerDay)

        popup.binding.closeButton.performClick()
        idle()
        assertFalse(popup.isAdded)
    }

    @Test
    fun aCountDownAdCountsItsSecondsAndClosesItself() {
        val (_, popup) = mainWithAd("CountDown")
        assertEquals(View.GONE, popup.binding.closeButton.visibility)
        assertEquals(View.VISIBLE, popup.binding.countDownLayout.visibility)
        assertEquals("3", popup.binding.countDownTimeText.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("2", popup.binding.countDownTimeText.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertFalse(popup.isAdded)
    }
}
