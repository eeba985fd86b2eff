/*
 * Handles a dialog button press by handing a stored ReturnCode, statistics tag, quantity and total
 * to the fragment's onReturnCodeError. Every value is fixed at construction, so any button on the
 * dialog triggers the same call.
 */
package app.shoppingcart.checkout

import android.content.DialogInterface
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.ShoppingCartCheckoutAndDeliveryFragment

class ReturnCodeClickListener(
    private val fragment: ShoppingCartCheckoutAndDeliveryFragment,
    private val returnCode: ReturnCode,
    private val statisticsTypeDef: String,
    private val quantity: Int,
    private val total: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.onReturnCodeError(returnCode, statisticsTypeDef, quantity, total)
    }
}
