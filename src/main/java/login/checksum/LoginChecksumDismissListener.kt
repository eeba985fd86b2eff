/*
 * Whenever the dialog is dismissed, however that happened, calls the fragment's afterLoginHelper
 * with the stored login status and result.
 */
package login.checksum

import android.content.DialogInterface
import app.config3.RefereePreferences
import app.login.LoginType
import com.torlanix.module.login.checksum.LoginChecksumFragment

class LoginChecksumDismissListener(
        private val fragment: LoginChecksumFragment,
        private val loginStatus: LoginType,
        private val loginResult: RefereePreferences?) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        fragment.afterLoginHelper.handleLoginStatus(loginStatus, loginResult)
    }
}
