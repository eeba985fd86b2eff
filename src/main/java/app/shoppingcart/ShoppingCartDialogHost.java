package app.shoppingcart;

import android.app.AlertDialog;

import com.torlanix.R;
import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity;

import app.cart.CartPromoCallback;
import app.config2.AppConfig;

/**
 * The cart activity's side of the member records step: when the records could not be loaded, a
 * dialog offers to load them again.
 */
public class ShoppingCartDialogHost implements CartPromoCallback {
    public final ShoppingCartActivity activity;

    public ShoppingCartDialogHost(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    public void showRetryDialog() {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.retry_message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> activity.getCheckoutNavigator()
                        .onSalePagesLoaded(AppConfig.instance.getMaxRetryCount(), activity.cartDisposables, this))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
