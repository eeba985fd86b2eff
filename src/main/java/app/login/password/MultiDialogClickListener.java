/*
 * Dialog button handler with three shared instances picked by type. Only type 0 dismisses the
 * dialog; types 1 and 2, and any other value, leave it open.
 */
package app.login.password;

import android.content.DialogInterface;

import com.torlanix.module.login.password.LoginPasswordFragment;
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.ShoppingCartCheckoutAndDeliveryFragment;
import com.torlanix.navigationpage.NavigationPageFragment;

public final class MultiDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Selects the branch: 0 and 1 have their own cases, and every other value takes the default.
     */
    public final int type;
    public static final MultiDialogClickListener LOGIN = new MultiDialogClickListener(0);
    public static final MultiDialogClickListener CHECKOUT = new MultiDialogClickListener(1);
    public static final MultiDialogClickListener NAVIGATION = new MultiDialogClickListener(2);

    public MultiDialogClickListener(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                int i = LoginPasswordFragment.defaultValue;
                dialog.dismiss();
                break;
            case 1:
                int i2 = ShoppingCartCheckoutAndDeliveryFragment.DEFAULT_VALUE;
                break;
            // NAVIGATION reaches here, as would any value other than 0 or 1.
            default:
                int i3 = NavigationPageFragment.defaultValue;
                break;
        }
    }
}
