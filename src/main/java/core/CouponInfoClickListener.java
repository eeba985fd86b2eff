package core;

import android.content.Context;
import android.view.View;

import com.torlanix.module.coupon.model.CouponData;

import app.route.args.CouponRouteFactory;

/**
 * The coupon card's info text: mode 0 opens the page of the products the coupon applies to, as
 * the other coupon lists do ("other" origin).
 */
public class CouponInfoClickListener implements View.OnClickListener {

    public final CouponData coupon;
    public final Context context;
    public final int mode;

    public CouponInfoClickListener(CouponData coupon, Context context, int mode) {
        this.coupon = coupon;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            CouponRouteFactory.routeCouponProduct(coupon.cyteroId, coupon.collectCount, "arg_from_other")
                    .navigate(context, null);
        }
    }
}
