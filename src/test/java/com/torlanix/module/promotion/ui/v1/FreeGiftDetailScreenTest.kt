package com.torlanix.module.promotion.ui.v1

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.router2.ActivityNavigator
import com.torlanix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The free gift page the product page opens (ProductFirstScreenFragment -> ActivityNavigator.openGiftActivity). */
@RunWith(RobolectricTestRunner::class)
class FreeGiftDetailScreenTest {

    @Test
    fun freeGiftPageOpensForTheGiftAndWaitsForItsDetails() {
        val productPage = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityNavigator.openGiftActivity(productPage, 321)
        val intent = shadowOf(productPage).nextStartedActivity
        val gift = Robolectric.buildActivity(PromoteFreeGiftDetailActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(321, intent.extras!!.getInt(
            "com.torlanix.base.utils.navigator.argument.provider.PromotionFreeGiftDetailArgumentProvider.freeGiftSalePageId"))
        // No server: the details never arrive, so the spinner stays and the gallery and title stay empty.
        assertTrue(gift.findViewById<View>(R.id.promote_freegift_detail_progressbar).isShown)
        assertEquals(0, gift.galleryAdapter.count)
        assertEquals("", gift.findViewById<TextView>(R.id.promote_freegift_detail_title).text.toString())
    }
}
