/*
 * Drives the login activity's toolbar when LoginStatusCallback calls arrive: the custom action bar
 * view, the logo and the navigation icon. The logo and navigation-icon hiding calls skip a null
 * toolbar. enableCustomActionBar and setNavigationIcon force-unwrap the action bar and the
 * toolbar.
 */
package app.res

import androidx.annotation.StringRes
import app.callback.LoginStatusCallback
import com.torlanix.R
import app.resources8.StringResourceIds
import colors.ThemeProvider
import theme.DrawableBuilder
import theme.ThemeManager
import com.torlanix.module.login.LoginMainActivity

class LoginToolbarController(
    private val activity: LoginMainActivity
) : LoginStatusCallback {

    override fun enableCustomActionBar() {
        activity.supportActionBar!!
            .setDisplayShowCustomEnabled(true)
    }

    override fun showLogo() {
        val toolbar = activity.toolbar
        if (toolbar != null)
            // mLoginType is used as the drawable resource id for the logo.
            toolbar.logo = activity.resources.getDrawable(activity.mLoginType)
    }

    override fun hideLogo() {
        val toolbar = activity.toolbar
        if (toolbar != null)
            toolbar.logo = null
    }

    override fun hideNavigationIcon() {
        val toolbar = activity.toolbar
        if (toolbar != null)
            toolbar.navigationIcon = null
    }

    override fun showBackIcon() = setNavigationIcon(StringResourceIds.icon_common_back)

    override fun showCloseIcon() = setNavigationIcon(StringResourceIds.icon_common_close)

    /**
     * Builds a font-icon drawable from the string resource, tinted with default_sub_theme_color
     * for the current theme, and sets it as the navigation icon.
     */
    private fun setNavigationIcon(@StringRes iconRes: Int) {
        val mCenter = DrawableBuilder.create(
            activity,
            fontIcon = iconRes,
            color = ThemeManager.getInstance().getThemeColor(
                ThemeProvider.getCurrentTheme(),
                R.color.default_sub_theme_color
            )
        )
        activity.toolbar!!.navigationIcon = mCenter
    }
}
