/*
 * Uses the same label resource as FacebookChecksumButton, but with FacebookButton's white color
 * value and background instead of the theme values. The icon stays 0, inherited from
 * ThemedLoginButton.
 */
package button;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.torlanix.R;
import app.res.DrawableIds;
import app.res.StringResources;

public class FacebookLoginButton extends ThemedLoginButton {
    public FacebookLoginButton(Context context) {
        super(context);
    }

    @Override
    public int getId() {
        return context.getResources().getColor(R.color.cms_color_white);
    }

    @Override
    public int getLabelRes() {
        return StringResources.login_fb_checksum_completed;
    }

    @Override
    public Drawable getBackground() {
        return context.getDrawable(DrawableIds.bg_facebook_login_btn);
    }
}
