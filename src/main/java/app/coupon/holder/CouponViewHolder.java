package app.coupon.holder;

import android.widget.LinearLayout;

import app.coupon3.BaseViewHolder;
import app.fragment.CouponPresenter;

/**
 * Holder of the my-coupon list's frame row (view type 999), kept with the list's presenter.
 */
public class CouponViewHolder extends BaseViewHolder {

    public LinearLayout frame;
    public CouponPresenter presenter;

    public CouponViewHolder(LinearLayout frame, CouponPresenter presenter) {
        super(frame);
        this.frame = frame;
        this.presenter = presenter;
    }
}
