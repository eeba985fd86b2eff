/*
 * Swaps the register screen's two buttons by input length, and only onTextChanged acts.
 */
package app.ui.listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.torlanix.module.login.fragments.LoginRegisterFragment

class RegisterInputWatcher(private val fragment: LoginRegisterFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Under 6 characters the disabled button shows and the finish button is hidden, e.g. at 5
        // characters; from 6 on, the finish button shows instead.
        if (s.length < 6) {
            fragment.mBtnDisable.visibility = View.VISIBLE
            fragment.mBtnFinishRegister.visibility = View.GONE
        } else {
            fragment.mBtnDisable.visibility = View.GONE
            fragment.mBtnFinishRegister.visibility = View.VISIBLE
        }
    }

    override fun afterTextChanged(s: Editable) {

    }
}
