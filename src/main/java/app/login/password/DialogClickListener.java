/*
 * Dialog button handler with two shared instances picked by type. Type 0 dismisses the dialog, and
 * any other type leaves it open.
 */
package app.login.password;

import android.content.DialogInterface;

import com.torlanix.module.login.password.LoginPasswordFragment;
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.ShoppingCartCheckoutAndDeliveryFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public static final DialogClickListener LOGIN = new DialogClickListener(0);
    public static final DialogClickListener CHECKOUT = new DialogClickListener(1);
    public final int type;

    public DialogClickListener(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                int i = LoginPasswordFragment.defaultValue;
                dialog.dismiss();
                break;
            // Covers type 1 and any other value passed to the public constructor.
            default:
                int i2 = ShoppingCartCheckoutAndDeliveryFragment.DEFAULT_VALUE;
                break;
        }
    }
}
