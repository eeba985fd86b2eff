/*
 * Sends the forced password reset request with the stored country, phone and verify type, and
 * returns the response body or null.
 */
package app.dialog

import apiclient.LoginApiServiceHolder
import app.config2.AppConfig
import app.config3.RefereePreferences
import com.torlanix.data.model.login.LoginReturnCode

internal class ForceResetPasswordRepository(
    val countryCode: String,
    val countryId: Int,
    val cellPhone: String,
    val verifyType: Int
) {
    suspend fun resetPassword(
        password: String,
        refereePreferences: RefereePreferences?
    ): LoginReturnCode? {
        // The optional referee fields are passed as null when refereePreferences is null, and a
        // null response also yields null instead of throwing.
        return LoginApiServiceHolder.loginApiService.finishTorlaNixMemberResetPasswordKt(
            this.countryCode,
            this.countryId,
            this.cellPhone,
            password,
            this.verifyType,
            "AndroidApp",
            "Mobile",
            AppConfig.getInstance().appKey,
            refereePreferences?.getLocationId2(),
            refereePreferences?.getEmployeeId(),
            refereePreferences?.formatClickTime(),
            refereePreferences?.getReferrerLink()
        )
            ?.body()
    }
}
