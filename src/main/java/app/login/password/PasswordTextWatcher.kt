/*
 * Toggles which of the fragment's two buttons is visible as the password text changes; only
 * onTextChanged does anything.
 */
package app.login.password

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.torlanix.module.login.password.LoginPasswordFragment

internal class PasswordTextWatcher(private val fragment: LoginPasswordFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The usable button only shows once the password has at least 6 characters
        if (s.length < 6) {
            // Exactly one button is visible at a time: a 5-character password shows disableButton,
            // while a 6-character one shows inputButton.
            fragment.disableButton!!.visibility = View.VISIBLE
            fragment.inputButton!!.visibility = View.GONE
        } else {
            fragment.disableButton!!.visibility = View.GONE
            fragment.inputButton!!.visibility = View.VISIBLE
        }
    }

    override fun afterTextChanged(s: Editable) {

    }
}
