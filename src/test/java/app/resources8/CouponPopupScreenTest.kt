package app.resources8

import android.os.Looper
import android.widget.TextView
import app.aldalor.SharedPreferenceStore
import app.cytero.CouponListObserver
import app.cytero.CyteRoListObserver
import com.torlanix.MainActivity
import com.torlanix.R
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.views.ShopHomeDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The main page's coupon popup (ShopHomeDialogFragment), shown by MainActivity's popup queue (HomeObserver)
 * once the coupon dialog controller has the e-coupon and coupon lists and picks a dialog.
 */
@RunWith(RobolectricTestRunner::class)
class CouponPopupScreenTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // The preferences store outlives the test's application: later tests start without a member.
    @After
    fun logOut() {
        SharedPreferenceStore.getInstance(RuntimeEnvironment.getApplication()).preferences.edit()
            .remove("com.torlanix.cookie.uauth").commit()
    }

    @Test
    fun aNewDrawOutECouponShowsTheDrawOutPopupAndClosingItLetsTheQueueGoOn() {
        // A logged-in member: the main page asks for the coupon lists and leaves the queue's coupon check to their
        // observers.
        SharedPreferenceStore.getInstance(RuntimeEnvironment.getApplication()).preferences.edit()
            .putString("com.torlanix.cookie.uauth", "token").commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // No shop server answers here: the shop status, announcement and CMS header answers open the queue's
        // gates as their subscribers do.
        main.viewModel.splashShown = true
        main.viewModel.configLoaded = true
        main.viewModel.adChecked = true
        assertFalse(main.viewModel.tradesChecked)
        // The e-coupon and coupon lists as the list queries' mappers give them.
        val drawOut = CyteRoDetail().apply { Id = 7; TypeDef = "DrawOut"; Name = "Summer draw" }
        CyteRoListObserver(main.promotionPresenter).onNext(listOf(drawOut))
        CouponListObserver(main.promotionPresenter).onNext(emptyList<Any>())
        idle()

        val popup = main.supportFragmentManager.findFragmentByTag(ShopHomeDialogFragment::class.java.name) as ShopHomeDialogFragment
        assertTrue(popup.requireDialog().isShowing)
        val view = popup.requireView()
        assertEquals("Summer draw", view.findViewById<TextView>(R.id.shop_home_dialog_big_title).text.toString())
        assertEquals(main.getString(R.string.shop_home_cytero_draw_out_dialog_title),
            view.findViewById<TextView>(R.id.shop_home_dialog_title).text.toString())
        assertEquals(main.getString(R.string.shop_home_dialog_right_btn_draw_out), popup.getPositiveButton().text.toString())
        assertTrue(main.viewModel.dialogShowing)

        view.findViewById<TextView>(R.id.shop_home_dialog_negative_btn).performClick()
        idle()
        assertFalse(popup.isAdded)
        assertNull(main.supportFragmentManager.findFragmentByTag(ShopHomeDialogFragment::class.java.name))
        assertFalse(main.viewModel.dialogShowing)
    }
}
