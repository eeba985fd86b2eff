/*
 * Turns a button into a loading indicator: startLoading blanks the button text, shows the loading
 * view and spins it without end.
 */
package coupon.card;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;

public class CouponLoadingAnimator {

        public AnimatorSet loopAnimatorSet;
        public ObjectAnimator rotateAnimator;
        public AnimatorSet animatorSet;

        public void startLoading(Button button, View loadingView) {
            button.setText("");
            loadingView.setVisibility(View.VISIBLE);

            // With one target value, the rotation runs from the view's current angle to 720
            // degrees, two full turns per 600 ms cycle. RESTART jumps back to the start angle on
            // each repeat.
            rotateAnimator = ObjectAnimator.ofFloat(loadingView, View.ROTATION, 720f);
            rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
            rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            rotateAnimator.setDuration(600);
            rotateAnimator.setInterpolator(new DecelerateInterpolator(1.3f));
            rotateAnimator.start();
        }

}
