/*
 * Handles the error retry button: each click calls onResume on whatever presenter the list view
 * holds at that moment.
 */
package app.fragment;

import android.view.View;

public class CouponRetryClickListener implements View.OnClickListener {

    public final CouponListView couponView;

    public CouponRetryClickListener(CouponListView couponView) {
        this.couponView = couponView;
    }

    @Override
    public void onClick(View v) {
        couponView.presenter.onResume();
    }
}
