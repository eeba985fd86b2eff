/*
 * Wraps two suspending calls on the shared login API service that take a third-party token: one
 * checks member registration status and the other logs the member in. Each call reads the retry
 * count and app key from AppConfig when it runs. It returns the response body, or null when the
 * service gives no response.
 */
package app.login4

import apiclient.LoginApiServiceHolder
import app.config2.AppConfig
import app.config3.RefereePreferences
import com.torlanix.data.model.login.LoginReturnCode
import com.torlanix.data.model.login.LoginThirdPartyReturnCode

class ThirdPartyLoginRepo {
    suspend fun getThirdPartyMemberRegisterStatus(token: String): LoginThirdPartyReturnCode? {
        val max_retry_count = AppConfig.getInstance().maxRetryCount
        return LoginApiServiceHolder.loginApiService.getThirdpartyMemberRegisterStatusWithTokenKt(
            max_retry_count,
            token,
            "AndroidApp",
            "Mobile",
            AppConfig.getInstance().appKey
        )?.body()
    }

    suspend fun loginThirdPartyMember(
        token: String,
        couponItem: RefereePreferences?
    ): LoginReturnCode? {
        val max_retry_count = AppConfig.getInstance().maxRetryCount
        return LoginApiServiceHolder.loginApiService.loginThirdpartyMember(
            token,
            max_retry_count,
            "AndroidApp",
            "Mobile",
            AppConfig.getInstance().appKey,
            couponItem?.getLocationId2(),
            couponItem?.getEmployeeId(),
            couponItem?.formatClickTime(),
            couponItem?.getReferrerLink()
        )?.body()
    }
}
