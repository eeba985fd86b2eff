/*
 * Reacts to cart errors that mean the system is busy or the user has been logged out. The busy
 * case wins: when both flags are true, only the busy dialog is shown. Pressing the busy dialog's
 * button opens the home screen. The logout case records an analytics event, resets the locale
 * helper, opens the main activity and then navigates to the default login route.
 */
package app.shoppingcart;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import analytics.AnalyticsTracker;
import app.cache.gh.NavigationHelper;
import app.cart.CartErrorCallback;
import app.lifecycle.ModuleRegistry;
import app.resources8.StringResourceIds;
import app.route.args.CouponRouteFactory;
import com.torlanix.base.views.dialog.AlertDialogFragment;
import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity;
import app.router2.ActivityNavigator;
import com.torlanix.R;

public class ShoppingCartLogoutHandler implements CartErrorCallback {
  public final ShoppingCartActivity activity;

  public ShoppingCartLogoutHandler(ShoppingCartActivity activity) {
    this.activity = activity;
  }

  /**
   * When neither flag is set, nothing happens.
   */
  public void onSystemBusyOrLogout(String content, boolean isLogout, boolean isSystemBusy) {
    if (isSystemBusy) {
      String message = activity.getString(R.string.alert_system_busy);
      int positiveButtonText = StringResourceIds.ok;
      showSystemBusyDialog(message, positiveButtonText);
    } else if (isLogout) {
      AnalyticsTracker instance = AnalyticsTracker.getInstance();
      instance.trackEventWithLabel(activity.getString(StringResourceIds.ga_category_ui_action), activity.getString(StringResourceIds.ga_action_member),
              activity.getString(StringResourceIds.ga_label_logout));
      // The locale helper is reset before any screen is opened, and the login route is navigated
      // after the main activity has been opened.
      ModuleRegistry.INSTANCE.getLocaleProvider().getLocaleHelper().reset();
      NavigationHelper.openMainActivity(activity);
      CouponRouteFactory.routeLoginMainDefault().navigate(activity, null);
    }
  }

  /**
   * Builds the same kind of non-cancelable alert as the error dialog handler, but with no title
   * and with a listener on the positive button; the int parameter is a string resource id that is
   * resolved here.
   */
  private void showSystemBusyDialog(String content, int string) {
    String positiveButtonText = activity.getString(string);
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putString("title", null);
    bundle.putString("message", content);
    bundle.putBoolean("cancelable", false);
    bundle.putString("positiveButtonText", positiveButtonText);
    bundle.putString("negativeButtonText", null);
    alertDialogFragment.setArguments(bundle);
    alertDialogFragment.positiveClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            ActivityNavigator.openHome(activity);
        }
    };
    alertDialogFragment.negativeClickListener = null;
    alertDialogFragment.show(fragmentManager, "com.torlanix.dialogs.alertDialog");
  }
}
