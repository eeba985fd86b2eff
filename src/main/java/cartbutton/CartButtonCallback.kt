/*
 * Connects add-to-cart button events to the hosting button. onStart shows its progress dialog with
 * a processing title unless the dialog is already showing, and onResult dismisses it and then
 * notifies the button's add-cart listener.
 */
package cartbutton

import com.torlanix.R
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.product.addshoppingcart.ShoppingCartAddShoppingCartBtn
import com.torlanix.ui.AddShoppingCartButton

class CartButtonCallback(private val button: ShoppingCartAddShoppingCartBtn) :
    AddShoppingCartButton.AddShoppingCartListener() {
    override fun onStart() {
        button.progressDialog?.apply {
            if (!isShowing) {
                setTitle(R.string.add_cart_data_processing)
                show()
            }
        }
    }

    override fun onResult(returnCode: ReturnCode) {
        button.progressDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
        // This runs after the dialog is dismissed, whatever the return code, because returnCode is
        // not inspected.
        button.onAddShoppingCartListener?.onAddShoppingCart()
    }
}
