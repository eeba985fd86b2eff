/*
 * Finishes a coupon exchange once its animation ends. It marks the coupon as held, redraws the end
 * date, and chooses the button from isStarted. It then slides and fades the button and end time
 * back in. Started gifts get the take-gift button. Unstarted ones get a disabled "not yet started"
 * button.
 */
package coupon.card

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.resources2.DrawableIds
import app.resources2.StringIds

class ExchangeAnimatorListener(
	private val itemView: AvailableCouponView,
	private val isStarted: Boolean
) : AnimatorListenerAdapter() {
	override fun onAnimationEnd(animation: Animator) {
		super.onAnimationEnd(animation)

		// The coupon is flagged as held before the end time is shown, so the card redraws with its
		// use end date as owned.
		itemView.coupon.apply {
			hasNormalCoupon = true
			itemView.apply {
				showEndTime(itemView.coupon.useEndDate.timeLong, true)
				// updateAdditional runs after the flag and date change, so it sees the held state.
				updateAdditional()
			}
		}

		if (isStarted) {
			itemView.showTakeGiftButton()
		} else {
			itemView.exchangeButton.apply {
				visibility = View.VISIBLE
				text = itemView.context.getString(StringIds.gift_coupon_not_yet_started)
				// The button is disabled but still carries click type 2.
				isEnabled = false
				setBackgroundResource(DrawableIds.coupon_invalid_btn_bg)
				setOnClickListener(
					CouponClickListener(
						itemView,
						2
					)
				)
			}
		}

		// With no helper, the button and end time stay as drawn, without the reveal animation.
		itemView.animationHelper?.apply {

			val endTime = itemView.endTime
			val exchange = itemView.exchangeButton
			// Translation is in pixels. Each view starts 40 px below its spot and transparent,
			// then ends at 0 and opaque.
			val exchangeMoveUp: PropertyValuesHolder = PropertyValuesHolder.ofFloat(
				View.TRANSLATION_Y,
				40f,
				0f
			)
			val alphaUp: PropertyValuesHolder = PropertyValuesHolder.ofFloat(
				View.ALPHA,
				0.0f,
				1.0f
			)
			val exchangeChange: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
				exchange,
				exchangeMoveUp,
				alphaUp
			)
			exchangeChange.interpolator = DecelerateInterpolator()
			// Both animators run 300 ms with deceleration, so the motion slows as it settles.
			exchangeChange.duration = 300
			val endTimeChange: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
				endTime,
				exchangeMoveUp,
				alphaUp
			)
			endTimeChange.interpolator = DecelerateInterpolator()
			endTimeChange.duration = 300
			// The set is stored on the helper as loopAnimatorSet before it starts, keeping it
			// reachable there.
			val set = AnimatorSet().also {
				loopAnimatorSet = it
			}
			set.playTogether(
				exchangeChange,
				endTimeChange
			)
			set.start()
		}
	}
}
