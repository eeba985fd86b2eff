/*
 * Card for a coupon the user can take. bindCoupon first binds the data, then picks between a
 * loading animation, a take-gift button showing the use end date, and a plain take button showing
 * the end date. The choice rests on two flags. animationHelper is shared with
 * ExchangeAnimatorListener, which reads it to play the reveal after an exchange. Setting it to
 * null skips both the loading and the reveal.
 */
package coupon.card

import android.content.Context
import android.view.View
import com.torlanix.module.coupon.model.CouponData
import app.resources2.DrawableIds
import app.resources2.StringIds
import theme.ThemeManager

/**
 * View that displays coupons redeemable.
 */
class AvailableCouponView @JvmOverloads constructor(context: Context) : GiftTicketCardView(context, null, 0) {
	/**
	 * Stored only by setOnClickExchangeListener. Nothing in this class reads it.
	 */
	var exchangeListener: CouponActionListener? = null
	var animationHelper: CouponLoadingAnimator? = CouponLoadingAnimator()

	override fun updateButtonState() {
		val bg = resources.getDrawable(DrawableIds.ic_star_shape_black, null)
		memberLevel.setCompoundDrawablesWithIntrinsicBounds(bg, null, null, null)
	}

	/**
	 * The discount value is ignored. The button always shows the take text, enabled, with click
	 * type 1.
	 */
	override fun setDiscount(discount: Double) {
		exchangeButton.apply {
			visibility = View.VISIBLE
			setOnClickListener(CouponClickListener(this@AvailableCouponView, 1))
			text = this@AvailableCouponView.context.getString(StringIds.coupon_list_item_take)
			isEnabled = true
		}
		ThemeManager.getInstance().setTakeButtonStyle(exchangeButton)
	}

	fun showTakeGiftButton() {
		exchangeButton.visibility = View.VISIBLE
		exchangeButton.text = context.getString(StringIds.take_gift_right_now)
		ThemeManager.getInstance().setTakeGiftButtonStyle(exchangeButton)
		// Click type 0 marks the take-gift action, unlike type 1 from setDiscount.
		exchangeButton.setOnClickListener(CouponClickListener(this, 0))
		exchangeButton.isEnabled = true
	}

	fun bindCoupon(
		coupon: CouponData?,
		isTakeGiftSendCompleted: Boolean,
		isTakenGiftCouponStarted: Boolean
	) {
		// A null coupon throws NullPointerException here. The branches below read this.coupon, not
		// the argument.
		bind(coupon!!)
		// A completed gift send takes precedence and only starts the loading animation, leaving
		// the end time unchanged.
		if (isTakeGiftSendCompleted) {
			animationHelper?.startLoading(
				exchangeButton,
				mLoading
			)
		} else {
			// A started gift shows its use end date, while an unstarted one shows its end
			// date.
			if (isTakenGiftCouponStarted) {
				showEndTime(this.coupon.useEndDate.timeLong, true)
				showTakeGiftButton()
			} else {
				showEndTime(this.coupon.endDate.timeLong, false)
				// This mirrors setDiscount but hides mLoading and leaves the click listener as it
				// was.
				exchangeButton.visibility = View.VISIBLE
				mLoading.visibility = View.GONE
				exchangeButton.text = context.getString(StringIds.coupon_list_item_take)
				exchangeButton.isEnabled = true
				ThemeManager.getInstance().setTakeButtonStyle(exchangeButton)
			}
		}
	}

	/**
	 * Sets the given [listener] as the exchange listener of this view.
	 */
	fun setOnClickExchangeListener(listener: CouponActionListener) {
		this.exchangeListener = listener
	}
}
