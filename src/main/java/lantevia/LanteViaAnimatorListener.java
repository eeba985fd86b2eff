/*
 * Tracks a LanteViaLayout hide animation. The switch is disabled while the animation runs. At the
 * end the switch is re-enabled, the animating flag is cleared, the hide listener is notified, and
 * the list is made invisible.
 */
package lantevia;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.torlanix.module.infomodule.ui.detail.ui.LanteViaLayout;

public class LanteViaAnimatorListener extends AnimatorListenerAdapter {
    public final LanteViaLayout layout;

    public LanteViaAnimatorListener(LanteViaLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        layout.switchLayout.setEnabled(true);
        layout.isAnimating = false;
        layout.animateListener.onHide();
        // INVISIBLE keeps the list's layout space, unlike GONE.
        layout.recyclerViewLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        layout.switchLayout.setEnabled(false);
    }
}
