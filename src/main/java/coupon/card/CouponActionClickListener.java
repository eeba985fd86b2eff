/*
 * Click handler that passes the owning card's coupon to its exchange listener, read at click time.
 * Clicks made before any listener is set do nothing.
 */
package coupon.card;

import android.view.View;

public class CouponActionClickListener implements View.OnClickListener {
    public final CouponCanExchangeView owner;

    public CouponActionClickListener(CouponCanExchangeView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        CouponActionListener couponActionListener = owner.exchangeListener;
        if (couponActionListener != null) {
            couponActionListener.onCouponAction(owner.coupon);
        }
    }
}
