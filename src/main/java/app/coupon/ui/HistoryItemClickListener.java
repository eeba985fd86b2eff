package app.coupon.ui;

import app.route.args.CouponRouteFactory;
import coupon.exchange.CouponHistory;
import itemview.CouponHistoryItemView;

/**
 * Holds the adapter so a click can be tied back to the list data; one instance is created per item
 * view.
 */
public class HistoryItemClickListener implements CouponHistoryItemView.OnCouponHistoryItemClickListener {
    public final CouponHistoryAdapter adapter;

    public HistoryItemClickListener(CouponHistoryAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Only offline coupons that are not expired are clickable; they open the offline use screen.
     */
    @Override
    public void onCouponHistoryItemClick(CouponHistory history) {
        CouponRouteFactory.routeCouponOfflineUse(history.cyteRoId, history.cyteRoSlaveId, "com.torlanix.module.coupon.ui.use.offline.history",
                history.couponType).navigate(adapter.context, null);
    }
}
