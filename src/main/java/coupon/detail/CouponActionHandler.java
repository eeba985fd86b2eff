/*
 * Handles the exchange dialog's list actions for the detail screen. Going home opens the coupon
 * main route with "myecoupon" from the view's context. Going to the list asks the view's presenter
 * to confirm.
 */
package coupon.detail;

import app.coupon2.CouponExchangeDialog;
import app.route.args.CouponRouteFactory;

public class CouponActionHandler implements CouponExchangeDialog.ListBehavior {

    public final CouponDetailView view;

    public CouponActionHandler(CouponDetailView view) {
        this.view = view;
    }

    @Override
    public void goToHome() {
        CouponRouteFactory
                .routeCouponMain("myecoupon")
                .navigate(view.getContext(), null);
    }

    @Override
    public void goToList() {
        view.presenter.confirm();
    }
}
