/*
 * Routes coupon taps from a list adapter. An action hands the coupon to the adapter's presenter,
 * and a click opens the coupon detail route, with type deciding the rules.
 */
package app.couponlist;

import app.route.args.CouponRouteFactory;
import com.torlanix.module.coupon.model.CouponData;
import com.torlanix.module.coupon.ui.list.CouponListAdapter;
import coupon.card.CouponActionListener;
import coupon.card.CouponClickListener2;

public final class CouponActionHandler implements CouponActionListener, CouponClickListener2 {
    public final CouponListAdapter listener;
    public final int type;

    public CouponActionHandler(CouponListAdapter listener, int type) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public void onCouponAction(CouponData couponData) {
        // The presenter is called only while the adapter has a listener set. The listener object
        // itself is not used.
        CouponListAdapter.Listener listener = this.listener.getListener();
        if (null != listener) {
            this.listener.getPresenter().onCouponTap(couponData);
        }
    }

    @Override
    public void onCouponClick(CouponData couponData) {
        // Type 1 navigates unconditionally with the raw collectCount. Any other type opens detail
        // only for a valid coupon and turns a null collectCount into 0L.
        switch(type) {
            case 1:
                CouponRouteFactory.routeCouponDetail(couponData.cyteroId, couponData.collectCount, "arg_from_direct_gift_coupon_list")
                        .navigate(listener.getContext(), null);
                break;
            default:
                Long collectCount = couponData.collectCount;
                long count = collectCount == null ? 0L : collectCount.longValue();
                if (couponData.isValid()) {
                    CouponRouteFactory.routeCouponDetail(couponData.cyteroId, count, "arg_from_direct_gift_coupon_list")
                            .navigate(listener.getContext(), null);
                }
                break;
        }
    }
}
