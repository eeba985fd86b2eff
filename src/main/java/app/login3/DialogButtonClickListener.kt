/*
 * Handles a dialog click using the buttonIndex fixed at construction, not the i argument. Index 0
 * dismisses and then destroys the presenter, 1 hides the progress bar and then dismisses, and any
 * other index dismisses and then pauses.
 */
package app.login3

import android.content.DialogInterface

internal class DialogButtonClickListener(private val dialogOwner: LoginViewImpl, private val buttonIndex: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        when (buttonIndex) {
            0 -> {
                di.dismiss()
                dialogOwner.presenter.onDestroy()
            }

            1 -> {
                dialogOwner.progressBarManager.hide()
                di.dismiss()
            }

            else -> {
                di.dismiss()
                dialogOwner.presenter.onPause()
            }
        }
    }
}
