/*
 * Handles the VIP registration-setting response requested by CartActionHandler.onSalePagesLoaded.
 * It always stores the member setting in the static RegistrationSettingHolder when the response
 * has data. It then shows a blocking dialog when all of these hold: the setting is enabled; either
 * opt-in-with-required-profile or required-profile-only applies; and some required profile field
 * is unfilled. That dialog's confirm button goes to ShoppingCartRetryClickListener. In every other
 * case it shows nothing. Request errors go to ErrorHandler and then to the host's retry dialog.
 */
package app.resources6;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.cart.CartPromoCallback;
import app.errorhandling.ErrorHandler;
import app.errorhandling.ErrorHandlingSubscriber;
import app.shoppingcart.ShoppingCartDialogHost;
import app.shoppingcart.ShoppingCartRetryClickListener;

import com.torlanix.R;
import com.torlanix.base.views.dialog.AlertDialogFragment;
import com.torlanix.data.model.brivanor.RegistrationSettingMember;
import com.torlanix.data.model.brivanor.RegistrationSettingMemberData;
import com.torlanix.data.model.brivanor.VIPMemberRegistrationSetting;
import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity;

import brivanor.RegistrationSettingHolder;
import brivanor.RegistrationSettingUtils;

public class RegistrationSettingSubscriber extends ErrorHandlingSubscriber<VIPMemberRegistrationSetting> {
    /**
     * Must also be a ShoppingCartDialogHost, since both onError and onNext cast it to that type.
     */
    public final CartPromoCallback view;

    public RegistrationSettingSubscriber(CartActionHandler actionHandler, CartPromoCallback view) {
        super();
        this.view = view;
    }

    @Override
    public void onError(Throwable e) {
        ErrorHandler.handleError(e);
        ((ShoppingCartDialogHost)view).showRetryDialog();
    }

    @Override
    public void onNext(VIPMemberRegistrationSetting vipMemberRegistrationSetting) {
        RegistrationSettingMemberData vipRegistrationSetting = vipMemberRegistrationSetting.getData();
        if (vipRegistrationSetting != null) {
            // Stored before any checks, so the holder has the latest setting even when no dialog
            // follows; a response without data leaves it unchanged.
            RegistrationSettingHolder.registrationSettingMember = vipRegistrationSetting.getRegistrationSettingMember();
            
            RegistrationSettingMember registrationSettingMember = vipRegistrationSetting.getRegistrationSettingMember();
            ShoppingCartDialogHost dialogHost = (ShoppingCartDialogHost)view;
            if (RegistrationSettingUtils.isRegistrationSettingEnabled(registrationSettingMember) ) {
                if (RegistrationSettingUtils.isOptInAndRequiredProfileEnabled(registrationSettingMember) || RegistrationSettingUtils.isRequiredProfileOnly(registrationSettingMember)) {
                    if (RegistrationSettingUtils.hasUnfilledRequiredProfile(registrationSettingMember)) {
                        // Set only on the dialog path; nothing here resets it.
                        RegistrationSettingHolder.isLoadingRegistration = true;

                        ShoppingCartActivity activity = dialogHost.activity;
                        String title = activity.getString(R.string.registration_setting_shopping_cart_dialog_title);
                        String message = activity.getString(R.string.registration_setting_shopping_cart_dialog_subtitle);
                        // No negative button text or listener is given, so the confirm button is
                        // the only action supplied.
                        String negStr = null;
                        ShoppingCartRetryClickListener listener = new ShoppingCartRetryClickListener(dialogHost);
                        String posStr = activity.getString(R.string.registration_setting_shopping_cart_dialog_confirm_button_text);
                        FragmentManager fm = activity.getSupportFragmentManager();
                        AlertDialogFragment fragment = new AlertDialogFragment();
                        Bundle args = new Bundle();
                        args.putString("title", title);
                        args.putString("message", message);
                        // Asks AlertDialogFragment for a dialog that cannot be cancelled, so the
                        // user must use the confirm button.
                        args.putBoolean("cancelable", false);
                        args.putString("positiveButtonText", posStr);
                        args.putString("negativeButtonText", negStr);
                        fragment.setArguments(args);
                        // The listeners are set as fields after construction, not put in the
                        // arguments Bundle.
                        fragment.positiveClickListener = listener;
                        fragment.negativeClickListener = null;
                        // Shown under a fixed tag, so the fragment manager can find it by that tag
                        // later.
                        fragment.show(fm, "com.torlanix.dialogs.alertDialog");
                        return;
                    }
                }

            }
        }

    }
}
