/*
 * One-shot layout listener that settles a BannerViewFlipper's animation once it has children: one
 * child stops flipping, two or more start it, and either case unregisters the listener.
 */
package app.ui.widget;

import android.view.View;

import com.torlanix.ui.BannerViewFlipper;

public class FlipperLayoutChangeListener implements View.OnLayoutChangeListener {

    public final BannerViewFlipper flipper;

    public FlipperLayoutChangeListener(BannerViewFlipper flipper) {
        this.flipper = flipper;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // With no children yet it stays registered and checks again on the next layout pass.
        if (this.flipper.getChildCount() == 0) {
            // nothing
        } else if (this.flipper.getChildCount() == 1) {
            this.flipper.stopFlipping();
            this.flipper.removeOnLayoutChangeListener(this);
        } else {
            this.flipper.startFlipping();
            this.flipper.removeOnLayoutChangeListener(this);
        }
    }
}
