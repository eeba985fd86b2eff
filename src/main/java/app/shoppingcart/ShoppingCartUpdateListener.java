/*
 * Marks the activity's cart as loaded and then asks it whether the sale check page can be shown;
 * the flag must be set first so that this check sees it.
 */
package app.shoppingcart;

import app.cart.CartResultCallback;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;
import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity;

public class ShoppingCartUpdateListener implements CartResultCallback {
  public final ShoppingCartActivity activity;

  public ShoppingCartUpdateListener(ShoppingCartActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCartLoaded(ShoppingCartV4 cart) {
    activity.cartLoaded = true;
    ShoppingCartActivity.showCheckSalePageIfReady(activity);
  }
}
