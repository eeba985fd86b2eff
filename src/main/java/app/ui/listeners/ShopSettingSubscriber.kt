/*
 * Starts the third-party authorization when the loaded shop settings allow third-party SSO, using
 * arguments rebuilt from the fragment's extras. Settings with the flag off leave everything
 * untouched.
 */
package app.ui.listeners

import android.content.ActivityNotFoundException
import android.os.Bundle
import app.errorhandling.ErrorHandlingSubscriber
import app.welcome.model.ShopStaticSetting
import com.torlanix.module.login.fragments.IndependentThirdPartyLoginWebFragment
import com.torlanix.nineyirouter.routeargs.argsgen.LoginMainActivityArgs

/**
 * Starts the third-party authorization only when the shop enables third-party SSO.
 */
class ShopSettingSubscriber(private val fragment: IndependentThirdPartyLoginWebFragment) : ErrorHandlingSubscriber<ShopStaticSetting>() {
    override fun onNext(shopStaticSetting: ShopStaticSetting) {
        if (shopStaticSetting.isThirdPartyAppSSOEnabled) {
            try {
                // Missing extras become an empty Bundle, so the args are built from empty data
                // rather than failing.
                IndependentThirdPartyLoginWebFragment.startThirdPartyAuth(
                    fragment,
                    LoginMainActivityArgs.fromBundle(fragment.argsLazy.value.extras ?: Bundle())
                )
            } catch (e: ActivityNotFoundException) {
                // do nothing
            }
        }
    }
}
