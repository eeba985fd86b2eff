/*
 * Stops the refresh timer and shows a dialog saying the discount has ended. The dialog can't be
 * cancelled, so its OK button, which uses kind 3 and finishes the activity, is the only way out.
 */
package app.promotion.presenter

import androidx.appcompat.app.AlertDialog
import app.resources7.StringResourceIds
import com.torlanix.R
import com.torlanix.module.promotion.ui.v3.PromoteDetailFragment

class ShowDiscountEndDialogAction(private val fragment: PromoteDetailFragment) : () -> Unit {

    override fun invoke() {
        // The timer may be null. Cancelling it first keeps refreshes from being scheduled while
        // the dialog is up.
        fragment.timer?.cancel()
        AlertDialog.Builder(fragment.requireActivity())
            .setTitle(fragment.getString(StringResourceIds.strings_promotion_discount_is_end))
            .setCancelable(false)
            .setMessage(fragment.getString(StringResourceIds.strings_promotion_discount_click_back_to_previous_page))
            .setPositiveButton(fragment.getString(R.string.ok), PromoteDetailClickHandler(fragment, kind = 3)).show()
    }
}
