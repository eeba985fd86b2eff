/*
 * Creates payment objects and stores the active one in the companion's current, so all factory
 * instances share it. create always builds a new GooglePayPayment or EasyWalletPayment, while
 * getOrCreate reuses current when it already has the requested type. Only those two types produce
 * a payment.
 */
package payment.thirdparty

import com.torlanix.module.shoppingcart.payment.PaymentType
import android.content.Context

/**
 * Creates the [ThirdPartySDKPayment] for a payment type; the active one is
 * kept in [current] and reused by [getOrCreate].
 */
class ThirdPartyPaymentFactory(
    private val context: Context,
    private val url: String = "",
) {

    fun create(paymentType: PaymentType): ThirdPartySDKPayment {
        // Clearing current first means any other type drops the previous payment, and the non-null
        // cast below then throws.
        current = null
        when (paymentType) {
            PaymentType.GooglePay -> current = GooglePayPayment(context)
            PaymentType.EasyWallet -> current = EasyWalletPayment(context, url)
            else -> {
            }
        }
        return current as ThirdPartySDKPayment
    }

    fun getOrCreate(paymentType: PaymentType): ThirdPartySDKPayment {
        when (paymentType) {
            // Reusing an instance keeps its callback and SDK state. For EasyWallet, this factory's
            // url is ignored if an instance built with another url already exists.
            PaymentType.GooglePay -> if (current !is GooglePayPayment) {
                current = GooglePayPayment(context)
            }
            PaymentType.EasyWallet -> if (current !is EasyWalletPayment) {
                current = create(paymentType)
            }
            else -> {
            }
        }
        // For other types, current is left unchanged, so the previous payment of either type is
        // returned, or the cast throws if none exists.
        return current as ThirdPartySDKPayment
    }

    companion object {
        /**
         * Readable from anywhere but set only by the factory; it holds the last payment created,
         * whichever factory made it.
         */
        var current: ThirdPartySDKPayment? = null
            private set
    }
}
