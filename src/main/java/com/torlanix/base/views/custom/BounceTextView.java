/*
 * Builds, but does not start, a scale animation for the text view: either a bounce-in that
 * overshoots and settles at full size, or a shrink to nothing. The constructor builds it once from
 * the field values, so changes to mode, duration or interpolator take effect only after
 * setupAnimation runs again and the new animator is started.
 */
package com.torlanix.base.views.custom;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

public class BounceTextView extends TextView {

    public AnimatorSet animator;
    public TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();
    public int duration = 800;
    public int mode = 0;

    public BounceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Field initializers have already run here, so the first animator always uses mode 0 and
        // 800 ms.
        setupAnimation();
    }

    /**
     * Mode 0 picks the bounce-in and any other value picks the shrink. Each call replaces animator
     * with a new set.
     */
    public final void setupAnimation() {
        if(mode == 0) {
            animator = new AnimatorSet();
            animator.setDuration(duration);
            animator.setInterpolator(interpolator);
            animator.setStartDelay(0);
            // The six key values are spaced evenly over the interpolated timeline, so scale goes
            // 0, 1.3, 0.7, 1.15, 0.9 and then 1.0, while alpha stays at 1.
            animator.playTogether(
                    ObjectAnimator.ofFloat(this,"alpha",new float[]{1,1,1,1,1,1}),
                    ObjectAnimator.ofFloat(this,"ScaleX",new float[]{0,1.3f,0.7f,1.15f,0.9f,1.0f}),
                    ObjectAnimator.ofFloat(this,"ScaleY",new float[]{0,1.3f,0.7f,1.15f,0.9f,1.0f})
            );
        } else {
            animator = new AnimatorSet();
            animator.setDuration(duration);
            animator.setInterpolator(interpolator);
            animator.setStartDelay(0);
            animator.playTogether(
                    ObjectAnimator.ofFloat(this, "alpha", new float[]{1, 1}),
                    ObjectAnimator.ofFloat(this, "ScaleX", new float[]{1.0f, 0.0f}),
                    ObjectAnimator.ofFloat(this, "ScaleY", new float[]{1.0f, 0.0f})
            );
        }
    }
}
