/*
 * Click handler that opens the coupon product route with the coupon's id and its collectCount
 * passed unchanged. The route is tagged with the "arg_from_other" source and navigated with the
 * adapter's context.
 */
package app.couponlist;

import app.route.args.CouponRouteFactory;
import com.torlanix.module.coupon.model.CouponData;
import com.torlanix.module.coupon.ui.list.CouponListAdapter;
import coupon.card.CouponClickListener2;

public class OtherCouponActionHandler implements CouponClickListener2 {
    public final CouponListAdapter listener;

    public OtherCouponActionHandler(CouponListAdapter listener) {
        this.listener = listener;
    }

    @Override
    public void onCouponClick(CouponData couponData) {
        CouponRouteFactory.routeCouponProduct(
                couponData.cyteroId,
                couponData.collectCount,
                "arg_from_other"
        ).navigate(listener.getContext(), null);
    }
}
