package ui

import android.view.View
import com.torlanix.backinstockalert.dialog.BackInStockAlertDialogFragment

/**
 * The buttons of the back-in-stock e-mail dialog: 0 submits the address, 1 closes the dialog;
 * both go to the dialog's listener.
 */
class BackInStockClickListener(
    private val dialog: BackInStockAlertDialogFragment,
    private val buttonIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (buttonIndex) {
            0 -> dialog.listener?.onSubmit()
            else -> dialog.listener?.onCancel()
        }
    }
}
