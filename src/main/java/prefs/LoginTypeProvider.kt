package prefs

import android.content.Context
import android.content.SharedPreferences
import app.config2.LoginType

/**
 * The login screens' preferences: the way the member signed in, the last login version, and the
 * phone number and country code typed in.
 */
class LoginTypeProvider(context: Context) {

    val preferences: SharedPreferences =
        context.getSharedPreferences("com.torlanix.login.phone", Context.MODE_PRIVATE)

    fun saveLoginType(type: LoginType) {
        preferences.edit().putString(KEY_LOGIN_TYPE, type.name).apply()
    }

    fun getLoginType(): LoginType {
        val name = preferences.getString(KEY_LOGIN_TYPE, null) ?: return LoginType.None
        return LoginType.values().firstOrNull { it.name == name } ?: LoginType.None
    }

    fun isFacebookLoggedIn(): Boolean = getLoginType() == LoginType.Facebook

    fun isLineLoggedIn(): Boolean = getLoginType() == LoginType.Line

    /**
     * Signed in through the shop's own server session: the phone login or a third-party auth page.
     */
    fun hasSession(): Boolean = getLoginType() == LoginType.Torlanix || getLoginType() == LoginType.ThirdParty

    fun isLoggedIn(): Boolean = getLoginType() != LoginType.None

    fun saveLastLoginVersion(version: String) {
        preferences.edit().putString(KEY_LAST_LOGIN_VERSION, version).apply()
    }

    /** The app version the member last signed in on; "0" when none is recorded. */
    fun getLastLoginVersion(): String = preferences.getString(KEY_LAST_LOGIN_VERSION, "0") ?: "0"

    companion object {
        private const val KEY_LOGIN_TYPE = "com.torlanix.login.type"
        private const val KEY_LAST_LOGIN_VERSION = "com.torlanix.login.last.version"
    }
}
