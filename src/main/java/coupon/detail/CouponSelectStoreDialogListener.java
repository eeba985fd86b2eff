/*
 * Dialog click listener whose behaviour depends on kind, with four shared instances for kinds 0 to
 * 3. Only kind 0 acts, by dismissing the dialog. Every other kind, including values beyond 3,
 * leaves the dialog open.
 */
package coupon.detail;

import android.content.DialogInterface;

import com.torlanix.module.coupon.web.CouponSelectStoreWebViewFragment;

public final class CouponSelectStoreDialogListener implements DialogInterface.OnClickListener {

    /**
     * Fixed per instance; the shared instances at the bottom use 0, 1, 2 and 3.
     */
    public final int kind;

    public CouponSelectStoreDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        switch (kind) {

            case 0:
                dialog.dismiss();
                break;

            case 1:
                break;
            case 2:
                break;
            // Case 3 falls through into default, and both do nothing.
            case 3:
                // no-op
            default:
                // no-op
        }
    }

    /**
     * Listener of dialog, dismisses it
     */
    public static final CouponSelectStoreDialogListener dismissListener
            = new CouponSelectStoreDialogListener(0);

    public static final CouponSelectStoreDialogListener storeListener
            = new CouponSelectStoreDialogListener(1);

    public static final CouponSelectStoreDialogListener emptyListener
            = new CouponSelectStoreDialogListener(2);

    public static final CouponSelectStoreDialogListener noOpListener
            = new CouponSelectStoreDialogListener(3);
}
