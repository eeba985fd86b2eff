/*
 * Runs one forced password reset through the presenter's repository and acts on the returned code.
 * It continues the login, shows an error, or shows a confirm dialog; for API3163, confirming
 * finishes the activity.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import app.config3.RefereePreferences
import app.dialogutil.DialogUtils
import app.errorhandling.ErrorHandler
import app.login.LoginType

internal suspend fun resetPasswordCoroutine(
    showErrorLog: Boolean,
    context: Context,
    presenter: ForceResetPasswordPresenter,
    password: String
) {
    var refereePreferences: RefereePreferences? = null
    try {
        refereePreferences = RefereePreferences(context).ifHasInfo()
        val returnCode = presenter.repo.resetPassword(password, refereePreferences)
        // Unlisted codes and a null result fall through with no action.
        when (returnCode?.ReturnCode) {
            "API3161" -> {
                presenter.afterLoginHelper?.handleLoginStatus(LoginType.TorlaNixReset, refereePreferences)
            }

            "API3162" -> {
                presenter.fragment.showErrorMessage(returnCode.Message)
            }

            "API3163" -> {
                DialogUtils.showConfirmDialog(presenter.fragment.context, "", returnCode.Message,
                DialogInterface.OnClickListener { _, _ -> presenter.fragment.activity?.finish() }, null)
            }

            "API3169" -> {
                DialogUtils.showConfirmDialog(presenter.fragment.context, "", returnCode.Message,
                    DialogInterface.OnClickListener { _, _ -> }, null)
            }
        }
    } catch (ex: Throwable) {
        // Any failure is reported only when showErrorLog is set; otherwise it is swallowed.
        if (showErrorLog)
            ErrorHandler.handleError(ex)
    } finally {
        // Runs after success, an unknown code or an exception, so the fragment state is always
        // reset.
        presenter.fragment.resetState()
    }
}
