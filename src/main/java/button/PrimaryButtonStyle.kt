package button

import android.content.Context
import android.graphics.drawable.Drawable
import app.res.StringResources
import theme.ThemeManager

/**
 * This uses the primary theme button with the next-step label.
 */
class PrimaryButtonStyle(context: Context) : LoginButtonBase(context) {
    override val labelRes: Int
        get() = StringResources.login_fb_phonecheck_nextstep
    override val id: Int
        get() = ThemeManager.getInstance().primaryBtnId
    override val background: Drawable
        get() = ThemeManager.getInstance().getPrimaryBtnStyle(mContext)
    /**
     * A value of 0 means the button has no icon.
     */
    override val icon: Int
        get() = 0
}
