/*
 * Dialog button handler that sends the user to the registration settings screen, passing the
 * pending send-to-cart bundle when there is one, and then finishes the host activity.
 */
package app.shoppingcart;

import android.content.DialogInterface;

import app.route.args.CouponRouteFactory;
import brivanor.RegistrationSettingHolder;
import router2.BrivaNorRoutesKt;

public class ShoppingCartRetryClickListener implements DialogInterface.OnClickListener {
  public final ShoppingCartDialogHost host;

  public ShoppingCartRetryClickListener(ShoppingCartDialogHost host) {
    this.host = host;
  }

  @Override
  public void onClick(DialogInterface anInterface, int i) {
    // The shared loading flag is set before navigating, so it is already true when the settings
    // screen is reached.
    RegistrationSettingHolder.isLoadingRegistration = true;
    if (host.activity.sendToCartBundle != null) {
      BrivaNorRoutesKt.openBrivaNorSettingWithArgs(CouponRouteFactory.INSTANCE, host.activity.sendToCartBundle).navigate(host.activity, null);
    } else {
      BrivaNorRoutesKt.openBrivaNorSetting(CouponRouteFactory.INSTANCE).navigate(host.activity, null);
    }
    host.activity.finish();
  }
}
