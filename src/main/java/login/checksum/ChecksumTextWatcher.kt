/*
 * Switches the fragment's next button as the checksum input changes. Only an entry of exactly four
 * characters shows mBtnNext; any other length shows mBtnDisable in its place.
 */
package login.checksum

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.torlanix.module.login.checksum.LoginChecksumFragment

class ChecksumTextWatcher(private val fragment: LoginChecksumFragment) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // For example, typing the third digit keeps Next hidden, the fourth reveals it, and
        // deleting one hides it again.
        if (s.length != 4) {
            fragment.mBtnDisable.visibility = View.VISIBLE
            fragment.mBtnNext.visibility = View.GONE
        } else {
            fragment.mBtnDisable.visibility = View.GONE
            fragment.mBtnNext.visibility = View.VISIBLE
        }
    }
}
