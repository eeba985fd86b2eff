package app.fragment;

import com.torlanix.module.coupon.model.CouponData;
import app.route.args.CouponRouteFactory;
import coupon.card.CouponClickListener2;

/**
 * Routes a tapped coupon to a page chosen by mode; mode is fixed at construction, so one navigator
 * serves one list kind.
 */
public final class CouponNavigator implements CouponClickListener2 {

    // 0 opens the coupon from the "my coupon" list, any other value from the gift coupon list
    public final int mode;
    public final CouponAdapter adapter;

    public CouponNavigator(CouponAdapter adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public final void onCouponClick(CouponData data) {
        switch (mode) {
            case 0:
                // Mode 0 always opens the product route with the "my coupon" origin, whatever the
                // coupon type.
                CouponRouteFactory.routeCouponProduct(data.cyteroId, data.collectCount, "arg_from_my_coupon")
                        .navigate(adapter.context, null);
                return;
            default:
                // Auto-grant and code coupons count as direct gift coupons; any other type
                // gets the "my gift coupon" origin.
                boolean isGift = data.isAutoGrantCoupon() || data.isCodeCoupon();
                CouponRouteFactory.routeCouponDetail(data.cyteroId, data.collectCount,
                        isGift ? "arg_from_direct_gift_coupon_list" : "arg_from_my_gift_coupon")
                        .navigate(adapter.context, null);
                return;
        }
    }
}
