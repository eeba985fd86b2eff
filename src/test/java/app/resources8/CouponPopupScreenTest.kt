package app.resources8

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import app.aldalor.SharedPreferenceStore
import com.torlanix.MainActivity
import com.torlanix.MemberSession
import com.torlanix.PopupEventQueue
import com.torlanix.R
import com.torlanix.TestShopServer
import com.torlanix.views.ShopHomeDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer

/**
 * The main page's coupon popup (ShopHomeDialogFragment) for a signed-in member on a device upgraded from an older
 * version, which kept its uAUTH token: MainActivity asks the shop for the store coupons the member can take
 * (CouponList), the coupon dialog controller picks the first-download one and the popup queue (HomeObserver) shows it.
 */
@RunWith(RobolectricTestRunner::class)
class CouponPopupScreenTest {

    private fun popup(main: MainActivity) =
        main.supportFragmentManager.findFragmentByTag(ShopHomeDialogFragment::class.java.name) as? ShopHomeDialogFragment

    /** The member signed in, the older version's uAUTH token stored, then the program started again. */
    private fun startSignedInOnAnUpgradedDevice(): MainActivity {
        MemberSession.memberZone("0912345678", "tea-2026")
        SharedPreferenceStore.getInstance(RuntimeEnvironment.getApplication()).preferences.edit()
            .putString("com.torlanix.cookie.uauth", "token").commit()
        return MemberSession.startProgram()
    }

    @Before
    fun server() = TestShopServer.start()

    /**
     * The shop offers a store coupon to those who installed the app since 2013: the device's registration date
     * (none stored: 2013/07/01) falls in its use period.
     */
    private fun offerAFirstDownloadCoupon() {
        @Suppress("UNCHECKED_CAST")
        ((System.getProperties()["shop-server"] as ShopServer).state.data["coupons"] as MutableList<Any?>).add(mapOf(
            "id" to 506, "name" to "A pot of tea for new app users", "typeDef" to "DrawOut", "kind" to "AppFirstDownload", "total" to 100,
            "start" to "2013-01-01", "end" to "2030-12-31", "useStart" to "2013-01-01", "useEnd" to "2030-12-31", "online" to false, "offline" to true))
    }

    @Test
    fun theShopsFirstDownloadStoreCouponShowsItsPopup() {
        offerAFirstDownloadCoupon()
        val main = startSignedInOnAnUpgradedDevice()
        assertTrue(TestShopServer.await(20) { popup(main)?.dialog?.isShowing == true })
        assertEquals(506, PopupEventQueue.couponData!!.id)
        val view = popup(main)!!.requireView()
        assertEquals(main.getString(R.string.shop_home_cytero_first_download_dialog_big_title_coupon),
            view.findViewById<TextView>(R.id.shop_home_dialog_big_title).text.toString())
        assertEquals(main.getString(R.string.shop_home_coupon_first_download_dialog_title),
            view.findViewById<TextView>(R.id.shop_home_dialog_title).text.toString())
        assertTrue(main.viewModel.dialogShowing)

        view.findViewById<TextView>(R.id.shop_home_dialog_negative_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(popup(main))
        assertFalse(main.viewModel.dialogShowing)
    }

    /** The main screen made again by the system (a rotation, a process restore) while the popup shows: it shows again. */
    @Test
    fun theCouponPopupComesBackWithItsTextsWhenTheMainScreenIsMadeAgain() {
        offerAFirstDownloadCoupon()
        val main = startSignedInOnAnUpgradedDevice()
        assertTrue(TestShopServer.await(20) { popup(main)?.dialog?.isShowing == true })
        val state = Bundle()
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, state)
        val again = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup(state).get()
        assertTrue(popup(again)!!.dialog!!.isShowing)
        assertEquals(main.getString(R.string.shop_home_cytero_first_download_dialog_big_title_coupon),
            popup(again)!!.requireView().findViewById<TextView>(R.id.shop_home_dialog_big_title).text.toString())
    }

    /** The data set's store coupon is no first-download one and the e-coupon module is off: no popup, the queue goes on. */
    @Test
    fun withNoFirstDownloadCouponTheQueueGoesOnWithoutAPopup() {
        val main = startSignedInOnAnUpgradedDevice()
        assertTrue(TestShopServer.await(20) { main.viewModel.tradesChecked })
        assertNull(popup(main))
    }
}
