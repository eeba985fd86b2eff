package app.login.socialsignin

import apiclient.LoginApiServiceHolder
import app.auth.AccountFlow
import com.torlanix.data.model.login.CountryProfile
import com.torlanix.data.model.login.LoginReturnCode
import com.torlanix.data.model.login.LoginReturnResult
import com.torlanix.retrofit.requireBody

/**
 * Registers the phone number of a Facebook or LINE sign-in with the shop ([retryCount] is the
 * shop id the login module passes), for the account [flow].
 */
class SocialSignInRegisterRepository(
    val socialToken: String,
    val retryCount: Int,
    val flow: AccountFlow,
) {
    /** The country and number the user submitted last. */
    var countryProfile: CountryProfile? = null
    var cellPhone: String = ""

    private fun requireProfile(): CountryProfile =
        countryProfile ?: throw IllegalStateException("No phone number was entered")

    suspend fun createLineRegisterRequest(lineAccessToken: String, shopId: Int, targetPageType: String): LoginReturnResult {
        val profile = requireProfile()
        return LoginApiServiceHolder.loginApiService.createLineMemberRegisterRequest(
            profile.countryCode, profile.id, cellPhone, shopId, lineAccessToken, targetPageType
        ).requireBody()
    }

    suspend fun createFacebookRegisterRequest(): LoginReturnCode {
        val profile = requireProfile()
        return LoginApiServiceHolder.loginApiService.createFacebookMemberRegisterRequest(
            socialToken, profile.countryCode, profile.id, cellPhone, retryCount
        ).requireBody()
    }
}
