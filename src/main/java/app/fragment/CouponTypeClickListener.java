/*
 * Handles the empty-state button: it maps the list view's current fragment type to a scheme name
 * and has the view model update the coupon list tab state with it. The view model must be set on
 * the list view before any click.
 */
package app.fragment;

import android.view.View;

import app.config2.CouponType;
import com.torlanix.module.coupon.ui.CouponTab;

public class CouponTypeClickListener implements View.OnClickListener {

    public final CouponListView couponView;

    public CouponTypeClickListener(CouponListView couponView) {
        this.couponView = couponView;
    }

    @Override
    public void onClick(View v) {
        String couponType;
        if (couponView.fragmentType == CouponType.GIFT_COUPON) {
            couponType = "giftecoupon";
        } else if (couponView.fragmentType == CouponType.SHIPPING_COUPON) {
            couponType = "freeshippingecoupon";
        } else {
            // Any type other than gift or shipping, null included, falls back to "cytero".
            couponType = "cytero";
        }

        couponView.viewModel.updateTabState(CouponTab.CouponList.getStopByScheme(), couponType);
    }
}
