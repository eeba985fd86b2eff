package payment.thirdparty

import com.torlanix.module.shoppingcart.payment.PaymentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The wallet payments the checkout starts (Google Pay, EasyWallet) and the pay page links they take over.
 * Runs on the program's NyApp: the shop config it loads is where the TapPay keys would be.
 */
@RunWith(RobolectricTestRunner::class)
class WalletPaymentRulesTest {

    @Test
    fun walletsWithoutTheShopsKeysReportAnErrorAndOnlyTheirOwnLinksAreTakenOver() {
        val factory = ThirdPartyPaymentFactory(RuntimeEnvironment.getApplication(), "https://shop.example/pay/return")
        for (type in listOf(PaymentType.GooglePay, PaymentType.EasyWallet)) {
            val payment = factory.create(type)
            assertSame(payment, ThirdPartyPaymentFactory.current)
            assertSame(payment, factory.getOrCreate(type))
            var outcome = "none"
            payment.start(object : ThirdPartySDKPayment.SdkReadyCallback {
                override fun onSdkReady() { outcome = "ready" }
                override fun onSdkError(error: String) { outcome = error }
            })
            assertEquals(type.name, "appId or key is null", outcome)
        }

        val easyWallet = factory.create(PaymentType.EasyWallet) as RedirectMatcher
        assertNotNull(easyWallet.createRedirectHandler("https://easycard.page.link/pay?id=1"))
        assertNull(easyWallet.createRedirectHandler("https://shop.example/pay/return"))
        assertNull(easyWallet.createRedirectHandler("not a url"))
    }
}
