/*
 * Shows a dialog that the user cannot dismiss, holding a progress spinner that is built lazily
 * from the fragment's context the first time customView is read.
 */
package com.torlanix.base.views.dialog

import android.view.View
import android.widget.ProgressBar
import java.util.Objects

class LoadingDialogFragment : CustomViewDialogFragment() {

    override fun isCancelable(): Boolean = false

    override val customView: View by lazy(ProgressBarFactory())

    private inner class ProgressBarFactory : () -> ProgressBar {
        override fun invoke(): ProgressBar {
            val progressBar = context?.let { ProgressBar(it) }
            // If there is no context yet, this throws NullPointerException with the message, and
            // the lazy value stays uncomputed.
            return Objects.requireNonNull<ProgressBar>(
                progressBar,
                "Context is null, you should not use customView before fragment can get context"
            )
        }
    }
}
