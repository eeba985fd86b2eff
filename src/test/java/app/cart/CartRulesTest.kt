/*
 * Checks the cart rules that read a ShoppingCartV4 parsed from JSON, and the coupon countdown
 * text. These rules cover the positive subtotal, empty gift and sold-out lists, and the checkout
 * limit flags.
 */
package app.cart

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.cart.promotion.isGiftCyteRoGroupEmpty
import app.cart.promotion.isOverShippingOrPayTypeLimit
import app.cart.promotion.isSoldoutListEmpty
import app.cart.promotion.isSubTotalPositive
import app.cart.promotion.isTotalPriceUnderPayTypeLowerLimit
import app.cart2.formatCountdown
import com.google.gson.Gson
import com.torlanix.R
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartRulesTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    /**
     * Wraps the given JSON as the Data field and parses it with Gson, so a test only writes the
     * cart data it cares about.
     */
    private fun cart(data: String) = Gson().fromJson("""{"Data":$data}""", ShoppingCartV4::class.java)

    @Test
    fun couponCountdownShowsWholeSecondsAndZeroOncePast() {
        val prefix = context.getString(R.string.shoppingcart_coupon_selector_expire_time_countdown)
        // 3,725,999 ms before a zero "now" is 3725.999 s. The fraction is dropped, leaving 3725 s
        // = 1 h + 2 min + 5 s, shown as "01 : 02 : 05".
        assertEquals(prefix + "01 : 02 : 05", formatCountdown(context, 3_725_999L, 0L).toString())
        // The end time of 1,000 ms is already past at a "now" of 2,000 ms, so the countdown shows
        // zeros rather than a negative time.
        assertEquals(prefix + "00 : 00 : 00", formatCountdown(context, 1_000L, 2_000L).toString())
    }

    @Test
    fun subtotalMustBeAboveZeroAndMissingListsCountAsEmpty() {
        assertTrue(isSubTotalPositive(cart("""{"SubTotalPayment":0.01}""")))
        assertFalse(isSubTotalPositive(cart("""{"SubTotalPayment":0}""")))
        // A missing subtotal counts as not positive, just like zero.
        assertFalse(isSubTotalPositive(cart("""{}""")))
        // A cart built without any Data is also not positive, and reading it does not throw.
        assertFalse(isSubTotalPositive(ShoppingCartV4()))

        assertTrue(isGiftCyteRoGroupEmpty(null))
        assertTrue(isSoldoutListEmpty(cart("""{"SoldoutTelreMex":[]}""")))
        // A single entry, even an empty object, makes the sold-out list non-empty.
        assertFalse(isSoldoutListEmpty(cart("""{"SoldoutTelreMex":[{}]}""")))
    }

    @Test
    fun checkoutIsBlockedOverEitherLimitOrUnderThePayTypeFloor() {
        // A null under-floor flag writes JSON null, which checks how an absent flag is read.
        fun checkout(shipping: Boolean, payType: Boolean, under: Boolean?) = cart(
            """{"CheckoutType":{"IsTotalPriceOverShippingLimit":$shipping,
               "IsTotalPriceOverPayTypeLimit":$payType,"IsTotalPriceUnderPayTypeLowerLimit":$under}}"""
        )
        assertTrue(isOverShippingOrPayTypeLimit(checkout(true, false, null)))
        assertTrue(isOverShippingOrPayTypeLimit(checkout(false, true, null)))
        assertFalse(isOverShippingOrPayTypeLimit(checkout(false, false, null)))
        // A null under-floor flag counts as not under the pay type's floor.
        assertFalse(isTotalPriceUnderPayTypeLowerLimit(checkout(false, false, null)))
        assertTrue(isTotalPriceUnderPayTypeLowerLimit(checkout(false, false, true)))
    }
}
