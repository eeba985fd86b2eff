/*
 * Answers the choices of the gift coupon exchange dialog, each started from the list activity. It
 * can open the coupon main route with "myecoupon" and "giftecoupon", open the detail of the stored
 * coupon, or open the shopping cart. It also supplies the dialog's message text.
 */
package coupon.point;

import app.coupon2.CouponExchangeDialog;
import app.route.args.CouponRouteFactory;
import com.torlanix.module.coupon.model.CouponData;
import com.torlanix.module.coupon.ui.point.CouponPointExchangeListActivity;
import app.router2.ActivityNavigator;

/**
 * 禮券對話框回呼
 */
public class GiftCouponDialogCallback implements CouponExchangeDialog.GiftBehavior {
    public final CouponPointExchangeListActivity activity;
    public final String message;
    public final CouponData coupon;

    public GiftCouponDialogCallback(CouponPointExchangeListActivity activity, String message,
                                    CouponData couponData) {
        this.activity = activity;
        this.message = message;
        coupon = couponData;
    }

    @Override
    public void goToMyList() {
        CouponRouteFactory.routeCouponMain("myecoupon", "giftecoupon").navigate(this.activity, null);
    }

    @Override
    public void goToDetail() {
        // Uses the coupon given at construction, so that coupon must be non-null. Its collectCount
        // is passed as the second route argument.
        CouponRouteFactory
                .routeCouponDetail(this.coupon.cyteroId, this.coupon.collectCount,
                        "arg_from_my_gift_coupon")
                .navigate(this.activity, null);
    }

    @Override
    public void goToShoppingCart() {
        ActivityNavigator.toShoppingCart(this.activity);
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
