/*
 * Dialog button handler that passes its stored coupon to the fragment's coupon adapter presenter
 * through onCouponTap. It ignores which button was pressed, so any button it is attached to
 * triggers the tap.
 */
package app.couponlist;

import android.content.DialogInterface;

import com.torlanix.module.coupon.model.CouponData;
import com.torlanix.module.coupon.ui.list.CouponListFragment;

public class ClaimCouponClickListener implements DialogInterface.OnClickListener {

    public final CouponListFragment fragment;
    public final CouponData coupon;

    public ClaimCouponClickListener(CouponListFragment fragment, CouponData coupon) {
        this.fragment = fragment;
        this.coupon = coupon;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.couponAdapterPresenter.onCouponTap(coupon);
    }
}
