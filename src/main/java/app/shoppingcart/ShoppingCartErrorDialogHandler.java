/*
 * Shows a non-cancelable alert with the send-to-cart failure text as its title and the given
 * content as its message, then returns the activity to its cart content.
 */
package app.shoppingcart;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.cart.CartShippingCallback;
import app.resources8.StringResourceIds;
import com.torlanix.base.views.dialog.AlertDialogFragment;
import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity;
import com.torlanix.R;

public class ShoppingCartErrorDialogHandler implements CartShippingCallback {
  public final ShoppingCartActivity activity;

  public ShoppingCartErrorDialogHandler(ShoppingCartActivity activity) {
    this.activity = activity;
  }

  public void showErrorDialog(String content) {
    String title = activity.getString(R.string.send_to_cart_fail);
    String positiveButtonText = activity.getString(StringResourceIds.ok);
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
    Bundle bundle = new Bundle();
    // These keys must match the ones AlertDialogFragment reads from its arguments; the negative
    // text and both click listeners are set to null here.
    bundle.putString("title", title);
    bundle.putString("message", content);
    bundle.putBoolean("cancelable", false);
    bundle.putString("positiveButtonText", positiveButtonText);
    bundle.putString("negativeButtonText", null);
    alertDialogFragment.setArguments(bundle);
    alertDialogFragment.positiveClickListener = null;
    alertDialogFragment.negativeClickListener = null;
    alertDialogFragment.show(fragmentManager, "com.torlanix.dialogs.alertDialog");
    // showCartContent runs right after show is called and does not wait for the dialog to be
    // dismissed.
    activity.showCartContent();
  }
}
