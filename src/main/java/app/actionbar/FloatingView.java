/*
 * Holds a window view and removes it once: removeView runs only while the view has a parent, and
 * the field is then cleared.
 */
package app.actionbar;

import android.view.View;
import android.view.WindowManager;

public class FloatingView {
    public View view;

    public final void removeFromWindow(WindowManager windowManager) {
        if (this.view != null) {
            if (this.view.getParent() != null) {
                windowManager.removeView(this.view);
            }
            this.view = null;
        }
    }
}
