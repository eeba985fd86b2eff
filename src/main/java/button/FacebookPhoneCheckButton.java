/*
 * Reuses FacebookButton's white color value and background with a different label, and returns 0
 * from getIcon instead of the icon id that FacebookButton supplies.
 */
package button;

import android.content.Context;

import app.res.StringResources;

public class FacebookPhoneCheckButton extends FacebookButton {
    public FacebookPhoneCheckButton(Context context) {
        super(context);
    }

    @Override
    public int getLabelRes() {
        return StringResources.login_fb_phonecheck_nextstep;
    }

    @Override
    public int getIcon() {
        return 0;
    }
}
