/*
 * Configures a LoginButtonBase as the primary button: a fixed string resource for the label, ID
 * and background drawable taken from the shared ThemeManager instance, and icon resource 0.
 */
package button

import android.content.Context
import android.graphics.drawable.Drawable
import app.res.StringResources
import theme.ThemeManager

class PrimaryButtonStyle(context: Context) : LoginButtonBase(context) {
    override fun getLabelRes(): Int =
        StringResources.login_fb_phonecheck_nextstep
    override fun getId(): Int =
        ThemeManager.getInstance().primaryBtnId
    override fun getBackground(): Drawable =
        ThemeManager.getInstance().getPrimaryBtnStyle(context)
    override fun getIcon(): Int =
        0
}
