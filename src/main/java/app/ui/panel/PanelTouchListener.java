/*
 * While the panel is open and slidingLayout is marked as handle, any touch flips the checkbox,
 * collapses the panel and hides slidingLayout. The handle flag is cleared first, so later events
 * of the same gesture do not collapse it again. The method always returns true, so every touch is
 * consumed.
 */
package app.ui.panel;

import android.view.MotionEvent;
import android.view.View;

public class PanelTouchListener implements View.OnTouchListener {

    public final CollapsiblePanel panel;

    public PanelTouchListener(CollapsiblePanel panel) {
        this.panel = panel;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (panel.contentView.getVisibility() == View.VISIBLE && panel.slidingLayout.getIsHandle()) {
            panel.checkBox.toggle();
            panel.slidingLayout.setIsHandle(false);
            panel.collapse();
            panel.slidingLayout.setVisibility(View.GONE);
        }
        return true;
    }
}
