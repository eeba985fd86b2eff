/*
 * Menu entry for the login-and-register action. It reads its color and background from the
 * ThemeManager singleton on each call. It also resolves its title string on every getTitle call,
 * whereas LoginButtonBase resolves the title once.
 */
package button;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.res.StringResources;
import theme.ThemeManager;
import menu.MenuItem2;

public class LoginButton2 implements MenuItem2 {
    public Context context;

    public LoginButton2(Context context) {
        this.context = context;
    }
    @Override
    public int getId() {
        return ThemeManager.getInstance().getButtonTextColor();
    }

    @Override
    public String getTitle() {
        return context.getString(StringResources.login_main_login_and_register);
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
