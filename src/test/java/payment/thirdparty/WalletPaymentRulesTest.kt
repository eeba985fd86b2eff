package payment.thirdparty

import android.Manifest
import android.app.Activity
import com.torlanix.module.shoppingcart.payment.PaymentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The wallet payments the pay page starts (EasyWallet; Google Pay is the checkout's job test) and the pay page
 * links they take over. Runs on the program's NyApp, whose shop settings hold the shop's TapPay keys.
 */
@RunWith(RobolectricTestRunner::class)
class WalletPaymentRulesTest {

    @Test
    fun easyWalletReachesTheTapPayStandInWhichHasNoWalletAndOnlyItsOwnLinksAreTakenOver() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val factory = ThirdPartyPaymentFactory(activity, "https://shop.example/pay/return")
        val payment = factory.create(PaymentType.EasyWallet)
        assertSame(payment, ThirdPartyPaymentFactory.current)
        assertSame(payment, factory.getOrCreate(PaymentType.EasyWallet))
        var outcome = "none"
        payment.start(object : ThirdPartySDKPayment.SdkReadyCallback {
            override fun onSdkReady() { outcome = "ready" }
            override fun onSdkError(error: String) { outcome = error }
        })
        // The stand-in finds no Easy Wallet on the phone: the start reports it unavailable, so nothing is paid.
        assertEquals("Easy Wallet is unavailable.", outcome)

        val easyWallet = payment as RedirectMatcher
        assertNotNull(easyWallet.createRedirectHandler("https://easycard.page.link/pay?id=1"))
        assertNull(easyWallet.createRedirectHandler("https://shop.example/pay/return"))
        assertNull(easyWallet.createRedirectHandler("not a url"))
    }
}
