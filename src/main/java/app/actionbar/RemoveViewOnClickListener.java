/*
 * Click listener that takes the shared FloatingView out of the given WindowManager; since removal
 * clears the view, later clicks do nothing.
 */
package app.actionbar;

import android.view.View;
import android.view.WindowManager;

public class RemoveViewOnClickListener implements View.OnClickListener {
    public final FloatingView floatingView;
    public final WindowManager windowManager;

    public RemoveViewOnClickListener(FloatingView floatingView, WindowManager windowManager) {
        this.floatingView = floatingView;
        this.windowManager = windowManager;
    }

    @Override
    public void onClick(View view) {
        this.floatingView.removeFromWindow(this.windowManager);
    }
}
