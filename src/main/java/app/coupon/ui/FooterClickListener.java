package app.coupon.ui;

import android.view.View;

import com.torlanix.module.coupon.ui.CouponTab;
import com.torlanix.module.coupon.ui.history.CouponHistoryView;

/**
 * Sends the user from the history footer to the coupon list tab.
 */
public class FooterClickListener implements View.OnClickListener {

    public final CouponHistoryView presenter;


    public FooterClickListener(CouponHistoryView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        // Uses the coupon list tab's scheme, with "cytero" as the second argument to navigate.
        presenter.viewModel.updateTabState(CouponTab.CouponList.getStopByScheme(), "cytero");
    }
}
