/*
 * Keeps ThemedLoginButton's themed color, background and zero icon, and changes only the label
 * resource that is read at construction.
 */
package button;

import android.content.Context;

import app.res.StringResources;

public class FacebookChecksumButton extends ThemedLoginButton {
    public FacebookChecksumButton(Context context) {
        super(context);
    }

    @Override
    public int getLabelRes() {
        return StringResources.login_fb_checksum_completed;
    }
}
