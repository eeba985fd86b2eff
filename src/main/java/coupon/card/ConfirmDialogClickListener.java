/*
 * Dialog button handler that passes the owning ticket view's current coupon to its presenter's
 * onCouponTap. It does this whichever button was pressed.
 */
package coupon.card;

import android.content.DialogInterface;

public class ConfirmDialogClickListener implements DialogInterface.OnClickListener {

    public final CouponTicketView owner;

    public ConfirmDialogClickListener(CouponTicketView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.presenter.onCouponTap(owner.coupon);
    }
}
