/*
 * Maps a login return code to a view action: API3001 and API3154 route to verification in the
 * ResetPassword flow, and API3159 and API3155 show the returned message in an error dialog. Codes
 * not listed leave the view unchanged. The account, regionId and redirectUrl fixed at construction
 * pass through unchanged.
 */
package app.login3

import app.auth.AccountFlow
import com.torlanix.data.model.login.LoginReturnCode

class LoginErrorCodeHandler(
    private val presenter: LoginMainPresenter,
    private val account: String,
    private val regionId: Int,
    private val redirectUrl: String,
): (com.torlanix.data.model.login.LoginReturnCode) -> Unit {
    override fun invoke(returnCode: LoginReturnCode) {
        when (returnCode.ReturnCode) {
            "API3001" -> {

                presenter.view.routeToVerify(
                    account,
                    regionId,
                    redirectUrl,
                    AccountFlow.ResetPassword,
                    true,
                    false,
                    "",
                    true,
                )}

            "API3152" -> {
            }
            "API3154" -> {
                // Same call as for API3001, except that the sixth argument is true instead of
                // false.
                presenter.view.routeToVerify(
                    account,
                    regionId,
                    redirectUrl,
                    AccountFlow.ResetPassword,
                    true,
                    true,
                    "",
                    true,
                )}

            "API3159" -> {

                presenter.view.showErrorDialog(returnCode.Message)
            }
            "API3155" -> {
                presenter.view.showErrorDialog(returnCode.Message)
            }
        }
    }
}
