package app.coupon.detail;

import android.content.DialogInterface;

/**
 * Shared stateless listener; cancelling the dialog has no effect.
 */
public final class ShopCouponCancelListener implements DialogInterface.OnCancelListener {

    public static final ShopCouponCancelListener instance = new ShopCouponCancelListener();

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Nothing to do when the dialog is cancelled.
    }
}
