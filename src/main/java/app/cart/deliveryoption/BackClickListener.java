/*
 * Turns a click on whichever view it is registered with into the activity's back handling.
 */
package app.cart.deliveryoption;

import android.view.View;

import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.shoppingcartotheroptions.ShoppingCartDeliveryOtherOptionActivity;

public class BackClickListener implements View.OnClickListener {

    public final ShoppingCartDeliveryOtherOptionActivity activity;

    public BackClickListener(ShoppingCartDeliveryOtherOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Goes through onBackPressed, so any back override in the activity also runs.
        activity.onBackPressed();
    }
}
