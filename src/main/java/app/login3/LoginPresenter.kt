/*
 * Contract for the login presenter: lifecycle hooks, refresh, and login by account, by token or by
 * a third-party access token, each with an optional referee.
 */
package app.login3

import app.config2.LoginType
import app.config3.RefereePreferences

interface LoginPresenter {
    fun onResume()
    fun onPause()
    fun loginWithThirdParty(loginType: LoginType, accessToken: String, referee: RefereePreferences?)
    fun onDestroy()
    fun loginWithAccount(referee: RefereePreferences?)
    fun onRefresh()
    fun loginWithToken(token: String, referee: RefereePreferences?)
}
