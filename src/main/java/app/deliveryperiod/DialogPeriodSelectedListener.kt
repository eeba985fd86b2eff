/*
 * Hands a picked period to the dropdown's presenter, shows it on the dropdown, then dismisses the
 * dialog held in the reference, if one is set.
 */
package app.deliveryperiod

import android.app.AlertDialog
import com.torlanix.data.model.shoppingcart.v4.DeliveryPeriodList
import kotlin.jvm.internal.Ref

class DialogPeriodSelectedListener(
    private val dropdown: DeliveryPeriodDropdownView,
    private val dialogRef: Ref.ObjectRef<AlertDialog>
) : OnPeriodSelectedListener {

    override fun onPeriodSelected(period: DeliveryPeriodList) {
        dropdown.mPresenter.selectPeriod(period)
        dropdown.showPeriod(period)
        dialogRef.element?.dismiss()
    }
}
