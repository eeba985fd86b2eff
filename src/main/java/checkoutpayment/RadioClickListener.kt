/*
 * Click listener tied to one pay-type item and an action code. It forwards clicks to the owning
 * radio view's checkRadioListener with the position held in helper.pageSize, and does nothing
 * while that listener is null.
 */
package checkoutpayment

import android.view.View
import app.shoppingcart.checkout.PayTypeItem

internal class RadioClickListener(
    private val radioView: PaymentRadioView,
    private val payWrapper: PayTypeItem,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            ACTION_PAY_TYPE_CHECKOUT -> {
                radioView.checkRadioListener?.onDesignatePromotionSelected(
                    radioView.helper.pageSize,
                    payWrapper.sortKey ?: 0L
                )
            }
            // ACTION_INSTALLMENT_PRICE, and any other code not matched above, falls to else, which
            // does the same as this branch.
            ACTION_INSTALLMENT_RADIO -> radioView.checkRadioListener?.onPayTypeSelected(
                radioView.helper.pageSize,
                payWrapper
            )
            else -> radioView.checkRadioListener?.onPayTypeSelected(radioView.helper.pageSize, payWrapper)
        }
    }

    companion object {
        const val ACTION_PAY_TYPE_CHECKOUT = 0
        const val ACTION_INSTALLMENT_RADIO = 1
        const val ACTION_INSTALLMENT_PRICE = 2
    }
}
