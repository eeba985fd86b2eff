/*
 * Gift coupon dialog behaviour that returns the stored message. It reloads the detail view both
 * when the user confirms and when the dialog is dismissed.
 */
package coupon.detail;

import app.coupon2.GiftCouponDialog;

public class CouponMessageHandler implements GiftCouponDialog.GiftCouponBehavior {

    public final CouponDetailView view;
    public final String message;

    public CouponMessageHandler(CouponDetailView view, String message) {
        this.view = view;
        this.message = message;
    }

    @Override
    public void doConfirmNavigation() {
        view.reload();
    }

    @Override
    public void dismiss() {
        view.reload();
    }

    @Override
    public String getMessage() {
        return message;
    }
}
