/*
 * Sends the phone verification step of login to the server through the shared login API service
 * and returns the server's answer. Each method builds one request from the phone, country and shop
 * values fixed at construction plus the code the user entered. Normal sign-in, third-party,
 * Facebook and LINE sign-in each have their own confirm call. The two resend calls ask for a new
 * code by text or by voice. No state changes after construction, so the methods can be called in
 * any order and repeated.
 */
package login.checksum

import app.auth.AccountFlow
import app.config3.RefereePreferences
import apiclient.LoginApiServiceHolder
import com.torlanix.data.model.login.LoginLineConfirmCodeResult
import com.torlanix.data.model.login.LoginReturnCode
import com.torlanix.retrofit.requireBody
import recaptcha.CaptchaSession

/**
 * verifyType is read only by the normal confirm, resendVerifyType only by the two resend calls,
 * and thirdPartyToken only by the third-party confirm. isMember is sent as isOptIn and
 * mVersionName as appVer in the third-party, Facebook and LINE requests.
 */
class LoginChecksumRepository(
    val siteId: Int,
    val mVersionName: String,
    val countryCode: String,
    val countryId: Int,
    val cellPhone: String,
    val thirdPartyToken: String,
    val verifyType: AccountFlow,
    val resendVerifyType: AccountFlow,
    val isMember: Boolean,
    val recaptchaClient: CaptchaSession,
) {

    /**
     * 發 API 給 server 驗證簡訊驗證碼
     *
     * @param verifyCode 用戶輸入簡訊驗證碼
     * @return 驗證結果
     */
    suspend fun confirmNormalVerifyCode(verifyCode: String): LoginReturnCode? {
        // recaptchaClient.getToken() runs inside each call, so every request carries the token
        // returned at that moment. The source and device strings are fixed and are the same for
        // every method that sends them.
        val response = LoginApiServiceHolder.loginApiService.confirmTorlaNixMemberVerifyCode(
            countryCode = countryCode,
            countryProfileId = countryId,
            cellPhone = cellPhone,
            shopId = siteId,
            verifyCode = verifyCode,
            verifyType = verifyType.value,
            source = "AndroidApp",
            device = "Mobile",
            reCaptchaToken = recaptchaClient.getToken()
        )
        // The safe call returns null when the service gives back no response at all, as well as
        // when the response has no body.
        return response?.body()
    }

    /**
     * 確認第三方登入的簡訊驗證碼
     *
     * @param verifyCode 用戶輸入簡訊驗證碼
     * @return 驗證結果
     */
    suspend fun confirmThirdPartyVerifyCode(verifyCode: String, refereePreferences: RefereePreferences?): LoginReturnCode? {
        // When refereePreferences is null, all four referral fields are sent as null. Otherwise
        // each field is read from the preferences when the request is built.
        val response = LoginApiServiceHolder.loginApiService.confirmThirdpartyMemberVerifyCode(
            countryCode = countryCode,
            countryProfileId = countryId,
            cellPhone = cellPhone,
            shopId = siteId,
            authSessionToken = thirdPartyToken,
            verifyCode = verifyCode,
            source = "AndroidApp",
            device = "Mobile",
            appVer = mVersionName,
            isOptIn = isMember,
            locationId = refereePreferences?.getLocationId2(),
            locationEmployeeId = refereePreferences?.getEmployeeId(),
            linkClickedTime = refereePreferences?.formatClickTime(),
            appRefereeSourceTypeDef = refereePreferences?.getReferrerLink()
        )
        // As in the normal confirm, a null response or an empty body both give null.
        return response?.body()
    }

    /**
     * 確認 Facebook 登入的簡訊驗證碼
     *
     * @param verifyCode 用戶輸入簡訊驗證碼
     * @return 驗證結果
     */
    suspend fun confirmFacebookVerifyCode(verifyCode: String, token: String, refereePreferences: RefereePreferences?): LoginReturnCode? {
        // The Facebook token comes in as an argument on each call; the thirdPartyToken given to
        // the constructor is not used here.
        val response = LoginApiServiceHolder.loginApiService.confirmFacebookMemberVerifyCode(
            countryCode = countryCode,
            countryProfileId = countryId,
            cellPhone = cellPhone,
            shopId = siteId,
            verifyCode = verifyCode,
            token = token,
            source = "AndroidApp",
            device = "Mobile",
            appVer = mVersionName,
            isOptIn = isMember,
            locationId = refereePreferences?.getLocationId2(),
            locationEmployeeId = refereePreferences?.getEmployeeId(),
            linkClickedTime = refereePreferences?.formatClickTime(),
            appRefereeSourceTypeDef = refereePreferences?.getReferrerLink()
        )
        return response.body()
    }

    /**
     * 確認 LINE 登入的簡訊驗證碼
     *
     * @param verifyCode 用戶輸入簡訊驗證碼
     * @return 驗證結果
     */
    suspend fun confirmLineVerifyCode(verifyCode: String, refereePreferences: RefereePreferences?): LoginLineConfirmCodeResult {
        // LINE is the only flow that also sends the fixed targetPageType value.
        val response = LoginApiServiceHolder.loginApiService.confirmLineMemberVerifyCode(
            countryCode = countryCode,
            countryProfileId = countryId,
            cellPhone = cellPhone,
            shopId = siteId,
            verifyCode = verifyCode,
            source = "AndroidApp",
            device = "Mobile",
            targetPageType = "AppLineLogin",
            appVer = mVersionName,
            isOptIn = isMember,
            locationId = refereePreferences?.getLocationId2(),
            locationEmployeeId = refereePreferences?.getEmployeeId(),
            linkClickedTime = refereePreferences?.formatClickTime(),
            appRefereeSourceTypeDef = refereePreferences?.getReferrerLink()
        )
        // requireBody is used here instead of body(), which matches this method's non-null return
        // type.
        return response.requireBody()
    }

    /**
     * 重新發送驗證碼到用戶手機
     *
     * @return 發送結果
     */
    suspend fun resendVerifyCode(verifyCode: String): LoginReturnCode? {
        // The caller's verifyCode argument is sent as memberType, not as a code to check.
        // resendVerifyType, not verifyType, picks the flow.
        val response = LoginApiServiceHolder.loginApiService.resendVerifyCodeKt(
            countryCode = countryCode,
            countryProfileId = countryId,
            cellPhone = cellPhone,
            shopId = siteId,
            memberType = verifyCode,
            verifyType = resendVerifyType.value,
            source = "AndroidApp",
            device = "Mobile",
            reCaptchaToken = recaptchaClient.getToken()
        )
        return response.body()
    }

    suspend fun resendVerifyCodeUseVoice(verifyCode: String): LoginReturnCode? {
        // The voice request sends only the phone, country, shop and type values. It has no source,
        // device or reCaptcha token.
        val response = LoginApiServiceHolder.loginApiService.resendVerifyCodeUseVoiceKt(
            countryCode = countryCode,
            countryProfileId = countryId,
            cellPhone = cellPhone,
            shopId = siteId,
            memberType = verifyCode,
            verifyType = resendVerifyType.value,
        )
        return response.body()
    }
}
