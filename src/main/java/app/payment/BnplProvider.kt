/*
 * Pairs each provider with its payment-info string resource and its declaration string resource.
 */
package app.payment

import androidx.annotation.StringRes
import app.resources8.StringResourceIds

enum class BnplProvider(@StringRes val paymentInfoId: Int, @StringRes val declarationId: Int) {
    Aftee(StringResourceIds.product_aftee_payment_info, StringResourceIds.product_aftee_declaration),
    Atome(StringResourceIds.product_atome_payment_info, StringResourceIds.product_atome_declaration);


    companion object {
        /**
         * Matches the enum name case-insensitively. A value with no match makes first throw
         * NoSuchElementException.
         */
        @JvmStatic
        fun determine(value: String): BnplProvider = BnplProvider.values().first { it.name.equals(value, ignoreCase = true) }
    }
}
