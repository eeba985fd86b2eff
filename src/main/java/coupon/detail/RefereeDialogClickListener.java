/*
 * Dialog click listener keyed by kind. Kind 0 dismisses the dialog; kind 1, kind 2 and any other
 * value do nothing.
 */
package coupon.detail;

import android.content.DialogInterface;


public final class RefereeDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    public RefereeDialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        switch (kind) {

            case 1:
                // no-op
                break;

            case 0:
                dialog.dismiss();
                break;

            default:

        }
    }

    public static final RefereeDialogClickListener dismissListener = new RefereeDialogClickListener(0);

    public static final RefereeDialogClickListener noOpListener = new RefereeDialogClickListener(1);

    /**
     * Kind 2 has no case of its own and reaches the empty default branch.
     */
    public static final RefereeDialogClickListener refereeListener = new RefereeDialogClickListener(2);
}
