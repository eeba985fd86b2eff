/*
 * A login menu entry with a fixed label resource, a white color value, its own background drawable
 * and an icon id. The label is resolved once, in the LoginButtonBase constructor.
 */
package button;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.torlanix.R;
import app.res.DrawableIds;
import app.res.StringResources;

public class FacebookButton extends LoginButtonBase {
    public FacebookButton(Context context) {
        super(context);
    }

    @Override
    public int getId() {
        // getId returns the resolved white color int from resources, not a view or resource id.
        return context.getResources().getColor(R.color.cms_color_white);
    }

    @Override
    public int getLabelRes() {
        return StringResources.login_main_fbbtn;
    }

    @Override
    public Drawable getBackground() {
        return context.getDrawable(DrawableIds.bg_facebook_login_btn);
    }

    @Override
    public int getIcon() {
        return DrawableIds.ic_icon_login_fb;
    }
}
