/*
 * Callback that takes a message as a string resource id.
 */
package app.actionbar;

import androidx.annotation.StringRes;

public interface MessageCallback {
    void showMessage(@StringRes int i);
}
