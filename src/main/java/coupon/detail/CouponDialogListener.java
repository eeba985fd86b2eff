/*
 * Dialog button handler whose action is fixed by mode. Mode 0 navigates back, 1 cancels the view's
 * current coupon, and 2 opens the default login route. Any other value asks the presenter to
 * confirm.
 */
package coupon.detail;

import android.content.DialogInterface;

import app.router2.ActivityNavigator;
import app.route.args.CouponRouteFactory;

public final class CouponDialogListener implements DialogInterface.OnClickListener {

    public final CouponDetailView view;

    public final int mode;

    public CouponDialogListener(CouponDetailView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        switch (mode) {

            case 0:
                ActivityNavigator.navigateBack(view.getContext());
                break;

            case 1:
                // cancel coupon
                view.presenter.cancel(view.getCoupon());
                break;

            case 2:
                CouponRouteFactory.routeLoginMainDefault().navigate(view.getContext(), null);
                break;

            default:
                // Only this branch checks for a missing presenter; mode 1 needs presenter to be
                // set.
                if (view.presenter != null) {
                    view.presenter.confirm();
                }

        }
    }
}
