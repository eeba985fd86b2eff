/*
 * Handles taps on one coupon row of CouponPointAdapter. A tap on the card opens a route chosen by
 * CyteroUtils.isGift on the discount type: the detail route for gifts and the product route
 * otherwise, navigating from the adapter's context. A tap on the action forwards the coupon to the
 * adapter's ItemEventListener.
 */
package coupon.point;

import app.cytero.CyteroUtils;
import app.route.args.CouponRouteFactory;
import com.torlanix.module.coupon.model.CouponData;
import com.torlanix.module.coupon.ui.point.CouponPointAdapter;
import coupon.card.CouponActionListener;
import coupon.card.CouponClickListener2;

import java.util.Objects;

/**
 * 優惠券項目的點擊監聽器
 */
public final class CouponExchangeItemListener
        implements CouponActionListener, CouponClickListener2 {

    public final int                type;
    public final CouponPointAdapter adapter;

    public CouponExchangeItemListener(CouponPointAdapter adapter, int type) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public void onCouponClick(CouponData couponData) {
        // Fails fast with a NullPointerException when the listener was built without an adapter,
        // since both routes need adapter.context.
        Objects.requireNonNull(adapter);
        if (CyteroUtils.isGift(couponData.discountType)) {
            CouponRouteFactory
                    .routeCouponDetail(couponData.cyteroId, 0L,
                            "arg_from_point_exchange_gift_coupon")
                    .navigate(adapter.context, null);
        } else {
            CouponRouteFactory
                    .routeCouponProduct(couponData.cyteroId, 0L, "arg_from_point_exchange")
                    .navigate(adapter.context, null);
        }
    }

    @Override
    public void onCouponAction(CouponData couponData) {
        // Both cases forward to onExchangeClick, so the result does not depend on type. The
        // listener is read on each call, and a null one makes the tap do nothing.
        switch (type) {
            case 0: {
                CouponPointAdapter.ItemEventListener itemEventListener =
                        this.adapter.listener;
                if (itemEventListener != null) {
                    itemEventListener.onExchangeClick(couponData);
                }
                break;
            }
            default: {
                CouponPointAdapter.ItemEventListener itemEventListener =
                        this.adapter.listener;
                if (itemEventListener != null) {
                    itemEventListener.onExchangeClick(couponData);
                }
                break;
            }
        }
    }
}
