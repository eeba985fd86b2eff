/*
 * Contract that the login screen offers its presenter: messages, dialogs and progress; toggling
 * the hint, Facebook, LINE and third-party controls; recording privacy consent and login type;
 * analytics calls; and routes to the web, phone-verify, social sign-in, password and verify
 * screens. routeToVerify carries a flow type and the fromReserve, forRegister and
 * authFailedReturnToReview flags.
 */
package app.login3

import app.auth.AccountFlow
import app.config2.LoginType
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.data.model.login.ThirdPartyAuthInfoRoot

interface LoginView {
    fun showMessageWithAction(message: String, action: String?)
    fun showMessage(message: String)
    fun routeToWebPage(url: String)
    fun showProgress()
    fun hideProgress()
    fun showErrorDialog(message: String)
    fun routeToPhoneVerify(token: String)
    fun setHintVisible(visible: Boolean)
    fun setPrivacyAgreed(agree: Boolean)
    fun showDialogWithCallbacks(message: String)
    fun trackPhoneLoginStart()
    fun showLineLogin(channelId: String)
    fun login(type: LoginType)
    fun routeToSocialSignIn(verifyType: AccountFlow)
    fun showFbLogin(visible: Boolean)
    fun showThirdPartyAuth(authInfoRoot: ThirdPartyAuthInfoRoot)
    fun resetAnalytics()
    fun routeToPassword(countryCode: String, selectCodeID: Int, phoneNumber: String)
    fun routeToVerify(
        countryCode: String,
        selectCodeID: Int,
        phoneNumber: String,
        verifyType: AccountFlow,
        fromReserve: Boolean,
        forRegister: Boolean,
        token: String,
        authFailedReturnToReview: Boolean
    )
    fun showBanner(data: LayoutTemplateData)
    fun trackLoginSuccess()
}
