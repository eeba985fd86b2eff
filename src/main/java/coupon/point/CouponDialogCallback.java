/*
 * Answers the two choices of a coupon exchange dialog on the point exchange list screen. Going
 * home opens the coupon main route with "myecoupon". Going back to the list reloads the total
 * point data through the activity's presenter.
 */
package coupon.point;

import app.coupon2.CouponExchangeDialog;
import app.route.args.CouponRouteFactory;
import com.torlanix.module.coupon.ui.point.CouponPointExchangeListActivity;

public class CouponDialogCallback implements CouponExchangeDialog.ListBehavior {

    public final CouponPointExchangeListActivity activity;

    public CouponDialogCallback(CouponPointExchangeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void goToHome() {
        CouponRouteFactory.routeCouponMain("myecoupon").navigate(this.activity, null);
    }

    @Override
    public void goToList() {
        this.activity.presenter.loadTotalPointData();
    }
}
