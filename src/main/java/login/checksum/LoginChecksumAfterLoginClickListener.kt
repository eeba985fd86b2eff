/*
 * Dialog button listener that, on any button press, passes a stored login status and result to the
 * fragment's afterLoginHelper.
 */
package login.checksum

import android.content.DialogInterface
import app.config3.RefereePreferences
import app.login.LoginType
import com.torlanix.module.login.checksum.LoginChecksumFragment

class LoginChecksumAfterLoginClickListener(
        private val fragment: LoginChecksumFragment,
        private val loginStatus: LoginType,
        private val loginResult: RefereePreferences?,
        private val blockId: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Both branches make the same call, so neither blockId nor which changes the outcome.
        when(blockId){
            0 -> fragment.afterLoginHelper.handleLoginStatus(loginStatus, loginResult)
            else -> fragment.afterLoginHelper.handleLoginStatus(loginStatus, loginResult)
        }
    }
}
