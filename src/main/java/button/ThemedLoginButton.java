/*
 * Login entry whose color and background come from ThemeManager on each call, with a fixed label
 * and an icon of 0. FacebookChecksumButton and FacebookLoginButton extend it to change the label
 * or appearance.
 */
package button;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.res.StringResources;
import theme.ThemeManager;

public class ThemedLoginButton extends LoginButtonBase {
    public ThemedLoginButton(Context context) {
        super(context);
    }

    @Override
    public int getId() {
        return ThemeManager.getInstance().getButtonTextColor();
    }

    @Override
    public int getLabelRes() {
        return StringResources.login_checksum_nextstep;
    }

    @Override
    public Drawable getBackground() {
        return ThemeManager.getInstance().getButtonBackground(context);
    }

    @Override
    public int getIcon() {
        return 0;
    }
}
