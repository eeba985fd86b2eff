/*
 * Re-enables a panel's checkbox and root view when the opening animation started by togglePanel
 * ends, undoing the disabling done before it ran; it does nothing if either view is null.
 */
package app.ui.panel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class PanelAnimatorListener extends AnimatorListenerAdapter {

    public final CollapsiblePanel panel;

    public PanelAnimatorListener(CollapsiblePanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (this.panel.checkBox != null && this.panel.rootView != null) {
            this.panel.checkBox.setEnabled(true);
            this.panel.rootView.setEnabled(true);
        }
    }
}
