/*
 * Handles the two buttons of the back-in-stock email dialog: cancel just closes it, while submit
 * checks the typed email, shows an error in the dialog when it is empty or malformed, and
 * otherwise passes the address to BackInStockHelper.updateEmail and closes the dialog.
 */
package app.backinstock

import com.torlanix.R
import app.util2.isValidEmail
import com.torlanix.backinstockalert.dialog.BackInStockAlertDialogFragment

class BackInStockDialogListener(
    private val fragment: BackInStockAlertDialogFragment,
    private val dialogFragment: BackInStockAlertDialogFragment,
    private val helper: BackInStockHelper,
    private val salePageId: String,
    private val skuId: String,
) : BackInStockAlertDialogFragment.OnAlertActionListener {

    override fun onCancel() {
        dialogFragment.dismiss()
    }

    override fun onSubmit() {
        when {
            // The empty check runs first, so a blank entry gets the required-input message rather
            // than the format message, and the dialog stays open.
            fragment.readEmail().isEmpty() -> {
                fragment.showEmailError(
                    dialogFragment.context?.run {
                        getString(R.string.required_input)
                    } ?: ""
                )
            }

            !fragment.readEmail().isValidEmail() -> {
                fragment.showEmailError(
                    dialogFragment.context?.run {
                        getString(R.string.format_error)
                    } ?: ""
                )
            }

            else -> {
                BackInStockHelper.updateEmail(
                    helper,
                    salePageId,
                    skuId,
                    fragment.readEmail()
                )
                dialogFragment.dismiss()
            }
        }
    }
}
