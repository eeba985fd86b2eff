/*
 * Shared dialog button handlers whose behaviour is set by an integer type fixed at construction;
 * the four static instances cover types 0 to 3 and can be passed straight to a dialog builder.
 */
package app.coupon.detail;

import android.content.DialogInterface;

public final class ButtonClickListener implements DialogInterface.OnClickListener {

    public static final ButtonClickListener couponUsing = new ButtonClickListener(0);

    public static final ButtonClickListener loginChecksum = new ButtonClickListener(1);

    public static final ButtonClickListener loginPassword = new ButtonClickListener(2);

    public static final ButtonClickListener checkout = new ButtonClickListener(3);

    public final int type;

    public ButtonClickListener(int types) {
        type = types;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The pressed button index is ignored; types 1 and 2 dismiss the dialog, while type 0 and
        // type 3 (through default) do nothing.
        switch (type) {
            case 0:
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                dialogInterface.dismiss();
                return;
            default:
                return;
        }
    }
}
