/*
 * Handles dialog button clicks on the product page, choosing the action from the kind fixed at
 * construction rather than from the pressed button.
 */
package com.torlanix.product

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class DialogClickListener(
    private val activity: ProductPageActivity,
    private val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        when (kind) {
            // Kind 0 reloads, and kinds 1 to 3 all close the activity.
            0 -> activity.loadByKind()
            1 -> activity.finish()
            2 -> activity.finish()
            3 -> activity.finish()
            else -> {
                // Any other kind shows the loading dialog, which shareToBuyCoroutine dismisses in
                // its finally block.
                activity.loadingDialog.show(activity.supportFragmentManager, "")
                activity.lifecycleScope.launch {
                    shareToBuyCoroutine(false, activity)
                }
                // Set right after launching, before the share finishes or even if it fails.
                activity.isSharedToFacebook = true
            }
        }
    }
}
