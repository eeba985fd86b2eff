/*
 * Maps either a third-party toggles query result or an error into a ShopStaticSetting, for use as
 * an RxJava function. In mode 0 it reads both toggles from the query data and saves the SSO flag
 * in shop preferences. In any other mode it treats the input as a Throwable and rebuilds the
 * setting from stored preferences, so a failed query falls back to the last saved values.
 */
package app.login4

import android.content.Context
import app.config3.ShopStaticPrefs
import app.welcome.model.ShopStaticSetting
import com.torlanix.graphql.api.login.Android_thirdPartyTogglesQuery
import io.reactivex.functions.Function

class ThirdPartyLoginToggleFunction(
    private val context: Context,
    private val mode: Int
) : Function<Any, Any> { // 0: query result, otherwise: fallback on error

    override fun apply(data: Any): Any {
        return when (mode) {
            0 -> {
                data as Android_thirdPartyTogglesQuery.Data
                // Stays null when login or toggles are missing; only the SSO flag is defaulted to
                // false.
                val thirdPartyBasedAuthEnabled =
                    data.login
                        ?.thirdPartyToggles
                        ?.isThirdPartyBasedAuthEnabled
                val thirdPartyAppSSOEnabled =
                    if (data.login != null && data.login?.thirdPartyToggles != null && data.login?.thirdPartyToggles?.isThirdPartyAppSSOEnabled != null) {
                        data.login?.thirdPartyToggles?.isThirdPartyAppSSOEnabled ?: false
                    } else  {
                        false
                    }
                // Saving this flag is what lets the error branch return it later.
                ShopStaticPrefs.instance(context).thirdPartyAppSSOEnabled = thirdPartyAppSSOEnabled
                ShopStaticSetting(
                    isThirdPartyBasedAuthEnabled = thirdPartyBasedAuthEnabled,
                    isThirdPartyAppSSOEnabled = thirdPartyAppSSOEnabled
                )
            }
            else -> {
                data as Throwable
                val preferences = ShopStaticPrefs.instance(context)
                val enableThirdPartyLogin = preferences.thirdPartyBasedAuthEnabled
                val thirdPartyAppSSOEnabled = preferences.thirdPartyAppSSOEnabled
                ShopStaticSetting(
                    isThirdPartyBasedAuthEnabled = enableThirdPartyLogin,
                    isThirdPartyAppSSOEnabled = thirdPartyAppSSOEnabled
                )
            }
        }
    }
}
