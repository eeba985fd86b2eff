/*
 * Reacts to the two taps on the password screen, chosen by the type given at construction. Both
 * hide the keyboard first. One opens a confirm dialog whose yes button hands off to
 * DialogButtonListener to send a verification code. The other passes the typed password and the
 * referral preferences' ifHasInfo() result to the presenter's login.
 */
package app.login.password

import android.content.DialogInterface
import android.view.View
import app.config3.RefereePreferences
import app.dialogutil.DialogUtils
import app.res.StringResources
import app.util2.KeyboardUtils
import com.torlanix.module.login.password.LoginPasswordFragment

internal class LoginPasswordClickListener(private val fragment: LoginPasswordFragment, private val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            FORGOT_PASSWORD_BTN -> {
                KeyboardUtils.hideKeyboard(fragment.mActivity, fragment.passwordLayout)
                val title = ""
                val message =
                    fragment.mActivity.getString(StringResources.login_password_forget_passwd_dialog_tip)

                DialogUtils.showDialog(
                    fragment.mActivity,
                    title,
                    message,
                    fragment.mActivity.getString(StringResources.login_password_forget_passwd_yes),
                    DialogButtonListener(fragment, DialogButtonListener.FORGET_PASSWORD),
                    fragment.mActivity.getString(StringResources.login_password_forget_passwd_no),
                    DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() },
                    null
                )
            }
            else -> {
                KeyboardUtils.hideKeyboard(fragment.mActivity, fragment.passwordLayout)
                val passwd = fragment.passwordLayout!!.text
                fragment.mLoginPasswordPresenter.login(passwd, RefereePreferences(fragment.requireContext()).ifHasInfo())
            }
        }
    }

    companion object {
        /**
         * Any value other than FORGOT_PASSWORD_BTN (0) takes the login path, so LOGIN_BUTTON (1)
         * is handled only by falling into else.
         */
        internal val LOGIN_BUTTON = 1
        internal val FORGOT_PASSWORD_BTN = 0
    }
}
