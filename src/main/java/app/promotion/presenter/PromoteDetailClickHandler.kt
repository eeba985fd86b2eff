/*
 * Button handler for the detail dialogs, with the action chosen by kind: kind 1 opens the main
 * activity, and every other kind, including 3 for the discount-expired dialog, finishes the host
 * activity if one is attached.
 */
package app.promotion.presenter

import android.content.DialogInterface
import app.cache.gh.NavigationHelper
import com.torlanix.module.promotion.ui.v3.PromoteDetailFragment

class PromoteDetailClickHandler(
    private val fragment: PromoteDetailFragment,
    private val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                fragment.activity?.finish()
            }
            1 -> {
                // requireActivity throws if the fragment is detached, while the other branches do
                // nothing in that case.
                NavigationHelper.openMainActivity(fragment.requireActivity())
            }
            2 -> {
                fragment.activity?.finish()
            }
            3 -> {
                // End activity on discount expired dialog
                fragment.activity?.finish()
            }
            else -> {
                fragment.activity?.finish()
            }
        }
    }
}
