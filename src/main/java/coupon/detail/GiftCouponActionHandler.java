/*
 * Gift exchange dialog behaviour that routes from the detail view's context. It can open the gift
 * tab of the coupon main page, the given coupon's detail marked as coming from my gift coupons, or
 * the shopping cart. It also hands back the stored message.
 */
package coupon.detail;

import app.coupon2.CouponExchangeDialog;
import app.router2.ActivityNavigator;
import app.route.args.CouponRouteFactory;

import com.torlanix.module.coupon.model.CouponData;

public class GiftCouponActionHandler implements CouponExchangeDialog.GiftBehavior {

    public final CouponDetailView view;
    public final String message;
    public final CouponData coupon;

    public GiftCouponActionHandler(CouponDetailView view, String message, CouponData coupon) {
        this.view = view;
        this.message = message;
        this.coupon = coupon;
    }

    @Override
    public void goToMyList() {
        CouponRouteFactory
                .routeCouponMain("myecoupon", "giftecoupon")
                .navigate(view.getContext(), null);
    }

    @Override
    public void goToDetail() {
        // Uses the cyteroId and collectCount of the coupon given at construction, so coupon must
        // not be null when goToDetail runs.
        CouponRouteFactory
                .routeCouponDetail(coupon.cyteroId, coupon.collectCount, "arg_from_my_gift_coupon")
                .navigate(view.getContext(), null);
    }

    @Override
    public void goToShoppingCart() {
        ActivityNavigator.toShoppingCart(view.getContext());
    }

    @Override
    public String getMessage() {
        return message;
    }
}
