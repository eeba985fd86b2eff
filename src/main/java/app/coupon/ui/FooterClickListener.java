package app.coupon.ui;

import android.view.View;

import com.torlanix.module.coupon.ui.CouponTab;
import com.torlanix.module.coupon.ui.history.CouponHistoryPresenter;

/**
 * Sends the user from the history footer to the coupon list tab.
 */
public class FooterClickListener implements View.OnClickListener {

    public final CouponHistoryPresenter presenter;


    public FooterClickListener(CouponHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        // Uses the coupon list tab's scheme, with "cytero" as the second argument to navigate.
        presenter.viewModel.navigate(CouponTab.CouponList.getStopByScheme(), "cytero");
    }
}
