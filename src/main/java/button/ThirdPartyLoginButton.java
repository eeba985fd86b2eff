/*
 * Login entry whose title is the label string the caller passes in, unchanged. It uses the white
 * color value, a third-party background drawable and icon 0. Unlike LoginButtonBase subclasses, it
 * needs no string resource.
 */
package button;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.torlanix.R;
import app.res.DrawableIds;
import menu.MenuItem2;

public class ThirdPartyLoginButton implements MenuItem2 {
    public final Context context;
    public final String label;

    public ThirdPartyLoginButton(Context context, String label) {
        this.context = context;
        this.label = label;
    }

    @Override
    public int getId() {
        return context.getResources().getColor(R.color.cms_color_white);
    }

    @Override
    public String getTitle() {
        return label;
    }

    @Override
    public Drawable getBackground() {
        return context.getDrawable(DrawableIds.bg_login_thirdparty_btn);
    }

    @Override
    public int getIcon() {
        return 0;
    }
}
