/*
 * Holds the phone identity and app id for one login and turns them into requests. The two Flowable
 * methods are returned to the presenter to subscribe. login is a suspend call that gets a captcha
 * token, reads the app version and posts everything in one request, returning the response body or
 * null.
 */
package app.login.password

import apiclient.LoginApiServiceHolder
import app.config3.RefereePreferences
import app.loyaltypoint.ChainedFunction
import app.resources8.FlowableUtils
import com.torlanix.data.model.login.LoginReturnCode
import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.Flowable
import presenters.TreeViewDialog
import recaptcha.CaptchaSession

internal class LoginPasswordRepository(
    val appId: Int,
    val countryCode: String,
    val countryId: Int,
    val cellPhone: String,
    private val recaptchaClient: CaptchaSession
) {

    fun verifyResetPassword(verifyType: String): Flowable<LoginReturnCode> {
        return FlowableUtils.composeFlowable(
            TorlaNixApiClient.instance.loginApiService.getPhoneDialVerifyStatus(verifyType)
        )
    }

    fun executeRecaptcha(): Flowable<LoginReturnCode> {
        // Each token emitted by the captcha session is mapped through a ChainedFunction built on
        // this repository, and the result is cast to the reply Flowable.
        return recaptchaClient.observeToken()
            .flatMap { ChainedFunction(this).apply(it) as Flowable<LoginReturnCode> }
    }

    suspend fun login(password: String, deviceInfo: RefereePreferences?): LoginReturnCode? {
        val recaptchaToken = recaptchaClient.getToken()
        val appVersionName: String = TreeViewDialog.getInstance().appVersionName
        // With no deviceInfo, all four referral fields are null and are still passed to the
        // request.
        val locationId = deviceInfo?.getLocationId2()
        val employeeCode = deviceInfo?.getEmployeeId()
        val clickTime = deviceInfo?.formatClickTime()
        val referralInfo = deviceInfo?.getReferrerLink()
        return LoginApiServiceHolder.loginApiService.loginTorlaNixMember(
            countryCode,
            countryId,
            cellPhone,
            appId,
            password,
            "AndroidApp",
            "Mobile",
            appVersionName,
            recaptchaToken,
            locationId,
            employeeCode,
            clickTime,
            referralInfo
        )?.body()
    }
}
