/*
 * Contract the password fragment drives: login and verification-code requests, error handling,
 * cleanup, and the country and phone being logged in.
 */
package app.login.password

import app.config3.RefereePreferences

interface LoginPasswordPresenter {

    fun cleanUp()

    val countryCode: String

    fun handleLoginError(i: Int, message: String)

    val countryId: Int

    fun sendVerifyCode()

    val cellPhone: String

    fun login(password: String, deviceInfo: RefereePreferences?)

}
