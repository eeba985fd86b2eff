/*
 * Holds the login screens' LiveData flags and the pending social sign-in. Login checks and
 * login-type saving are forwarded to the LoginTypeProvider behind repo. setSocialToken pairs a
 * token with the stored login type. getSocialToken returns that token only while the provider
 * still reports a login of that type.
 */
package app.res

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config2.LoginType
import app.resource.ContextResourceProvider
import prefs.LoginTypeProvider

class LoginViewModel(
    private val repo: ContextResourceProvider,
) : ViewModel() {

    val loggedIn = MutableLiveData<Boolean>()
    val loginRequested = MutableLiveData<Boolean>()

    fun isFacebookLoggedIn() = repo.getProvider().isFacebookLoggedIn()

    fun isLineLoggedIn() = repo.getProvider().isLineLoggedIn()

    fun hasSession() = repo.getProvider().hasSession()

    fun markLoginRequested() {
        loginRequested.value = true
    }

    fun setLoginType(type: LoginType) {
        repo.getProvider().saveLoginType(type)
    }

    fun getSocialToken(): String {
        // For example, after setSocialToken("abc") with Line stored, this returns "abc" while
        // isLineLoggedIn is true and "" after that. None and any other type always give "".
        return when (socialSignIn.loginType) {
            LoginType.Facebook -> if (isFacebookLoggedIn()) socialSignIn.token else ""
            LoginType.Line -> if (isLineLoggedIn()) socialSignIn.token else ""
            else -> ""
        }
    }

    fun setSocialToken(token: String) {
        socialSignIn = SocialSignIn(repo.getProvider().getLoginType(), token)
    }

    var pending = false

    var socialSignIn = SocialSignIn()

    data class SocialSignIn(
        val loginType: LoginType = LoginType.None,
        val token: String = "",
    )
}

/**
 * The provider this view model is built with holds the login screens' preferences.
 */
private fun ContextResourceProvider.getProvider(): LoginTypeProvider = provider as LoginTypeProvider
