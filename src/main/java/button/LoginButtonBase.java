/*
 * Base for login menu entries. The constructor asks getLabelRes for a string resource, resolves it
 * once, and getTitle returns that stored string.
 */
package button;

import android.content.Context;

import androidx.annotation.StringRes;

import menu.MenuItem2;

public abstract class LoginButtonBase implements MenuItem2 {
    public final Context context;
    public final String label;

    public LoginButtonBase(Context context) {
        this.context = context;
        // This calls an overridable method before subclass constructors run, so getLabelRes must
        // return a constant and must not read subclass fields.
        label = context.getString(getLabelRes());
    }

    @StringRes
    public abstract int getLabelRes();

    @Override
    public String getTitle() {
        return label;
    }
}
