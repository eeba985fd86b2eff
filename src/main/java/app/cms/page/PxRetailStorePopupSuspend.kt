/*
 * Shows the retail store popup at most as often as DateUtils.needShowAgain allows, keeping the
 * last display time in shared preferences. It builds a dialog, so showPopup must run on the main
 * thread, as PxRetailStoreInitSuspend arranges.
 */
package app.cms.page

import androidx.appcompat.app.AlertDialog
import app.aldalor.RetailStorePrefs
import app.location.model.RetailStorePagePopupWrapper
import app.resources8.StringResourceIds
import app.util3.DateUtils
import com.torlanix.cms.CustomPageFragment

class PxRetailStorePopupSuspend(
    private val fragment: CustomPageFragment,
    private val model: RetailStorePagePopupWrapper?
) {

    fun showPopup() {
        // The store status is updated even when there is no model or the popup is disabled.
        fragment.updateRetailStoreStatus()
        if (model != null) {
            val helper = RetailStorePrefs.getInstance(fragment.requireContext())
            val isEnabled = model.isEnable
            if (isEnabled) {
                // A stored 0, the default, is treated as never shown and passed on as null.
                val lastShownTime = helper.prefs.getLong("com.torlanix.shareprefs.px.retail.store.page.popup.time", 0).let { if (it == 0L) null else it }
                val needShowDialog = DateUtils.needShowAgain(lastShownTime)
                if (needShowDialog) {
                    // The time is committed synchronously before the dialog appears, so the popup
                    // counts as shown even if it is dismissed at once.
                    helper.prefs.edit().putLong(
                        "com.torlanix.shareprefs.px.retail.store.page.popup.time",
                        System.currentTimeMillis()
                    ).commit()
                    // The single positive button has no listener and only closes the dialog.
                    AlertDialog.Builder(fragment.requireContext())
                        .setTitle(model.title)
                        .setMessage(model.message)
                        .setPositiveButton(
                            fragment.requireContext().getString(
                                StringResourceIds.dialog_i_know
                            ),
                            null
                        )
                        .show()
                }
            }
        }
    }
}
