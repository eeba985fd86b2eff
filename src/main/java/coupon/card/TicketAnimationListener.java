/*
 * Runs the second stage of a ticket card's animation. When the animator it listens to ends, it
 * switches the host view to its use state, shows the go-to-product button and fades and slides in
 * the status views. The resulting AnimatorSet is stored in the host's CouponLoadingAnimator as
 * loopAnimatorSet, replacing any set stored there before.
 */
package coupon.card;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

public class TicketAnimationListener extends AnimatorListenerAdapter {

    public final CouponTicketView host;

    public TicketAnimationListener(CouponTicketView host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Computed once, so the use state shown and the views animated below follow the same
        // decision.
        boolean canCountdown = host.canCountdown(host.coupon);
        host.showUseState(canCountdown);
        host.goToProductButton.setVisibility(View.VISIBLE);
        CouponLoadingAnimator buttonStateHelper = host.buttonStateHelper;
        TextView countdownView = host.countdownView;
        TextView countdownTitleView = host.countdownTitleView;
        TextView endTimeTextView = host.endTimeTextView;
        TextView countdownTakenView = host.countdownTakenView;
        // Slide the views up while fading them in
        PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 40.0F, 0.0F);
        // Each animator built from these holders moves its view from 40 pixels below its resting
        // place to 0, and its alpha from 0 to 1.
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0.0F, 1.0F);
        ObjectAnimator takenAnimator = ObjectAnimator.ofPropertyValuesHolder(countdownTakenView, translationY, alpha);
        takenAnimator.setInterpolator(new DecelerateInterpolator());
        long duration = 300;
        takenAnimator.setDuration(duration);
        // Countdown coupons animate the countdown and its title together with the taken banner.
        // Other coupons animate the end-time text with the banner instead. All run over the same
        // 300 ms.
        if (canCountdown) {
            ObjectAnimator countdownAnimator = ObjectAnimator.ofPropertyValuesHolder(countdownView, translationY, alpha);
            ObjectAnimator titleAnimator = ObjectAnimator.ofPropertyValuesHolder(countdownTitleView, translationY, alpha);
            countdownAnimator.setInterpolator(new DecelerateInterpolator());
            countdownAnimator.setDuration(duration);
            titleAnimator.setInterpolator(new DecelerateInterpolator());
            titleAnimator.setDuration(duration);
            buttonStateHelper.loopAnimatorSet = new AnimatorSet();
            buttonStateHelper.loopAnimatorSet.playTogether(countdownAnimator, titleAnimator, takenAnimator);
            buttonStateHelper.loopAnimatorSet.start();
        } else {
            ObjectAnimator endTimeAnimator = ObjectAnimator.ofPropertyValuesHolder(endTimeTextView, translationY, alpha);
            endTimeAnimator.setInterpolator(new DecelerateInterpolator());
            endTimeAnimator.setDuration(duration);
            buttonStateHelper.loopAnimatorSet = new AnimatorSet();
            buttonStateHelper.loopAnimatorSet.playTogether(endTimeAnimator, takenAnimator);
            buttonStateHelper.loopAnimatorSet.start();
        }
    }
}
